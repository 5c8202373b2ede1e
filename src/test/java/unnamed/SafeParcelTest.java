/*
 * Tests this program's SafeParcel code from both sides. roundTrip sends a whole object through its
 * writeToParcel and its creator, while objectOf uses SafeParcelWriter to hand-build objects that
 * no constructor would produce. expectParseError passes a test only when reading throws
 * SafeParcelParseException. Each parcel is rewound to position 0 before reading, because reads
 * start at the current data position.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.playlog.internal.LogEvent;
import com.google.android.gms.playlog.internal.PlayLoggerContext;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.CheckServerAuthResult;
import com.google.android.gms.signin.internal.RecordConsentRequest;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Each sign-in and play-log type written with writeToParcel and read back through its CREATOR,
 * then the reader's rules for fields it doesn't know, fields that are absent and broken objects.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest
{
    /**
     * T is taken from the assignment at the call site, so a creator that returns another type
     * fails there with ClassCastException. The marker int written after the object checks that the
     * reader consumed exactly the object's bytes: a reader that stops short or reads too far
     * leaves the position elsewhere, and the marker assert fails.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.writeInt(0x7EADBEEF);
        // Rewind, or createFromParcel would start reading after the marker.
        p.setDataPosition(0);
        T read = (T) creator.createFromParcel(p);
        assertEquals("reader stops at the object's end", 0x7EADBEEF, p.readInt());
        p.recycle();
        return read;
    }

    /**
     * Takes a field number and an int value in pairs, so objectOf(99, 5, 1, 7) writes field 99 = 5
     * and then field 1 = 7 inside one object header. An odd count throws
     * ArrayIndexOutOfBoundsException on the last pair, and no arguments gives an empty object.
     */
    private static Parcel objectOf(int... intFields) {
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p);
        for (int i = 0; i < intFields.length; i += 2) {
            SafeParcelWriter.writeInt(p, intFields[i], intFields[i + 1]);
        }
        SafeParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void everyTypeKeepsItsFieldsThroughAParcel() {
        Intent data = new Intent("com.example.RESULT").putExtra("k", 5);
        AuthAccountResult auth = roundTrip(new AuthAccountResult(1, 2, data), AuthAccountResult.CREATOR);
        assertEquals(1, auth.versionCode);
        assertEquals(2, auth.getResultCode());
        assertEquals("com.example.RESULT", auth.getResultData().getAction());
        assertEquals(5, auth.getResultData().getIntExtra("k", 0));

        // Two entries, so the size check would catch a list cut down to its first element. Scope
        // parcels no data of its own, so only the element type can be checked.
        CheckServerAuthResult check = roundTrip(new CheckServerAuthResult(3, true, Arrays.asList(new Scope(), new Scope())), CheckServerAuthResult.CREATOR);
        assertEquals(3, check.versionCode);
        assertTrue(check.saveServerResults);
        assertEquals(2, check.serverResults.size());
        assertTrue(check.serverResults.get(1) instanceof Scope);

        Bundle extension = new Bundle();
        extension.putString("x", "y");
        // Both times exceed 32 bits (5L << 40 is 5497558138880), so a field written or read as an
        // int would lose them.
        LogEvent event = roundTrip(new LogEvent(4, 5L << 40, 6L << 41, "tag", new byte[] {1, 2, 3}, extension), LogEvent.CREATOR);
        assertEquals(4, event.versionCode);
        assertEquals(5L << 40, event.timeMillis);
        assertEquals(6L << 41, event.systemTimeMillis);
        assertEquals("tag", event.tag);
        assertArrayEquals(new byte[] {1, 2, 3}, event.bytes);
        assertEquals("y", event.extension.getString("x"));

        // logAndroidId false and anonymous true are the opposite of the reader's defaults asserted
        // in the absent-fields test, so a boolean that the writer dropped would show up here.
        PlayLoggerContext context = roundTrip(new PlayLoggerContext(1, "pkg", 2, 3, "svc", "caller", false, "dest", true, 4), PlayLoggerContext.CREATOR);
        assertEquals(Arrays.asList(1, "pkg", 2, 3, "svc", "caller", false, "dest", true, 4), Arrays.asList(
                context.versionCode, context.packageName, context.packageVersionCode, context.logSource, context.serviceName, context.callingPackage, context.logAndroidId, context.destPackage, context.anonymous, context.qosTier));

        Account account = new Account("user@example.com", "com.example");
        RecordConsentRequest consent = roundTrip(new RecordConsentRequest(7, account, new Scope[] {new Scope()}, "token"), RecordConsentRequest.CREATOR);
        assertEquals(7, consent.versionCode);
        // Account.equals compares name and type, so a newly read copy passes.
        assertEquals(account, consent.getAccount());
        assertEquals(1, consent.getScopes().length);
        assertEquals("token", consent.getAccessToken());

        // ResolveAccountRequest, ConnectionResult and ResolveAccountResponse carry no data, so
        // these checks can only prove that the nested objects come back with the right type.
        SignInRequest request = roundTrip(new SignInRequest(8, new ResolveAccountRequest()), SignInRequest.CREATOR);
        assertEquals(8, request.versionCode);
        assertTrue(request.getResolveAccountRequest() instanceof ResolveAccountRequest);

        SignInResponse response = roundTrip(new SignInResponse(9, new ConnectionResult(), new ResolveAccountResponse()), SignInResponse.CREATOR);
        assertEquals(9, response.versionCode);
        assertTrue(response.getConnectionResult() instanceof ConnectionResult);
        assertTrue(response.getResolveAccountResponse() instanceof ResolveAccountResponse);
    }

    @Test
    public void nullValuesWriteNoFieldAndReadAsNull() {
        // Only the reference arguments are null and the primitives are set, so roundTrip's marker
        // check also covers the reader's handling around the missing fields.
        LogEvent event = roundTrip(new LogEvent(1, 2, 3, null, null, null), LogEvent.CREATOR);
        assertNull(event.tag);
        assertNull(event.bytes);
        assertNull(event.extension);
        SignInResponse response = roundTrip(new SignInResponse(1, null, null), SignInResponse.CREATOR);
        assertNull(response.getConnectionResult());
        assertNull(response.getResolveAccountResponse());
    }

    @Test
    public void unknownFieldIsSkippedAndAbsentFieldsKeepTheReadersDefaults() {
        // Field 99 is not one that SignInRequest reads, so it must be skipped over its stated
        // length, and field 1 supplies versionCode 7. The resolve-account field is never written,
        // so it stays null.
        SignInRequest request = (SignInRequest) SignInRequest.CREATOR.createFromParcel(objectOf(99, 5, 1, 7));
        assertEquals(7, request.versionCode);
        assertNull(request.getResolveAccountRequest());

        // An empty object makes every field fall back to the reader's default; logAndroidId
        // defaults to true rather than Java's false, so changing those defaults breaks this test.
        PlayLoggerContext context = (PlayLoggerContext) PlayLoggerContext.CREATOR.createFromParcel(objectOf());
        assertTrue(context.logAndroidId);
        assertFalse(context.anonymous);
        assertNull(context.packageName);
    }

    @Test
    public void brokenObjectsAreRejected() {
        // A field whose stated length runs past the object's end, though not past the data.
        Parcel overrun = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(overrun);
        // (8 << 16) | 42 = 524330 states a length of 8 for field 42, but the object is closed
        // right after this int, so those 8 bytes fall in the long written after it.
        overrun.writeInt((8 << 16) | 42);
        SafeParcelWriter.finishObjectHeader(overrun, start);
        overrun.writeLong(0);
        overrun.setDataPosition(0);
        expectParseError(overrun, SignInRequest.CREATOR);

        // An int field of the wrong length.
        Parcel wrongSize = Parcel.obtain();
        start = SafeParcelWriter.beginObjectHeader(wrongSize);
        // Field 1 is SignInRequest's versionCode, an int, but here it is written as a long.
        SafeParcelWriter.writeLong(wrongSize, 1, 5);
        SafeParcelWriter.finishObjectHeader(wrongSize, start);
        wrongSize.setDataPosition(0);
        expectParseError(wrongSize, SignInRequest.CREATOR);

        // There is no beginObjectHeader call: the parcel starts with 12345 where the object header
        // belongs.
        Parcel noHeader = Parcel.obtain();
        noHeader.writeInt(12345);
        noHeader.writeInt(0);
        noHeader.setDataPosition(0);
        expectParseError(noHeader, LogEvent.CREATOR);
    }

    /**
     * A normal return reaches fail(), and an exception of any type other than
     * SafeParcelParseException is not caught here.
     */
    private static void expectParseError(Parcel p, Parcelable.Creator creator) {
        try {
            creator.createFromParcel(p);
            fail("expected SafeParcelParseException");
        } catch (SafeParcelParseException expected) {
            // rejected
        }
    }
}
