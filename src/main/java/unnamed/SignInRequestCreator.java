/*
 * Writes SignInRequest as a parcel object holding a version and a nested ResolveAccountRequest,
 * and rebuilds it as its Parcelable.Creator. Both sides use id 1 for versionCode and id 2 for the
 * nested request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.SignInRequest;

public class SignInRequestCreator implements Parcelable.Creator
{
    /**
     * Field 1 comes from the public field versionCode and field 2 from getResolveAccountRequest(),
     * written with the caller's flags.
     */
    public static void writeSignInRequest(SignInRequest request, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, request.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, request.getResolveAccountRequest(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Reads headers until the object's end. Without field 2 the request is built with a null
     * ResolveAccountRequest, and without field 1 it gets version 0.
     */
    public SignInRequest readSignInRequest(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        ResolveAccountRequest resAccRequest = null;
        int versionCode = 0;

        while (p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    // The nested object is rebuilt with ResolveAccountRequest.CREATOR, so the
                    // writer's value must be of that type.
                    resAccRequest = SafeParcelReader.createParcelable(p, header, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    // Any other id is skipped instead of failing the read.
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // A position beyond end, such as 52 for an end of 48, shows that a field overran the
        // object, so this throws.
        if(p.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);
        }

        return new SignInRequest(versionCode, resAccRequest);
    }

    public SignInRequest[] newSignInRequestArray(int size) {
        return new SignInRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readSignInRequest(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newSignInRequestArray(size);
    }
}
