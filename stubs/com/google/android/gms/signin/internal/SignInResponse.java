/*
 * Stand-in for Google's SignInResponse: the fields, accessors and constructor that SignInResponseCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

import unnamed.SignInResponseCreator;

public class SignInResponse implements Parcelable
{
    /**
     * Reads and writes both go through this program's SignInResponseCreator, whereas the library's
     * class has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new SignInResponseCreator();

    public final int versionCode;
    private final ConnectionResult connectionResult;
    private final ResolveAccountResponse resolveAccountResponse;

    public SignInResponse(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public ResolveAccountResponse getResolveAccountResponse() {
        return resolveAccountResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SignInResponseCreator.writeSignInResponse(this, dest, flags);
    }
}
