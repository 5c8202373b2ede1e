/*
 * Stand-in for Google's SignInRequest: the fields, accessors and constructor that SignInRequestCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import unnamed.SignInRequestCreator;

public class SignInRequest implements Parcelable
{
    /**
     * Reads and writes both go through this program's SignInRequestCreator, whereas the library's
     * class has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new SignInRequestCreator();

    public final int versionCode;
    private final ResolveAccountRequest resolveAccountRequest;

    public SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    public ResolveAccountRequest getResolveAccountRequest() {
        return resolveAccountRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SignInRequestCreator.writeSignInRequest(this, dest, flags);
    }
}
