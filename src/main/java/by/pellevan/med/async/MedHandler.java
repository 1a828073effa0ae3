package by.pellevan.med.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import by.pellevan.med.log.ServerLog;

/**
 * A Handler on the given looper that logs what its posted work throws instead of crashing the
 * looper's thread.
 */
public class MedHandler extends Handler {
    private final ServerLog _serverLog;

    public MedHandler(Looper looper, ServerLog serverLog) {
        super(looper);
        this._serverLog = serverLog;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        }
        catch (Exception e) {
            this._serverLog.logException(e, "MedHandler");
        }
    }
}
