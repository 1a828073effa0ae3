/*
 * Keeps a foreground flag driven by onPause and onResume, and passes each transition to registered
 * listeners with the current activity and main handler. It also defers runnables until the app is
 * in the foreground. Listener registration is synchronized, and the list is copied under the lock
 * before each notification, so listeners can register or unregister from inside a callback.
 */
package by.pellevan.med.common;

import android.app.Activity;

import by.pellevan.med.async.MainHandler;
import by.pellevan.med.plugins.PluginLifecycle;

import java.util.ArrayList;

public class Lifecycle implements PluginLifecycle {
    private final ContextReference _contextRef;
    private final MainHandler _mainHandler;

    private final ArrayList<Listener> _listeners = new ArrayList<>();
    private ArrayList<Runnable> _foregroundQueue = new ArrayList<>();
    /**
     * Starts true, so runWhenForeground runs work immediately until the first onPause.
     */
    private boolean _isInForeground = true;

    public Lifecycle(
        ContextReference contextRef,
        MainHandler mainHandler
    ) {
        _contextRef = contextRef;
        _mainHandler = mainHandler;
    }

    public void onPause() {
        // The flag changes before listeners run, so a listener calling runWhenForeground already
        // sees the new state.
        _isInForeground = false;

        final ArrayList<Listener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(_listeners);
        }
        final Activity activity = _contextRef.getActivity();

        for (Listener l : listeners) {
            l.onPause(activity, _mainHandler);
        }
    }

    public void onResume() {
        _isInForeground = true;

        final ArrayList<Listener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(_listeners);
        }
        final Activity activity = _contextRef.getActivity();

        for (Listener l : listeners) {
            l.onResume(activity, _mainHandler);
        }

        // Queued runnables run after the listeners; the queue is replaced first, so a runnable
        // that calls forget or runWhenForeground touches the new list rather than the one being
        // iterated.
        if (!_foregroundQueue.isEmpty()) {
            final ArrayList<Runnable> queue = _foregroundQueue;
            _foregroundQueue = new ArrayList<>();

            for (Runnable r : queue) {
                r.run();
            }
        }
    }

    public void runWhenForeground(Runnable r) {
        if (_isInForeground){
            r.run();
        }
        else {
            _foregroundQueue.add(r);
        }
    }

    public void forget(Runnable r) {
        _foregroundQueue.remove(r);
    }

    @Override public synchronized void addListener(Listener listener) {
        // Adding the same listener twice keeps a single entry, so it is notified once per
        // transition.
        if (!_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    @Override public synchronized void removeListener(Listener listener) {
        _listeners.remove(listener);
    }

    public boolean isInForeground() {
        return _isInForeground;
    }
}
