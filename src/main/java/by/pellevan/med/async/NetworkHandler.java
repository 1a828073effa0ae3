/*
 * Tracks whether the device has an active network and passes connectivity changes to registered
 * listeners and one-shot runnables. A connectivity broadcast receiver re-reads the active network
 * on each broadcast and reports only real transitions. It posts them through a handler bound to
 * the looper of the thread that created the instance, where handleConnected or handleDisconnected
 * call listeners and drain queued runnables. Instances are kept per thread, so each thread calling
 * getInstance gets its own handler and receiver. If the receiver cannot be registered, the state
 * is forced to connected.
 */
package by.pellevan.med.async;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import by.pellevan.med.common.Registry;
import by.pellevan.med.config.Mode;
import by.pellevan.med.log.ServerLog;
import by.pellevan.med.plugins.PluginDeps;

import java.net.InetAddress;
import java.util.HashSet;

public class NetworkHandler {
    /**
     * One instance per thread; getInstance returns null when this thread has none yet and the
     * context is null.
     */
    private static final ThreadLocal<NetworkHandler> _instance = new ThreadLocal<>();

    public static NetworkHandler getInstance(Context context, ServerLog serverLog) {
        NetworkHandler result = _instance.get();
        if (result == null && context != null) {
            // The handler wraps the current thread's looper, so later connectivity callbacks run
            // on this thread.
            result = new NetworkHandler(new MedHandler(Looper.myLooper(), serverLog), serverLog, context);
            _instance.set(result);
        }
        return result;
    }

    public static NetworkHandler getInstance(Registry deps) {
        return NetworkHandler.getInstance(deps.contextReference.getAppContext(), deps.serverLog);
    }

    public static NetworkHandler getInstance(PluginDeps deps) {
        return NetworkHandler.getInstance(deps.contextReference.getAppContext(), deps.log);
    }

    public enum InternetStatus {
        HasInternet,
        MaybeOffline,
        Offline
    }

    public interface Listener {
        void onConnected();
        void onDisconnected();
    }

    private static class NetworkStateReceiver extends BroadcastReceiver {
        private final ConnectivityManager _manager;
        private final Listener _listener;
        /**
         * volatile so a read from any thread sees the latest value written while handling a
         * broadcast.
         */
        private volatile boolean _isConnected;

        public NetworkStateReceiver(Context context, Listener listener) {
            this._manager   = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            this._listener  = listener;

            // Seeds the initial state without notifying, so the first broadcast notifies only if
            // the state changed since construction.
            this.checkState();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras are ignored; the others notify only when checkState sees a
            // transition.
            if (intent != null && intent.getExtras() != null) {
                if (this.checkState()) {
                    this.notifyState();
                }
            }
        }

        private boolean checkState() {
            // In test mode the state is pinned to connected and every checked broadcast counts as
            // a change, so onConnected fires each time.
            if (Mode.testAlwaysOnline()) {
                this._isConnected = true;
                return true;
            }

            boolean was = this._isConnected;
            NetworkInfo info = this._manager.getActiveNetworkInfo();
            this._isConnected = (info != null && info.isConnected());

            // True only on a transition: going from connected to disconnected returns true, while
            // a repeat broadcast with the same state returns false.
            return was != this._isConnected;
        }

        private void notifyState() {
            if (this._listener == null) return;

            if (this._isConnected) this._listener.onConnected();
            else this._listener.onDisconnected();
        }

        public boolean isConnected() {
            return this._isConnected;
        }

        /**
         * Used when the receiver cannot be registered, so listeners and queued runnables still get
         * one connected notification.
         */
        private void forceOnline() {
            if (this._isConnected) return;
            this._isConnected = true;
            this.notifyState();
        }
    }

    private final ServerLog _serverLog;
    private final NetworkStateReceiver _receiver;
    private final HashSet<Listener> _listeners;
    /**
     * Not final because handleConnected detaches this set and installs a fresh one each time it
     * drains it.
     */
    private HashSet<Runnable> _connectedRunnables;

    private NetworkHandler(Handler handler, ServerLog serverLog, Context context) {
        this._listeners = new HashSet<>();
        this._connectedRunnables = new HashSet<>();

        this._serverLog = serverLog;

        this._receiver  = new NetworkStateReceiver(context, new Listener() {
            @Override public void onConnected() {
                handler.post(new Runnable() {
                    @Override public void run() {
                        handleConnected();
                    }
                });
            }

            @Override public void onDisconnected() {
                handler.post(new Runnable() {
                    @Override public void run() {
                        handleDisconnected();
                    }
                });
            }
        });
        try {
            context.registerReceiver(this._receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        catch (Exception e) {
            // With no registration no broadcast would ever arrive, so the state is forced online
            // and notified.
            this._receiver.forceOnline();

            serverLog.logException(e, "NetworkHandler.<init>");
        }
    }

    private void handleConnected() {
        // Listeners are copied so callbacks may add or remove listeners; the runnable set is
        // detached and replaced so each queued runnable runs at most once.
        final HashSet<Listener> listeners = new HashSet<>(this._listeners);
        final HashSet<Runnable> runnables = this._connectedRunnables;
        this._connectedRunnables = new HashSet<>();

        for (Listener l : listeners) {
            // Each callback is isolated: an exception is logged under the class name and the rest
            // still run, with listeners always before runnables.
            try {
                l.onConnected();
            }
            catch (Exception e) {
                this._serverLog.logException(e, l.getClass().getSimpleName());
            }
        }

        for (Runnable r : runnables) {
            try {
                r.run();
            }
            catch (Exception e) {
                this._serverLog.logException(e, r.getClass().getSimpleName());
            }
        }
    }

    private void handleDisconnected() {
        final HashSet<Listener> listeners = new HashSet<>(this._listeners);

        for (Listener l : listeners) {
            try {
                l.onDisconnected();
            }
            catch (Exception e) {
                this._serverLog.logException(e, l.getClass().getSimpleName());
            }
        }
    }

    public boolean isConnected() {
        return this._receiver.isConnected();
    }

    public InternetStatus hasInternet() {
        // With no active network this returns Offline without any lookup; otherwise it performs a
        // blocking name lookup, where success gives HasInternet and any exception gives
        // MaybeOffline.
        if (!this.isConnected()) return InternetStatus.Offline;

        try {
            InetAddress addr = InetAddress.getByName("google.com");
            return !addr.equals("") ? InternetStatus.HasInternet : InternetStatus.MaybeOffline;
        }
        catch (Exception e) {
            return InternetStatus.MaybeOffline;
        }
    }

    public void addListener(Listener l) {
        this._listeners.add(l);
    }

    public void removeListener(Listener l) {
        this._listeners.remove(l);
    }

    public void runWhenConnected(final Runnable r) {
        // Runs synchronously on the caller's thread when connected; otherwise it is queued until
        // the next connected transition, and the set keeps one copy of a repeated runnable.
        if (this.isConnected()) {
            r.run();
        }
        else {
            this._connectedRunnables.add(r);
        }
    }

    public void forget(Runnable r) {
        // Cancels a queued runnable; it has no effect once the runnable has run.
        this._connectedRunnables.remove(r);
    }
}
