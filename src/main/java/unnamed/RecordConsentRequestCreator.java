/*
 * Serialises RecordConsentRequest into a four-field parcel object and reads it back, acting as the
 * type's Parcelable.Creator. The reader loops over headers up to the object's end and hands the
 * collected values to the constructor in id order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.RecordConsentRequest;

public class RecordConsentRequestCreator implements Parcelable.Creator
{
    /**
     * Field 1 is the public field versionCode and field 2 comes from getAccount(). Field 3 is a
     * Scope array and field 4 a string.
     */
    public static void writeRecordConsentRequest(RecordConsentRequest request, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, request.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, request.getAccount(), flags, false);
        SafeParcelWriter.writeTypedArray(dest, 3, request.getScopes(), flags, false);
        SafeParcelWriter.writeString(dest, 4, request.getAccessToken(), false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Missing fields decode as versionCode 0 with a null account, scopes and token, so users of
     * the result must allow for nulls.
     */
    public RecordConsentRequest readRecordConsentRequest(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        int versionCode = 0;
        Account account = null;
        Scope[] scopes = null;
        String accessToken = null;

        while(p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    // Decoded with Account.CREATOR, so field 2 must have been written as an
                    // Account.
                    account = SafeParcelReader.createParcelable(p, header, Account.CREATOR);
                    break;
                case 3:
                    // The Scope array is rebuilt with Scope.CREATOR, matching writeTypedArray on
                    // the writing side.
                    scopes = SafeParcelReader.createTypedArray(p, header, Scope.CREATOR);
                    break;
                case 4:
                    accessToken = SafeParcelReader.createString(p, header);
                    break;
                default:
                    // Ids other than 1 to 4 are skipped.
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // Landing past end means a field overran the object; for example, an end of 64 and a
        // position of 68 throw here.
        if (p.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);
        }

        return new RecordConsentRequest(versionCode, account, scopes, accessToken);
    }

    /**
     * Backs newArray with a correctly typed array.
     */
    public RecordConsentRequest[] newRecordConsentRequestArray(int size) {
        return new RecordConsentRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readRecordConsentRequest(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newRecordConsentRequestArray(size);
    }
}
