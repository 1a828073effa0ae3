/*
 * Drives Lifecycle by calling onPause and onResume directly and records each listener's callback
 * as "name event" in a shared list. The expected lists fix the rules: a listener added twice is
 * called once, a listener may change the set while being called, and runWhenForeground runs a task
 * at once while in front, or after the listeners' onResume when paused.
 */
package by.pellevan.med.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import by.pellevan.med.async.MainHandler;
import by.pellevan.med.plugins.PluginLifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    private final ContextReference contextRef = new ContextReference(RuntimeEnvironment.getApplication());
    private final MainHandler mainHandler = new MainHandler();
    /**
     * Built over the test's ContextReference and MainHandler, which the listeners are expected to
     * receive back.
     */
    private final Lifecycle lifecycle = new Lifecycle(contextRef, mainHandler);
    private final List<String> calls = new ArrayList<>();

    private class Recorder implements PluginLifecycle.Listener {
        private final String name;
        /**
         * Kept from the last callback so the test can check which activity and handler were
         * passed.
         */
        private Activity activity;
        private MainHandler handler;

        Recorder(String name) {
            this.name = name;
        }

        @Override public void onResume(Activity activity, MainHandler mainHandler) {
            record("resume", activity, mainHandler);
        }

        @Override public void onPause(Activity activity, MainHandler mainHandler) {
            record("pause", activity, mainHandler);
        }

        private void record(String event, Activity activity, MainHandler mainHandler) {
            calls.add(name + " " + event);
            this.activity = activity;
            this.handler = mainHandler;
        }
    }

    @Test
    public void pauseAndResumeReachEachListenerOnceWithActivityAndMainHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Set on the reference Lifecycle was built with; the listeners are expected to receive
        // this same activity.
        contextRef.setActivity(activity);
        Recorder first = new Recorder("first");
        lifecycle.addListener(first);
        // Adding the same listener twice must still give one "first" entry per event.
        lifecycle.addListener(first);
        lifecycle.addListener(new Recorder("second"));

        lifecycle.onPause();
        lifecycle.onResume();

        assertEquals(List.of("first pause", "second pause", "first resume", "second resume"), calls);
        assertSame(activity, first.activity);
        assertSame(mainHandler, first.handler);
    }

    @Test
    public void aListenerMayAddAndRemoveListenersFromItsCallback() {
        Recorder late = new Recorder("late");
        lifecycle.addListener(new PluginLifecycle.Listener() {
            @Override public void onResume(Activity activity, MainHandler mainHandler) {
            }

            @Override public void onPause(Activity activity, MainHandler mainHandler) {
                // Removing itself and adding late during dispatch: the first onPause does not
                // reach late, since late's only entry comes from the second onPause.
                lifecycle.removeListener(this);
                lifecycle.addListener(late);
            }
        });

        lifecycle.onPause();
        lifecycle.onPause();

        assertEquals(List.of("late pause"), calls);
    }

    @Test
    public void runWhenForegroundRunsAtOnceOrQueuesUntilAfterTheListenersOnResume() {
        lifecycle.addListener(new Recorder("listener"));
        // No pause has happened yet, so Lifecycle starts in front and runs this at once.
        lifecycle.runWhenForeground(() -> calls.add("at once"));
        lifecycle.onPause();
        Runnable queued = () -> calls.add("queued");
        lifecycle.runWhenForeground(queued);
        lifecycle.runWhenForeground(queued);
        // Queued twice and forgotten once, it still runs once on resume, as the expected list
        // shows.
        lifecycle.forget(queued);

        lifecycle.onResume();
        // The second resume calls the listener again but runs no task, so the queue is cleared
        // after running.
        lifecycle.onResume();

        assertEquals(List.of("at once", "listener pause", "listener resume", "queued", "listener resume"), calls);
    }
}
