package unnamed;

import android.os.Parcel;

/**
 * Thrown when a parcel does not hold a well-formed SafeParcel object.
 */
public class SafeParcelParseException extends RuntimeException
{
    public SafeParcelParseException(String message, Parcel p) {
        super(message + " (Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize() + ")");
    }
}
