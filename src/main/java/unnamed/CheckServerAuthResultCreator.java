/*
 * Converts CheckServerAuthResult to and from a length-prefixed parcel object with three numbered
 * fields, and serves as its Parcelable.Creator. The static writer and the reader must agree on the
 * ids: 1 for versionCode, 2 for saveServerResults and 3 for serverResults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.CheckServerAuthResult;

import java.util.ArrayList;

public class CheckServerAuthResultCreator implements Parcelable.Creator
{
    public static void writeCheckServerAuthResult(CheckServerAuthResult result, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, result.versionCode);
        SafeParcelWriter.writeBoolean(dest, 2, result.saveServerResults);
        SafeParcelWriter.writeTypedList(dest, 3, result.serverResults, false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Fields are matched by id in any order, and any id that is absent keeps its default, so an
     * empty object yields version 0, false and a null list.
     */
    public CheckServerAuthResult readCheckServerAuthResult(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);

        ArrayList serverResults = null;
        boolean saveServerResults = false;
        int versionCode = 0;

        while (p.dataPosition() < end){
            int header = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    saveServerResults = SafeParcelReader.readBoolean(p, header);
                    break;
                case 3:
                    // Elements are rebuilt with Scope.CREATOR, so the written list must hold Scope
                    // objects.
                    serverResults = SafeParcelReader.createTypedList(p, header, Scope.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected.
                    SafeParcelReader.skipUnknownField(p, header);
            }
        }

        // If the last field was read past end, for example an end of 120 and a position of 124,
        // the object is treated as corrupt.
        if (p.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, p);
        }

        return new CheckServerAuthResult(versionCode, saveServerResults, serverResults);
    }

    public CheckServerAuthResult[] newCheckServerAuthResultArray(int size) {
        return new CheckServerAuthResult[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readCheckServerAuthResult(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newCheckServerAuthResultArray(size);
    }
}
