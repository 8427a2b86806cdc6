/*
 * Carries one app's identity, settings and consent state as an immutable Parcelable record written
 * under numbered ids. One constructor assigns every field as given, including moduleVersion and
 * legacyAppId; the other checks appId, turns an empty secondary id into null and fixes
 * moduleVersion to 0 and legacyAppId to null. writeToParcel is the only output path and keeps ids
 * 2 to 34 in a fixed order, which any reader must match. Fields are final but allowedEvents is
 * kept as the list passed in, so the record is only as fixed as that list.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import support.ParcelCreator;
import util.Checks;

public final class EventRecord extends BaseParcelable {

    /**
     * The number passed to ParcelCreator selects this type inside the shared creator and must stay
     * paired with this class.
     */
    public static final Parcelable.Creator<EventRecord> CREATOR = new ParcelCreator(27);

    /**
     * Required: the second constructor rejects a null or empty value, while the first accepts
     * anything.
     */
    public final String appId;

    /**
     * Either null or non-empty when built by the second constructor, because an empty string is
     * turned into null there.
     */
    public final String secondaryAppId;
    public final String appVersion;

    public final long versionCode;

    public final String installer;

    public final long sdkVersion;

    public final long certificateHash;

    public final String monitorName;
    public final boolean measurementEnabled;

    public final boolean firstOpen;
    public final String instanceId;
    public final long moduleVersion;

    public final long installTime;
    public final int appKind;
    public final boolean adIdEnabled;
    public final boolean deviceIdEnabled;

    public final String adminPackage;

    /**
     * Three states: true, false, or null for unset, and writeToParcel keeps null apart by omitting
     * id 21 entirely.
     */
    public final Boolean adPersonalization;

    public final long clientVersion;

    /**
     * Raw List kept by reference, not copied, so later changes to the caller's list change this
     * record too.
     */
    public final List allowedEvents;

    public final String legacyAppId;

    public final String consentState;

    public final String dmaConsent;

    public final String diagnostics;

    public final boolean uploadEnabled;

    public final long targetVersion;

    public final int consentSource;

    public final String consentSignals;

    public final int serviceLevel;

    public final long clientTimestamp;

    /**
     * Full constructor that assigns all thirty fields unchanged; its parameter order differs from
     * the second constructor, with versionCode tenth here but fourth there, so argument positions
     * must be checked against the right overload.
     */
    public EventRecord(String appId, String secondaryAppId, String appVersion, String installer, long sdkVersion, long certificateHash, String monitorName, boolean measurementEnabled, boolean firstOpen, long versionCode, String instanceId, long moduleVersion, long installTime, int appKind, boolean adIdEnabled, boolean deviceIdEnabled, String adminPackage, Boolean adPersonalization, long clientVersion, ArrayList allowedEvents, String legacyAppId, String consentState, String dmaConsent, String diagnostics, boolean uploadEnabled, long targetVersion, int consentSource, String consentSignals, int serviceLevel, long clientTimestamp) {
        this.appId = appId;
        this.secondaryAppId = secondaryAppId;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.installer = installer;
        this.sdkVersion = sdkVersion;
        this.certificateHash = certificateHash;
        this.monitorName = monitorName;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.instanceId = instanceId;
        this.moduleVersion = moduleVersion;
        this.installTime = installTime;
        this.appKind = appKind;
        this.adIdEnabled = adIdEnabled;
        this.deviceIdEnabled = deviceIdEnabled;
        this.adminPackage = adminPackage;
        this.adPersonalization = adPersonalization;
        this.clientVersion = clientVersion;
        this.allowedEvents = allowedEvents;
        this.legacyAppId = legacyAppId;
        this.consentState = consentState;
        this.dmaConsent = dmaConsent;
        this.diagnostics = diagnostics;
        this.uploadEnabled = uploadEnabled;
        this.targetVersion = targetVersion;
        this.consentSource = consentSource;
        this.consentSignals = consentSignals;
        this.serviceLevel = serviceLevel;
        this.clientTimestamp = clientTimestamp;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position that finishObject uses to close the object, so every
        // field write must fall between the two.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.secondaryAppId);
        ParcelWriter.writeString(parcel, 4, this.appVersion);
        ParcelWriter.writeString(parcel, 5, this.installer);
        ParcelWriter.writeLong(parcel, 6, this.sdkVersion);
        ParcelWriter.writeLong(parcel, 7, this.certificateHash);
        ParcelWriter.writeString(parcel, 8, this.monitorName);
        ParcelWriter.writeBoolean(parcel, 9, this.measurementEnabled);
        ParcelWriter.writeBoolean(parcel, 10, this.firstOpen);
        // versionCode is written under id 11 even though it is declared fourth; the id, not the
        // declaration order, ties a value to its field.
        ParcelWriter.writeLong(parcel, 11, this.versionCode);
        ParcelWriter.writeString(parcel, 12, this.instanceId);
        ParcelWriter.writeLong(parcel, 13, this.moduleVersion);
        ParcelWriter.writeLong(parcel, 14, this.installTime);
        ParcelWriter.writeInt(parcel, 15, this.appKind);
        ParcelWriter.writeBoolean(parcel, 16, this.adIdEnabled);
        // Id 17 is skipped, going from 16 straight to 18, and ids 20 and 33 are skipped later too,
        // so new fields must not take those ids without matching the reader.
        ParcelWriter.writeBoolean(parcel, 18, this.deviceIdEnabled);
        ParcelWriter.writeString(parcel, 19, this.adminPackage);
        Boolean bool = this.adPersonalization;
        // Field 21 is written only when it is set
        if (bool != null) {
            // Writes a fixed header int directly instead of through ParcelWriter, followed by the
            // flag as 1 for true or 0 for false; a null value leaves no trace at all.
            parcel.writeInt(262165);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeLong(parcel, 22, this.clientVersion);
        // allowedEvents goes out as a list under id 23 with whatever contents the caller supplied.
        ParcelWriter.writeList(parcel, 23, this.allowedEvents);
        ParcelWriter.writeString(parcel, 24, this.legacyAppId);
        ParcelWriter.writeString(parcel, 25, this.consentState);
        ParcelWriter.writeString(parcel, 26, this.dmaConsent);
        ParcelWriter.writeString(parcel, 27, this.diagnostics);
        ParcelWriter.writeBoolean(parcel, 28, this.uploadEnabled);
        ParcelWriter.writeLong(parcel, 29, this.targetVersion);
        ParcelWriter.writeInt(parcel, 30, this.consentSource);
        ParcelWriter.writeString(parcel, 31, this.consentSignals);
        ParcelWriter.writeInt(parcel, 32, this.serviceLevel);
        // clientTimestamp uses id 34, leaving 33 unused; the gap must be kept for older readers.
        ParcelWriter.writeLong(parcel, 34, this.clientTimestamp);
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Second constructor used when building a fresh record: it validates appId and derives
     * moduleVersion and legacyAppId instead of taking them as arguments.
     */
    public EventRecord(String appId, String secondaryAppId, String appVersion, long versionCode, String installer, long sdkVersion, long certificateHash, String monitorName, boolean measurementEnabled, boolean firstOpen, String instanceId, long installTime, int appKind, boolean adIdEnabled, boolean deviceIdEnabled, String adminPackage, Boolean adPersonalization, long clientVersion, List allowedEvents, String consentState, String dmaConsent, String diagnostics, boolean uploadEnabled, long targetVersion, int consentSource, String consentSignals, int serviceLevel, long clientTimestamp) {
        // Rejects a null or empty appId before any field is assigned, so a failed check leaves no
        // partly built object in use.
        Checks.requireNonEmpty(appId);
        this.appId = appId;
        // An empty secondary id is stored as null
        this.secondaryAppId = TextUtils.isEmpty(secondaryAppId) ? null : secondaryAppId;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.installer = installer;
        this.sdkVersion = sdkVersion;
        this.certificateHash = certificateHash;
        this.monitorName = monitorName;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.instanceId = instanceId;
        // moduleVersion is always 0 on this path, and legacyAppId is always null, whatever the
        // caller intends.
        this.moduleVersion = 0L;
        this.installTime = installTime;
        this.appKind = appKind;
        this.adIdEnabled = adIdEnabled;
        this.deviceIdEnabled = deviceIdEnabled;
        this.adminPackage = adminPackage;
        this.adPersonalization = adPersonalization;
        this.clientVersion = clientVersion;
        this.allowedEvents = allowedEvents;
        this.legacyAppId = null;
        this.consentState = consentState;
        this.dmaConsent = dmaConsent;
        this.diagnostics = diagnostics;
        this.uploadEnabled = uploadEnabled;
        this.targetVersion = targetVersion;
        this.consentSource = consentSource;
        this.consentSignals = consentSignals;
        this.serviceLevel = serviceLevel;
        this.clientTimestamp = clientTimestamp;
    }
}
