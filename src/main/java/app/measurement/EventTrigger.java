/*
 * Carries an event's name and time and writes them to a Parcel in ParcelWriter's id-tagged layout.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import support.ParcelCreator;

/** An event a conditional property logs: its name and time. */
public final class EventTrigger extends BaseParcelable {

    public static final Parcelable.Creator<EventTrigger> CREATOR = new ParcelCreator(23);

    public final String name;
    public final long time;

    public EventTrigger(String name, long time) {
        this.name = name;
        this.time = time;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the start position that beginObject returns to close the object; name
        // goes under id 2 and time under id 3.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeLong(parcel, 3, time);
        ParcelWriter.finishObject(parcel, start);
    }
}
