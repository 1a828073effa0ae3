/*
 * Checks NetworkHandler under Robolectric by faking connectivity: the shadow ConnectivityManager's
 * active network is set, CONNECTIVITY_ACTION is sent, and the main looper is idled so the receiver
 * has acted before any assert. A recording log and listener append strings to shared lists that
 * each test compares with the exact order it expects. The cases cover one instance per thread,
 * listeners hearing only state changes, runnables waiting for a connect, thrown errors being
 * logged, and the two ways the handler is forced online.
 */
package by.pellevan.med.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import by.pellevan.med.common.ContextReference;
import by.pellevan.med.common.Registry;
import by.pellevan.med.config.Mode;
import by.pellevan.med.log.ServerLog;
import by.pellevan.med.plugins.PluginDeps;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final List<String> logged = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each logged exception as "where: message" so tests can compare exact entries.
     */
    private final ServerLog serverLog = new ServerLog() {
        @Override public void logException(Throwable e, String where) {
            logged.add(where + ": " + e.getMessage());
        }
    };
    /**
     * Appends one word per callback, so the calls list shows the order of state changes.
     */
    private final NetworkHandler.Listener recorder = new NetworkHandler.Listener() {
        @Override public void onConnected() {
            calls.add("connected");
        }

        @Override public void onDisconnected() {
            calls.add("disconnected");
        }
    };

    /** Each test gets a new application on the same thread, so the thread's instance is dropped. */
    @Before
    public void dropThisThreadsInstance() throws Exception {
        // The field is found by its name as a string, so renaming _instance makes every test fail
        // here with NoSuchFieldException.
        Field instance = NetworkHandler.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        ((ThreadLocal<?>) instance.get(null)).remove();
    }

    @After
    public void testModeOff() {
        // Mode's flag is static, so a test that turns it on would otherwise leave every later test
        // reading as connected.
        Mode.setTestAlwaysOnline(false);
    }

    @Test
    public void oneInstancePerThreadFromEachEntryPoint() throws Exception {
        NetworkHandler handler = NetworkHandler.getInstance(app, serverLog);
        ContextReference reference = new ContextReference(app);

        // With an instance already on this thread, a null context still finds it, and the Registry
        // and PluginDeps overloads reach the same one.
        assertSame(handler, NetworkHandler.getInstance(null, serverLog));
        assertSame(handler, NetworkHandler.getInstance(new Registry(reference, serverLog)));
        assertSame(handler, NetworkHandler.getInstance(new PluginDeps(reference, serverLog)));

        NetworkHandler[] other = new NetworkHandler[2];
        Thread thread = new Thread(() -> {
            // On a fresh thread with no instance yet, a null context gives null rather than
            // creating one.
            other[0] = NetworkHandler.getInstance(null, serverLog);
            Looper.prepare();
            // After a looper is prepared on that thread, the same call creates a second handler
            // distinct from the main thread's.
            other[1] = NetworkHandler.getInstance(app, serverLog);
        });
        thread.start();
        // join makes the writes to other visible here before the asserts read them.
        thread.join();
        assertNull(other[0]);
        assertNotNull(other[1]);
        assertNotSame(handler, other[1]);
    }

    @Test
    public void listenersHearOnlyChangesOfTheConnectedState() {
        NetworkHandler.getInstance(app, serverLog).addListener(recorder);

        broadcast(true);
        broadcast(false);
        broadcast(false);
        setConnected(true);
        // A broadcast without the no-connectivity extra, sent after the shadow already reports a
        // network.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        broadcast(true);

        // Traced: the first true adds nothing, the first false adds "disconnected", the second
        // false repeats the state, and of the plain intent and the final true only one yields
        // "connected".
        assertEquals(List.of("disconnected", "connected"), calls);
    }

    @Test
    public void runWhenConnectedRunsAtOnceOrOnceOnTheNextConnect() {
        NetworkHandler handler = NetworkHandler.getInstance(app, serverLog);
        handler.runWhenConnected(() -> calls.add("at once"));
        broadcast(false);
        Runnable queued = () -> calls.add("queued");
        Runnable forgotten = () -> calls.add("forgotten");
        handler.runWhenConnected(queued);
        // The same runnable queued twice still runs once in the expected list.
        handler.runWhenConnected(queued);
        handler.runWhenConnected(forgotten);
        handler.forget(forgotten);

        broadcast(true);
        broadcast(false);
        // The second connect runs nothing, so the queue is emptied on the first.
        broadcast(true);

        assertEquals(List.of("at once", "queued"), calls);
    }

    @Test
    public void aThrowingListenerOrRunnableIsLoggedAndTheRestStillRun() {
        NetworkHandler handler = NetworkHandler.getInstance(app, serverLog);
        handler.addListener(new NetworkHandler.Listener() {
            @Override public void onConnected() {
                throw new IllegalStateException("listener");
            }

            @Override public void onDisconnected() {
            }
        });
        handler.addListener(recorder);
        broadcast(false);
        // Queued while offline, so both runnables wait for the next connect.
        handler.runWhenConnected(() -> {
            throw new IllegalStateException("runnable");
        });
        handler.runWhenConnected(() -> calls.add("runnable"));

        broadcast(true);

        // containsAll instead of exact equality, since the order of listener and runnable calls is
        // not asserted.
        assertTrue(calls.containsAll(List.of("disconnected", "connected", "runnable")));
        // One entry for the listener's throw and one for the runnable's.
        assertEquals(2, logged.size());
    }

    @Test
    public void testModeReportsAlwaysConnected() {
        // The shadow reports no network, so only the test mode can make the handler read as
        // connected.
        setConnected(false);
        Mode.setTestAlwaysOnline(true);

        NetworkHandler handler = NetworkHandler.getInstance(app, serverLog);
        handler.runWhenConnected(() -> calls.add("at once"));

        assertTrue(handler.isConnected());
        assertEquals(List.of("at once"), calls);
    }

    @Test
    public void aFailedReceiverRegistrationForcesOnlineAndIsLogged() {
        setConnected(false);
        Context refusing = new ContextWrapper(app) {
            @Override public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
                // Makes the handler's own receiver registration fail inside its constructor.
                throw new SecurityException("refused");
            }
        };

        NetworkHandler handler = NetworkHandler.getInstance(refusing, serverLog);

        assertTrue(handler.isConnected());
        // The entry names the constructor as "NetworkHandler.<init>", and the handler reads
        // connected despite no network.
        assertEquals(List.of("NetworkHandler.<init>: refused"), logged);
    }

    @Test
    public void hasInternetIsOfflineWithoutAConnection() {
        setConnected(false);

        assertEquals(NetworkHandler.InternetStatus.Offline, NetworkHandler.getInstance(app, serverLog).hasInternet());
    }

    private void setConnected(boolean connected) {
        // null clears the active network, which models offline; connected uses a Wi-Fi network in
        // CONNECTED state.
        shadowOf(manager).setActiveNetworkInfo(connected
            ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            : null);
    }

    private void broadcast(boolean connected) {
        setConnected(connected);
        // EXTRA_NO_CONNECTIVITY is the inverse of connected, so true sends false and false sends
        // true.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
        // Broadcast delivery runs on the main looper, so idling it makes the listeners' calls
        // happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
