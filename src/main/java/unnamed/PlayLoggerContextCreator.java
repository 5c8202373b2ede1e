/*
 * Encodes PlayLoggerContext as a parcel object of ten numbered fields and decodes it back, serving
 * as its Parcelable.Creator. The reader walks fields by header until the object's recorded end,
 * keeps each value in a local, checks that it stopped exactly at the end, and then calls the
 * ten-argument constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.playlog.internal.PlayLoggerContext;

public class PlayLoggerContextCreator implements Parcelable.Creator
{
    /**
     * Ids 1 to 10 map to versionCode through qosTier in order. readPlayLoggerContext must use the
     * same ids, since ids alone identify fields.
     */
    public static void writePlayLoggerContext(PlayLoggerContext context, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, context.versionCode);
        SafeParcelWriter.writeString(dest, 2, context.packageName, false);
        SafeParcelWriter.writeInt(dest, 3, context.packageVersionCode);
        SafeParcelWriter.writeInt(dest, 4, context.logSource);
        SafeParcelWriter.writeString(dest, 5, context.serviceName, false);
        SafeParcelWriter.writeString(dest, 6, context.callingPackage, false);
        SafeParcelWriter.writeBoolean(dest, 7, context.logAndroidId);
        SafeParcelWriter.writeString(dest, 8, context.destPackage, false);
        SafeParcelWriter.writeBoolean(dest, 9, context.anonymous);
        SafeParcelWriter.writeInt(dest, 10, context.qosTier);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Absent ids leave ints at 0 and strings null, but the booleans differ: logAndroidId starts
     * true and anonymous starts false.
     */
    public PlayLoggerContext readPlayLoggerContext(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        int versionCode = 0;
        String packageName = null;
        int packageVersionCode = 0;
        int logSource = 0;
        String serviceName = null;
        String callingPackage = null;
        // Defaulting to true means a parcel with no field 7 decodes with logAndroidId set, unlike
        // the other boolean.
        boolean logAndroidId = true;
        String destPackage = null;
        boolean anonymous = false;
        int qosTier = 0;

        while(p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(p, header);
                    break;
                case 3:
                    packageVersionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 4:
                    logSource = SafeParcelReader.readInt(p, header);
                    break;
                case 5:
                    serviceName = SafeParcelReader.createString(p, header);
                    break;
                case 6:
                    callingPackage = SafeParcelReader.createString(p, header);
                    break;
                case 7:
                    logAndroidId = SafeParcelReader.readBoolean(p, header);
                    break;
                case 8:
                    destPackage = SafeParcelReader.createString(p, header);
                    break;
                case 9:
                    anonymous = SafeParcelReader.readBoolean(p, header);
                    break;
                case 10:
                    qosTier = SafeParcelReader.readInt(p, header);
                    break;
                default:
                    // Any id not handled above is skipped, so extra fields from another writer do
                    // not stop the decode.
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // Example: with end at 200, a string field whose read leaves the position at 208 exits the
        // loop and fails here.
        if (p.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);
        }

        // Arguments follow id order 1 to 10, matching the writer.
        return new PlayLoggerContext(versionCode, packageName, packageVersionCode, logSource, serviceName, callingPackage, logAndroidId, destPackage, anonymous, qosTier);
    }

    /**
     * Supplies the typed array that newArray returns as Object[].
     */
    public PlayLoggerContext[] newPlayLoggerContextArray(int size) {
        return new PlayLoggerContext[size];
    }

    /**
     * Parcel readers reach this through the Creator interface, and the raw type makes the declared
     * return Object.
     */
    @Override
    public Object createFromParcel(Parcel p) {
        return readPlayLoggerContext(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newPlayLoggerContextArray(size);
    }
}
