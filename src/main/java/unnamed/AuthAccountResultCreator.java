package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.AuthAccountResult;

public class AuthAccountResultCreator implements Parcelable.Creator
{
    /**
     * Field 1 is the public field a, while fields 2 and 3 come from accessors b() and c(). The
     * caller's flags are passed on to the nested Parcelable.
     */
    public static void writeAuthAccountResult(AuthAccountResult result, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, result.a);
        SafeParcelWriter.writeInt(dest, 2, result.b());
        SafeParcelWriter.writeParcelable(dest, 3, result.c(), flags, false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }
    /**
     * Missing fields leave id and res at zero and resultData null.
     */
    public AuthAccountResult readAuthAccountResult(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        int id = 0;
        int res = 0;
        Intent resultData = null;

        while (p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    res = SafeParcelReader.readInt(p, header);
                    break;
                case 3:
                    // Field 3 is decoded as an Intent, so the writer's c() value must be an
                    // Intent.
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

        return new AuthAccountResult(id, res, resultData);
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
