/*
 * Turns a parcel written by ParcelWriter back into one of four record types picked by kind.
 * createFromParcel chooses the id-to-type table for kind and walks the entries up to the outer
 * object's end. Each value read() returns is stored in an array slot indexed by id, and the slots
 * pass through s, j, i and z into the record's constructor.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.measurement.ConditionalProperty;
import app.measurement.EventRecord;
import app.measurement.EventTrigger;
import app.measurement.UserPropertyValue;

/**
 * Reads what ParcelWriter wrote. kind picks the record: 27 EventRecord, 21 ConditionalProperty,
 * 22 UserPropertyValue, 23 EventTrigger. Entries are matched by id; unknown ids are skipped and
 * missing ones stay unset (null, 0 or false).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Entry type by id: s String, j long, i int, z boolean, Z Boolean, l list, u UserPropertyValue,
     * e EventTrigger, '.' none.
     */
    public static final String EVENT_RECORD_TYPES = "..ssssjjszzjsjjiz.zs.Zjlsssszjisi.j";
    public static final String CONDITIONAL_PROPERTY_TYPES = "..ssujzsejeje";

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 27, 21 or 22 uses "..sj" and builds an EventTrigger; for kind 22 the
        // table "..ss" reads ids 2 and 3 as strings.
        String types = kind == 27 ? EVENT_RECORD_TYPES : kind == 21 ? CONDITIONAL_PROPERTY_TYPES
                : kind == 22 ? "..ss" : "..sj";
        // There is one slot per id, so every id a constructor below reads must be less than the
        // table length.
        Object[] v = new Object[types.length()];
        // beginObject wrote the outer header with 0xFFFF in its top half, so entryEnd reads the
        // size int that follows, and end is the content start plus that size.
        int end = entryEnd(parcel, parcel.readInt());
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int next = entryEnd(parcel, header);
            if (id < types.length()) {
                v[id] = read(parcel, types.charAt(id));
            }
            // Jumping to the entry's end skips ids outside the table, '.' ids (whose read gives
            // null) and any bytes a nested reader left unread, so the next header stays aligned.
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        switch (kind) {
            case 27:
                return new EventRecord(s(v, 2), s(v, 3), s(v, 4), s(v, 5), j(v, 6), j(v, 7), s(v, 8), z(v, 9),
                        z(v, 10), j(v, 11), s(v, 12), j(v, 13), j(v, 14), i(v, 15), z(v, 16), z(v, 18), s(v, 19),
                        (Boolean) v[21], j(v, 22), (ArrayList) v[23], s(v, 24), s(v, 25), s(v, 26), s(v, 27),
                        z(v, 28), j(v, 29), i(v, 30), s(v, 31), i(v, 32), j(v, 34));
            case 21:
                return new ConditionalProperty(s(v, 2), s(v, 3), (UserPropertyValue) v[4], j(v, 5), z(v, 6),
                        s(v, 7), (EventTrigger) v[8], j(v, 9), (EventTrigger) v[10], j(v, 11), (EventTrigger) v[12]);
            case 22:
                return new UserPropertyValue(s(v, 2), s(v, 3));
            default:
                return new EventTrigger(s(v, 2), j(v, 3));
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new EventRecord[size];
            case 21:
                return new ConditionalProperty[size];
            case 22:
                return new UserPropertyValue[size];
            default:
                return new EventTrigger[size];
        }
    }

    /** Position after the entry whose header was just read (a 0xFFFF size means the size follows). */
    public static int entryEnd(Parcel parcel, int header) {
        // Unsigned shift: a header 4 << 16 | 5 gives size 4, while 0xFFFF0000 | 5 gives 0xFFFF,
        // and the size comes from the next int.
        int size = header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    public Object read(Parcel parcel, char type) {
        switch (type) {
            case 's':
                return parcel.readString();
            case 'j':
                return parcel.readLong();
            case 'i':
                return parcel.readInt();
            case 'z':
            case 'Z':
                // writeBoolean stores 1 or 0, so any non-zero int reads as true.
                return parcel.readInt() != 0;
            case 'l':
                return parcel.readArrayList(getClass().getClassLoader());
            case 'u':
                return UserPropertyValue.CREATOR.createFromParcel(parcel);
            case 'e':
                return EventTrigger.CREATOR.createFromParcel(parcel);
            default:
                return null;
        }
    }

    public static String s(Object[] v, int id) {
        return (String) v[id];
    }

    public static long j(Object[] v, int id) {
        // An absent long reads as 0 instead of failing when unboxing null.
        return v[id] == null ? 0L : (Long) v[id];
    }

    public static int i(Object[] v, int id) {
        return v[id] == null ? 0 : (Integer) v[id];
    }

    public static boolean z(Object[] v, int id) {
        return v[id] != null && (Boolean) v[id];
    }
}
