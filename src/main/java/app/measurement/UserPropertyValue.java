/*
 * Carries a user property's name and value and writes both to a Parcel in ParcelWriter's id-tagged
 * layout.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import support.ParcelCreator;

/** A user property: its name and value. */
public final class UserPropertyValue extends BaseParcelable {

    public static final Parcelable.Creator<UserPropertyValue> CREATOR = new ParcelCreator(22);

    public final String name;
    public final String value;

    public UserPropertyValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the start position that beginObject returns to close the object; name
        // goes under id 2 and value under id 3.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeString(parcel, 3, value);
        ParcelWriter.finishObject(parcel, start);
    }
}
