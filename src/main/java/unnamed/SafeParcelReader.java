/*
 * Reads a SafeParcel object back field by field: each field starts with an int header holding its
 * id and length, every read checks that length against the data left, and variable-size values are
 * followed by a jump to the field's end, so a reader never lands inside a value.
 * validateObjectHeader opens an object and gives the position where its fields stop; readHeader
 * and getFieldId then pick the next field; a typed read or skipUnknownField consumes it. The
 * parcel's data position is the only state, and each call leaves it at the next header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what SafeParcelWriter writes. Each read takes exactly the field's stated length, whatever
 * the value used of it, so the next field header is always found where the writer put it.
 */
public class SafeParcelReader
{
    /**
     * The raw header int; the id and length are split out of it by getFieldId and readLength.
     */
    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    public static int getFieldId(int header) {
        // The low 16 bits; for a header of 0x00040003 this gives id 3, and readLength takes the
        // high half, 4.
        return header & 0xFFFF;
    }

    /** The field's length; the parcel then stands at its value. */
    private static int readLength(Parcel p, int header) {
        // The unsigned shift keeps a length of 0xFFFF from turning negative, so it can be compared
        // with LONG_LENGTH.
        int length = header >>> 16;
        if (length == SafeParcelWriter.LONG_LENGTH) {
            // Fields whose length went in after their value, as SafeParcelWriter's beginField and
            // finishField do it, carry it in this extra int.
            length = p.readInt();
        }
        // dataAvail is measured after the long-length int has been read, so it counts only the
        // bytes that could hold this field's value; a negative length from that int is refused
        // here too.
        if (length < 0 || length > p.dataAvail()) {
            throw new SafeParcelParseException("Field " + getFieldId(header) + " of length " + length + " runs past the data", p);
        }
        return length;
    }

    /** Returns the position just past the object's fields. */
    public static int validateObjectHeader(Parcel p) {
        int header = readHeader(p);
        // Only the id is compared; the length half of the header is then read as the length of all
        // the object's fields.
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new SafeParcelParseException("Expected object header. Got 0x" + Integer.toHexString(header), p);
        }
        return fieldEnd(p, header);
    }

    public static void skipUnknownField(Parcel p, int header) {
        // Moves past the value without reading it, which works for any type because the length is
        // in the header.
        p.setDataPosition(fieldEnd(p, header));
    }

    /**
     * Fixed-size reads need the exact length, since they don't reposition afterwards; with length
     * 4 here, reading 4 bytes leaves the parcel at the next header.
     */
    private static void checkLength(Parcel p, int header, int expected) {
        int length = readLength(p, header);
        if (length != expected) {
            throw new SafeParcelParseException("Expected size " + expected + " got " + length, p);
        }
    }

    public static int readInt(Parcel p, int header) {
        checkLength(p, header, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        checkLength(p, header, 8);
        return p.readLong();
    }

    public static boolean readBoolean(Parcel p, int header) {
        checkLength(p, header, 4);
        // Any non-zero int counts as true; the writer puts 1 or 0.
        return p.readInt() != 0;
    }

    /** Returns where the field read from here ends. */
    private static int fieldEnd(Parcel p, int header) {
        int length = readLength(p, header);
        // The position is taken after readLength, so for a long-length field it already stands
        // past the length int.
        return p.dataPosition() + length;
    }

    public static String createString(Parcel p, int header) {
        int end = fieldEnd(p, header);
        // The end is fixed before the value is read, and the position is then set to it, so
        // whatever the value actually used, the next header is read where the writer wrote it.
        String value = p.readString();
        p.setDataPosition(end);
        return value;
    }

    public static byte[] createByteArray(Parcel p, int header) {
        int end = fieldEnd(p, header);
        byte[] value = p.createByteArray();
        p.setDataPosition(end);
        return value;
    }

    public static Bundle createBundle(Parcel p, int header) {
        int end = fieldEnd(p, header);
        Bundle value = p.readBundle();
        p.setDataPosition(end);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(p, header);
        // The same read-then-jump pattern holds for the bundle, parcelable, list and array readers
        // below; each takes its value with the matching Parcel method and returns it as that
        // method gives it.
        T value = p.readTypedObject(creator);
        p.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(p, header);
        ArrayList<T> value = p.createTypedArrayList(creator);
        p.setDataPosition(end);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(p, header);
        T[] value = p.createTypedArray(creator);
        p.setDataPosition(end);
        return value;
    }
}
