/*
 * Collects the identity and startup settings that measurement setup needs from a Context, an
 * optional a1_2 parameter object and a start time. Everything is copied once in the constructor
 * into public mutable fields, so later changes to the a1_2 object are not reflected here, and
 * later code may overwrite the fields directly.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import util.Checks;

public final class AppMetadata {

    public final Context context;

    public final Long initTime;
    public com.google.android.gms.internal.measurement.a1_2 initParams;

    public String appId;

    public String appName;

    public String appVersion;

    public Boolean dataCollectionDefaultEnabled;

    public long creationTime;
    public String tag;

    public boolean enabled;

    public AppMetadata(Context context, com.google.android.gms.internal.measurement.a1_2 initParams, Long initTime) {
        this.enabled = true;
        Checks.requireNonNull(context);
        // The application context is kept instead of the passed one, so this object does not hold
        // on to a shorter-lived Context such as an Activity; both the argument and its application
        // context must be non-null.
        Context applicationContext = context.getApplicationContext();
        Checks.requireNonNull(applicationContext);
        this.context = applicationContext;
        this.initTime = initTime;
        if (initParams != null) {
            this.initParams = initParams;
            this.appId = initParams.x;
            this.appName = initParams.w;
            this.appVersion = initParams.v;
            // Without a1_2 parameters, enabled keeps its default of true and the other fields stay
            // null or zero.
            this.enabled = initParams.u;
            this.creationTime = initParams.t;
            this.tag = initParams.z;
            Bundle bundle = initParams.y;
            // dataCollectionDefaultEnabled stays null when there is no Bundle, so null means
            // unset; with a Bundle that lacks the key it becomes true, not null.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
