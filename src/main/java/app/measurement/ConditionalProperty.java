/*
 * Holds a user property together with the conditions and lifetimes that govern it, and writes
 * itself into a Parcel under numbered field ids. The copy constructor and the full constructor
 * produce the same field set; after construction appId, origin, property, creationTime, active,
 * triggerEventName, triggerTimeout and triggerEvent stay mutable, while the timeout and expire
 * events and timeToLive are final. Reading is handled by the shared CREATOR, so the ids written
 * here must match what that creator expects.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import support.ParcelCreator;
import util.Checks;

public final class ConditionalProperty extends BaseParcelable {

    /**
     * The constructor argument selects which type the shared ParcelCreator builds; it must stay in
     * step with this class's field layout.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelCreator(21);

    public String appId;

    public String origin;

    public UserPropertyValue property;

    public long creationTime;

    public boolean active;

    public String triggerEventName;

    public final EventTrigger timeoutEvent;

    public long triggerTimeout;
    public EventTrigger triggerEvent;

    public final long timeToLive;

    public final EventTrigger expireEvent;

    /**
     * Makes a shallow copy: the new object refers to the same UserPropertyValue and EventTrigger
     * objects, so changing one of those through either copy shows in both.
     */
    public ConditionalProperty(ConditionalProperty conditionalProperty) {
        Checks.requireNonNull(conditionalProperty);
        this.appId = conditionalProperty.appId;
        this.origin = conditionalProperty.origin;
        this.property = conditionalProperty.property;
        this.creationTime = conditionalProperty.creationTime;
        this.active = conditionalProperty.active;
        this.triggerEventName = conditionalProperty.triggerEventName;
        this.timeoutEvent = conditionalProperty.timeoutEvent;
        this.triggerTimeout = conditionalProperty.triggerTimeout;
        this.triggerEvent = conditionalProperty.triggerEvent;
        this.timeToLive = conditionalProperty.timeToLive;
        this.expireEvent = conditionalProperty.expireEvent;
    }

    /**
     * Assigns every argument unchanged, with no null or range checks, unlike the copy constructor,
     * which at least rejects a null source.
     */
    public ConditionalProperty(String appId, String origin, UserPropertyValue property, long creationTime, boolean active, String triggerEventName, EventTrigger timeoutEvent, long triggerTimeout, EventTrigger triggerEvent, long timeToLive, EventTrigger expireEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timeoutEvent = timeoutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expireEvent = expireEvent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a start position that finishObject needs at the end to close this
        // object, so every field write must sit between the two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.origin);
        // Nested parcelables receive the same flags this call received; the ids run from 2 to 12
        // in declaration order and must not be reused or renumbered, or stored data will be read
        // into the wrong fields.
        ParcelWriter.writeParcelable(parcel, 4, this.property, flags);
        ParcelWriter.writeLong(parcel, 5, this.creationTime);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.timeoutEvent, flags);
        ParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.triggerEvent, flags);
        ParcelWriter.writeLong(parcel, 11, this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expireEvent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
