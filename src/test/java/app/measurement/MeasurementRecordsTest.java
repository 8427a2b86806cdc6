/*
 * Covers the measurement records. EventRecord and ConditionalProperty must come back from a Parcel
 * unchanged byte for byte, and their constructors check or tidy their arguments. PreferenceBoolean
 * reads a SharedPreferences value once and writes changes straight through. UserPropertyRunnable
 * sends a value or a clear through the ServiceClient's service, or logs a discard when no service
 * is set. AppMetadata takes its id and data-collection default from init params.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.measurement.a1_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRecordsTest {
    /**
     * Writes the value, rewinds and reads it back, then asserts the reader stopped exactly at the
     * end of the written data. A creator that skips any written field fails here.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    /**
     * Returns the raw parcel bytes, so an original and its copy can be compared through one array.
     */
    static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Fills the record with mostly distinct values, so a swapped or dropped field shows up as a
     * mismatch. Only adPersonalization varies between calls.
     */
    static EventRecord record(Boolean adPersonalization) {
        return new EventRecord("app", "second", "1.0", "store", 2L, 3L, "mon", true, false, 11L, "inst", 13L, 14L,
                15, true, true, "admin", adPersonalization, 22L, new ArrayList<>(List.of("open", "save")), "legacy",
                "G1", "dma", "diag", true, 29L, 30, "signals", 32, 34L);
    }

    @Test
    public void eventRecordRoundTrips() {
        EventRecord record = record(Boolean.FALSE);
        EventRecord copy = roundTrip(record, EventRecord.CREATOR);
        assertArrayEquals(bytes(record), bytes(copy));
        assertEquals(11L, copy.versionCode);
        assertEquals(13L, copy.moduleVersion);
        assertEquals(Boolean.FALSE, copy.adPersonalization);
        assertEquals(List.of("open", "save"), copy.allowedEvents);
        assertEquals(34L, copy.clientTimestamp);
        // An unset adPersonalization is left out and reads back unset, not false.
        assertNull(roundTrip(record(null), EventRecord.CREATOR).adPersonalization);
    }

    @Test
    public void conditionalPropertyRoundTrips() {
        ConditionalProperty property = new ConditionalProperty("app", "origin", new UserPropertyValue("level", "loud"),
                5L, true, "save", null, 9L, new EventTrigger("saved", 10L), 11L, new EventTrigger("expired", 12L));
        // The null timeoutEvent must survive as null, and the two EventTrigger objects keep their
        // own names and times.
        ConditionalProperty copy = roundTrip(property, ConditionalProperty.CREATOR);
        assertArrayEquals(bytes(property), bytes(copy));
        assertEquals("loud", copy.property.value);
        assertNull(copy.timeoutEvent);
        assertEquals("saved", copy.triggerEvent.name);
        assertEquals(12L, copy.expireEvent.time);
        assertEquals(11L, copy.timeToLive);
    }

    @Test
    public void recordChecks() {
        // An empty app id is refused outright, whereas an empty secondary app id below is stored
        // as null.
        assertThrows(IllegalArgumentException.class, () -> new EventRecord("", null, null, 0, null, 0, 0, null, false,
                false, null, 0, 0, false, false, null, null, 0, null, null, null, null, false, 0, 0, null, 0, 0));
        assertNull(new EventRecord("app", "", null, 0, null, 0, 0, null, false, false, null, 0, 0, false, false, null,
                null, 0, null, null, null, null, false, 0, 0, null, 0, 0).secondaryAppId);
        assertThrows(NullPointerException.class, () -> new ConditionalProperty(null));
        assertThrows(IllegalArgumentException.class, () -> new PreferenceBoolean(null, "", false));
    }

    @Test
    public void preferenceBooleanReadsOnceAndWritesThrough() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("measurement", Context.MODE_PRIVATE);
        PreferenceStore store = new PreferenceStore(prefs);
        PreferenceBoolean flag = new PreferenceBoolean(store, "enabled", true);
        // Nothing is stored yet, so the first get returns the default true and caches it.
        assertTrue(flag.get());
        prefs.edit().putBoolean("enabled", false).commit();
        assertTrue(flag.get()); // cached after the first read
        // A fresh instance reads the stored false, which shows the cache belongs to each instance.
        assertFalse(new PreferenceBoolean(store, "enabled", true).get());
        flag.set(true);
        assertTrue(prefs.getBoolean("enabled", false));
    }

    @Test
    public void userPropertyIsSentOrDiscarded() {
        ServiceClient client = new ServiceClient();
        UserPropertyValue value = new UserPropertyValue("level", "loud");
        EventRecord record = record(null);
        new UserPropertyRunnable(client, record, false, value).run();
        // With no service set, the runnable logs this error and sends nothing.
        assertEquals("Discarding data. Failed to set user property", client.logger().error.last);
        assertEquals(0, client.sent);

        List<Object> got = new ArrayList<>();
        // The fake service records the value, or "cleared" when it is handed a null property.
        client.service = (p, r) -> got.add(p == null ? "cleared" : p.value);
        new UserPropertyRunnable(client, record, false, value).run();
        // Passing true sends a null property, clearing it, instead of the value.
        new UserPropertyRunnable(client, record, true, value).run();
        assertEquals(List.of("loud", "cleared"), got);
        assertEquals(2, client.sent);
    }

    @Test
    public void appMetadataTakesInitParams() {
        Context context = RuntimeEnvironment.getApplication();
        a1_2 params = new a1_2();
        params.x = "app";
        params.y = new Bundle();
        AppMetadata meta = new AppMetadata(context, params, 5L);
        assertSame(context.getApplicationContext(), meta.context);
        assertEquals("app", meta.appId);
        assertFalse(meta.enabled);
        // Params carrying a Bundle, even an empty one, make the default TRUE, while no params
        // leave it null.
        assertEquals(Boolean.TRUE, meta.dataCollectionDefaultEnabled);
        assertNull(new AppMetadata(context, null, null).dataCollectionDefaultEnabled);
    }
}
