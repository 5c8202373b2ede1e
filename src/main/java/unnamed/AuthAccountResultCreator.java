package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.AuthAccountResult;

public class AuthAccountResultCreator implements Parcelable.Creator
{
    /**
     * Field 1 is the public field versionCode, while fields 2 and 3 come from getResultCode() and
     * getResultData(). The caller's flags are passed on to the nested Parcelable.
     */
    public static void writeAuthAccountResult(AuthAccountResult result, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, result.versionCode);
        SafeParcelWriter.writeInt(dest, 2, result.getResultCode());
        SafeParcelWriter.writeParcelable(dest, 3, result.getResultData(), flags, false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }
    /**
     * Missing fields leave versionCode and resultCode at zero and resultData null.
     */
    public AuthAccountResult readAuthAccountResult(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        int versionCode = 0;
        int resultCode = 0;
        Intent resultData = null;

        while (p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(p, header);
                    break;
                case 3:
                    // Field 3 is decoded as an Intent, so the writer's getResultData() value must
                    // be an Intent.
                    resultData = SafeParcelReader.createParcelable(p, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // A position other than the end marker means a field size was inconsistent with the object
        // length.
        if(p.dataPosition() != end)
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);

        return new AuthAccountResult(versionCode, resultCode, resultData);
    }

    public AuthAccountResult[] newAuthAccountResultArray(int size) {
        return new AuthAccountResult[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readAuthAccountResult(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newAuthAccountResultArray(size);
    }
}
