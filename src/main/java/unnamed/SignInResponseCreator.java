/*
 * Serialises SignInResponse as three numbered fields (version, connection result and
 * resolve-account response) and decodes it again, acting as the type's Parcelable.Creator. The
 * reader collects values by id until the object's end, then calls the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

public class SignInResponseCreator implements Parcelable.Creator
{
    /**
     * Field 2 (getConnectionResult()) must be a ConnectionResult and field 3
     * (getResolveAccountResponse()) a ResolveAccountResponse, because the reader decodes them with
     * those creators.
     */
    public static void writeSignInResponse(SignInResponse response, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, response.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, response.getConnectionResult(), flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, response.getResolveAccountResponse(), flags, false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Each nested Parcelable is decoded only if its id is present; otherwise it stays null, and
     * versionCode stays 0.
     */
    public SignInResponse readSignInResponse(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        ResolveAccountResponse resolveAccountResponse = null;
        ConnectionResult connResult = null;
        int versionCode = 0;

        while(p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            // Dispatch is by id, so fields 2 and 3 decode correctly in either order.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    connResult = SafeParcelReader.createParcelable(p, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = SafeParcelReader.createParcelable(p, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Ids other than 1 to 3 are skipped, so the known fields still decode.
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // Ending past end means the last read crossed the object's bound; with an end of 80 and a
        // position of 84 this throws rather than returning a response.
        if(p.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);
        }

        return new SignInResponse(versionCode, connResult, resolveAccountResponse);
    }

    /**
     * Gives newArray an array of the concrete type.
     */
    public SignInResponse[] newSignInResponseArray(int size) {
        return new SignInResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readSignInResponse(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newSignInResponseArray(size);
    }
}
