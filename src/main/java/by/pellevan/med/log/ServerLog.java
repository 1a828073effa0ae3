package by.pellevan.med.log;

import android.util.Log;

/**
 * Writes the mediation's log entries to logcat, each tagged with where it came from.
 */
public class ServerLog {
    private static final String TAG = "SayMed";

    public void logException(Throwable e, String where) {
        Log.e(TAG, "[" + where + "] " + e, e);
    }
}
