/*
 * Holds one of several unrelated objects, with the role set by the constructor and recorded in
 * kind, and the shared fields cause, code, message and domain holding different things per role.
 * As an ad error (kind 0) it carries a code, message, domain and optional cause chain, and
 * converts to JSON text or an AdErrorParcel. The no-argument instance starts a named HandlerThread
 * through getLooper2, guarded by a lock kept in cause. Kind 1 detaches a view from its parent
 * ViewGroup, and kind 3 fills a RecyclerView with twelve decibel bands.
 */
package ads;

import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.ow0;
import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import adclient.AdErrorParcel;

import adlog.AdLog;

/**
 * Encapsulates details of how an ad request failed. The other constructors reuse the same
 * fields for a looper provider, a WebView overlay placeholder and the environment list.
 */
public class AdError {

    /**
     * Kind keeps its initializer value 2. Cause gets a fresh plain object that serves only as the
     * monitor getLooper2 locks and notifies on, while message and domain start null and code
     * starts at 0.
     */
    public AdError() {
        cause = new Object();
    }

    /**
     * The nested parcel for the cause has a null cause slot of its own, so only one level of the
     * error chain reaches the result.
     */
    public final AdErrorParcel toResponseInfo() {
        AdError cause = (AdError) this.cause;
        AdErrorParcel responseInfo = cause == null ? null : new AdErrorParcel(cause.code, (String) cause.message, (String) cause.domain,
                null,
                null);
        return new AdErrorParcel(code, (String) message, (String) domain, responseInfo, null);
    }

    /**
     * Holds the wrapped AdError or null for kind 0, the lock object for the looper role, the x0()
     * result for kind 1, and the EnvironmentAdapter for kind 3.
     */
    public final Object cause;
    /**
     * Holds the error code for kind 0, the number of getLooper2 calls for the looper role, and the
     * child index the view had in its parent for kind 1.
     */
    public int code = 0;

    // If HandlerThread is not null, handler will not be null.
    public Object domain;
    /**
     * Holds the message text for kind 0, the HandlerThread for the looper role, the detached
     * view's layout params for kind 1, and the passed ViewGroup for kind 3. Domain holds, in the
     * same order, the domain text, the ow0 built on the looper, the parent ViewGroup and the
     * RecyclerView.
     */
    public Object message;


    /**
     * Starts the looper thread lazily and returns its looper; every call is counted in {@code code}.
     *
     * @return The Looper instance of this helper.
     */
    public final Looper getLooper2() {
        // Locking on cause makes the check, the thread start and the counter update one atomic
        // step, so two callers cannot start two threads.
        synchronized (cause) {
            // A count of zero means either the first call, or that the count is back at zero while
            // the thread still exists.
            if (code == 0) {
                if ((HandlerThread) message == null) {
                    AdLog.debug("Starting the looper thread.");
                    // The thread is started before getLooper is called on it. Its looper is then
                    // wrapped in an ow0 that is kept in domain.
                    message = new HandlerThread("LooperProvider");
                    ((HandlerThread) message).start();
                    domain = new ow0(((HandlerThread) message).getLooper(), 0);
                    AdLog.debug("Looper thread started.");
                } else {
                    AdLog.debug("Resuming the looper thread");
                    // Because the thread already exists, threads waiting on the lock object are
                    // woken instead of a second thread being started.
                    cause.notifyAll();
                }
            } else {
                // Once the count is above zero the thread must already exist, otherwise this check
                // fails.
                checks.Checks.checkNotNull((HandlerThread) message, "Invalid state: handlerThread should already been initialized.");
            }
            // Each call adds one, so three calls on a fresh instance leave code at 3.
            code++;
            return ((HandlerThread) message).getLooper();
        }
    }

