package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes an object as a header followed by fields that each carry their id and their length, so
 * that a reader can take fields in any order and skip the ones it doesn't know.
 *
 * A field header is one int: the id in the low 16 bits and the length in the high 16 bits, or
 * 0xFFFF there and the length in the int that follows. The object header is a field with the id
 * OBJECT_HEADER whose length is that of all the object's fields.
 */
public class SafeParcelWriter
{
    static final int OBJECT_HEADER = 0x5350;
    static final int LONG_LENGTH = 0xFFFF;

    private static void writeHeader(Parcel p, int id, int length) {
        p.writeInt((length << 16) | id);
    }

    /** Starts a field whose length is not known yet; returns where its value begins. */
    private static int beginField(Parcel p, int id) {
        writeHeader(p, id, LONG_LENGTH);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Writes the length of the field begun at start, now that its value is written. */
    private static void finishField(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel p) {
        return beginField(p, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel p, int start) {
        finishField(p, start);
    }

    public static void writeInt(Parcel p, int id, int value) {
        writeHeader(p, id, 4);
        p.writeInt(value);
    }

    public static void writeLong(Parcel p, int id, long value) {
        writeHeader(p, id, 8);
        p.writeLong(value);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeHeader(p, id, 4);
        p.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = beginField(p, id);
            p.writeString(value);
            finishField(p, start);
        }
    }

    public static void writeByteArray(Parcel p, int id, byte[] value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = beginField(p, id);
            p.writeByteArray(value);
            finishField(p, start);
        }
    }

    public static void writeBundle(Parcel p, int id, Bundle value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = beginField(p, id);
            p.writeBundle(value);
            finishField(p, start);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null || writeNull) {
            int start = beginField(p, id);
            p.writeTypedObject(value, flags);
            finishField(p, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel p, int id, List<T> value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = beginField(p, id);
            p.writeTypedList(value);
            finishField(p, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] value, int flags, boolean writeNull) {
        if (value != null || writeNull) {
            int start = beginField(p, id);
            p.writeTypedArray(value, flags);
            finishField(p, start);
        }
    }
}
