/*
 * Serialises LogEvent into a self-delimiting parcel object and rebuilds it, acting as the
 * Parcelable.Creator for that type. The writer emits six numbered fields; the reader loops until
 * the object's end, fills locals by id, and passes them to the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.playlog.internal.LogEvent;

public class LogEventCreator implements Parcelable.Creator
{
    /**
     * Writes ids 1 to 6 in one length-prefixed object. The reader matches by id, not position, so
     * field 6 (systemTimeMillis) may follow the bundle.
     */
    public static void writeLogEvent(LogEvent logEvent, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, logEvent.versionCode);
        SafeParcelWriter.writeLong(dest, 2, logEvent.timeMillis);
        SafeParcelWriter.writeString(dest, 3, logEvent.tag, false);
        SafeParcelWriter.writeByteArray(dest, 4, logEvent.bytes, false);
        SafeParcelWriter.writeBundle(dest, 5, logEvent.extension, false);
        SafeParcelWriter.writeLong(dest, 6, logEvent.systemTimeMillis);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * An absent field keeps its default: 0 for versionCode and both times, and null for tag, bytes
     * and extension.
     */
    public LogEvent readLogEvent(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        int versionCode = 0;
        long timeMillis = 0;
        long systemTimeMillis = 0;
        String tag = null;
        byte[] bytes = null;
        Bundle extension = null;

        while(p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            // Ids decide which local is filled, so a parcel whose fields come in any order still
            // decodes to the same event.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(p, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(p, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(p, header);
                    break;
                case 5:
                    extension = SafeParcelReader.createBundle(p, header);
                    break;
                case 6:
                    systemTimeMillis = SafeParcelReader.readLong(p, header);
                    break;
                default:
                    // Ids other than 1 to 6 are passed over instead of ending the read.
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // A field that runs past the declared end leaves the position beyond it, and this is
        // rejected here instead of returning a partly wrong event.
        if (p.dataPosition() != end)
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);

        // The constructor takes systemTimeMillis third although its field id is 6, so argument
        // order does not follow id order.
        return new LogEvent(versionCode, timeMillis, systemTimeMillis, tag, bytes, extension);
    }

    public LogEvent[] newLogEventArray(int size) {
        return new LogEvent[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readLogEvent(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newLogEventArray(size);
    }
}