    /**
     * Sets kind to 0, overriding the initializer's 2. A null cause ends the chain.
     */
    public AdError(int code, String message, String domain, AdError cause) {
        kind = 0;
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Creates an AdError.
     *
     * @param code    the error code associated with this error.
     * @param message the error message.
     * @param domain  the error domain associated with this error.
     */
    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    /**
     * Recurses through the cause chain. A two-level error gives an object whose Cause field is a
     * second object, and that object's Cause is the string null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject errorJson = new JSONObject();
        errorJson.put("Code", code);
        errorJson.put("Message", (String) message);
        errorJson.put("Domain", (String) domain);
        // a missing cause is stored as the string "null"
        AdError cause = (AdError) this.cause;
        errorJson.put("Cause", cause == null ? "null" : cause.toJson());
        return errorJson;
    }

    /** which role this instance plays; 0 is an ad error */
    public int kind = 2;

    @Override
    public String toString() {
        // Only kind 0 has a JSON form. Every other kind falls back to Object's default text.
        switch (kind) {
            case 0:
                String errorString = "Error forming toString output.";
                // If JSONException is thrown, the fallback text assigned above is returned
                // unchanged.
                try {
                    errorString = toJson().toString(2);
                } catch (JSONException e) {
                }
                return errorString;
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 keeps the view's layout params in message, its parent ViewGroup in domain and the
     * index in code. It then removes K() from that parent and calls l1(true).
     */
    public AdError(jx nativeAdView) throws overlay.OverlayException {
        kind = 1;
        message = nativeAdView.getLayoutParams();
        ViewParent parent = nativeAdView.getParent();
        cause = nativeAdView.x0();
        // A null parent, or one that is not a ViewGroup, throws OverlayException before anything
        // is removed, even though message and cause are already set.
        if (parent != null && (parent instanceof ViewGroup)) {
            domain = (ViewGroup) parent;
        } else {
            throw new overlay.OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        // The index is read before removeView, because after removal the child is no longer found
        // in the parent.
        code = ((ViewGroup) domain).indexOfChild(nativeAdView.K());
        ((ViewGroup) domain).removeView(nativeAdView.K());
        nativeAdView.l1(true);
    }

    /**
     * Kind 3 keeps the ViewGroup in message and its RecyclerView in domain. It attaches a vertical
     * LinearLayoutManager and an EnvironmentAdapter, then hands the adapter the decibel bands.
     */
    public AdError(ViewGroup viewGroup) {
        kind = 3;
        this.message = viewGroup;
        this.domain = viewGroup.findViewById(R.id.environment_recycler_view);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(viewGroup.getContext());
        recyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) this.domain).setLayoutManager(recyclerViewLayoutManager);

        // The adapter is built with the application context from SoundMeterApplication, not with
        // the ViewGroup's context.
        this.cause = new adapter.EnvironmentAdapter(SoundMeterApplication.appContext);
        ((RecyclerView) this.domain).setAdapter((RecyclerView.Adapter) this.cause);

        // Builds twelve bands in ascending order. The finished list replaces the adapter's items,
        // and notifyDataSetChanged makes the already attached RecyclerView redraw.
        ArrayList<model.DecibelLevel> db_values_details = new ArrayList<model.DecibelLevel>();

        // The first band has no lower limit, ends at 20 and is labelled 10dB. Each band after it
        // is 10 wide and is labelled by its lower bound, so 20 to 30 is 20dB.
        model.DecibelLevel item = new model.DecibelLevel();
        item.lowerBound = Integer.MIN_VALUE;
        item.upperBound = 20;
        item.label = "10dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_10_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 20;
        item.upperBound = 30;
        item.label = "20dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_20_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 30;
        item.upperBound = 40;
        item.label = "30dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_30_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 40;
        item.upperBound = 50;
        item.label = "40dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_40_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 50;
        item.upperBound = 60;
        item.label = "50dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_50_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 60;
        item.upperBound = 70;
        item.label = "60dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_60_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 70;
        item.upperBound = 80;
        item.label = "70dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_70_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 80;
        item.upperBound = 90;
        item.label = "80dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_80_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 90;
        item.upperBound = 100;
        item.label = "90dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_90_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 100;
        item.upperBound = 110;
        item.label = "100dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_100_db_desc);
        db_values_details.add(item);

        item = new model.DecibelLevel();
        item.lowerBound = 110;
        item.upperBound = 120;
        item.label = "110dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_110_db_desc);
        db_values_details.add(item);

        // The last band runs from 120 up to Integer.MAX_VALUE, so the bands leave no upper gap.
        item = new model.DecibelLevel();
        item.lowerBound = 120;
        item.upperBound = Integer.MAX_VALUE;
        item.label = "120dB";
        item.description = SoundMeterApplication.appContext.getString(R.string.env_120_db_desc);
        db_values_details.add(item);

        ((adapter.EnvironmentAdapter) this.cause).items = db_values_details;
        ((RecyclerView.Adapter) this.cause).notifyDataSetChanged();
    }
}
