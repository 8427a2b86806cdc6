/*
 * Robolectric tests of AdError: toString as JSON with a nested cause, the cause depth
 * toResponseInfo keeps, the looper from getLooper2, and the constructor that takes a view out of
 * its parent.
 */
package ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.jx;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adclient.AdErrorParcel;

@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adErrorPrintsItsCauseChainAsJson() throws Exception {
        AdError error = new AdError(3, "outer", "ads", new AdError(1, "inner", "net"));
        JSONObject json = new JSONObject(error.toString());
        assertEquals(3, json.getInt("Code"));
        assertEquals("inner", json.getJSONObject("Cause").getString("Message"));
        // The innermost error has no cause, and the JSON shows that as the string "null".
        assertEquals("null", json.getJSONObject("Cause").getString("Cause"));
        // A no-argument AdError is expected to print in the default class-name-and-hash form.
        assertTrue(new AdError().toString().startsWith("ads.AdError@"));
    }

    @Test
    public void responseInfoKeepsOneLevelOfCause() {
        AdError error = new AdError(3, "outer", "ads", new AdError(2, "mid", "ads", new AdError(1, "inner", "net")));
        AdErrorParcel parcel = error.toResponseInfo();
        assertEquals(2, parcel.cause.code);
        // Three errors are chained, but the parcel keeps mid as the cause and drops inner.
        assertNull(parcel.cause.cause);
    }

    @Test
    public void looperProviderStartsOneThreadAndCountsCalls() {
        AdError provider = new AdError();
        Looper looper = provider.getLooper2();
        assertSame(looper, provider.getLooper2());
        assertNotSame(Looper.getMainLooper(), looper);
        // Two calls return the same looper, and code is expected to count them.
        assertEquals(2, provider.code);
        // Quitting stops the looper's thread.
        looper.quit();
    }

    @Test
    public void overlayTakesTheViewOutOfItsParentOrFails() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        jx adView = new jx(context);
        parent.addView(new View(context));
        parent.addView(adView);
        assertEquals(1, new AdError(adView).code);
        assertEquals(1, parent.getChildCount());
        assertTrue(adView.overlaid);
        // Overlaying the same view again, now that it has no parent, is expected to throw.
        assertThrows(overlay.OverlayException.class, () -> new AdError(adView));
    }
}
