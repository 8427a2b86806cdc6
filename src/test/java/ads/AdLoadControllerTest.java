/*
 * Robolectric tests of AdLoadController with a loader lambda that records each request it gets and
 * the thread it runs on. A load should run on the calling thread unless gi.c.v and the eh.K9 entry
 * in ClientFlags are both true, and a RemoteException from the loader should be logged.
 */
package ads;

import static org.junit.Assert.*;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adclient.ClientFlags;

@RunWith(RobolectricTestRunner.class)
public class AdLoadControllerTest {
    final List<Object> sent = new CopyOnWriteArrayList<>();
    final List<Thread> threads = new CopyOnWriteArrayList<>();
    /**
     * Three counts, one for each load in the thread test, so the background load can be awaited.
     */
    final CountDownLatch loaded = new CountDownLatch(3);
    final AdLoadController controller = new AdLoadController(RuntimeEnvironment.getApplication(), request -> {
        sent.add(request);
        threads.add(Thread.currentThread());
        loaded.countDown();
    });
    final AdRequest request = new AdRequest(new AdRequestBuilder());

    /**
     * Both settings are static and shared by all tests, so each test starts with both off.
     */
    @Before
    public void resetFlags() {
        gi.c.v = false;
        ClientFlags.instance.flags.clear();
    }

    @Test
    public void loadsOnTheCallingThreadUnlessBothFlagsAreOn() throws Exception {
        controller.loadAd(request);
        gi.c.v = true;
        controller.loadAd(request);
        assertEquals(List.of(Thread.currentThread(), Thread.currentThread()), threads);
        // The loader is handed request.request, not the AdRequest object itself.
        assertEquals(List.of(request.request, request.request), sent);

        ClientFlags.instance.flags.put(eh.K9, true);
        controller.loadAd(request);
        // Waits up to five seconds for the background load.
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), threads.get(2));
    }

    @Test
    public void aFailedRemoteCallIsLogged() {
        new AdLoadController(RuntimeEnvironment.getApplication(), r -> {
            throw new RemoteException();
        }).loadAd(request);
        assertEquals("Failed to load ad.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
