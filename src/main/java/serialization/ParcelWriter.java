package serialization;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes fields as id-tagged entries: a header int (size << 16 | id), or 0xFFFF0000 | id followed by
 * a size int, then the value. Null values are left out, so a reader sees them unset.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a header with a size to be filled in; returns where the content starts. */
    public static int beginObject(Parcel parcel, int id) {
        // 0xFFFF in the top half tells the reader that a separate size int follows. The 0 is a
        // placeholder that finishObject overwrites.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just past the size slot, so finishObject finds that slot at
        // start - 4.
        return parcel.dataPosition();
    }

    /** Fills in the size of the entry whose content started at start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back onto the 4-byte placeholder and writes the content length. It then returns to
        // the end so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // A fixed-size value carries its size in the header's high 16 bits. For id 6 the header is
        // 8 << 16 | 6 = 0x00080006.
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // A boolean is written as an int 1 or 0, so the reader sees 4 bytes under this id.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeList(value);
            finishObject(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }
}
