/*
 * Stand-in for Google's AuthAccountResult: the fields, accessors and constructor that AuthAccountResultCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AuthAccountResultCreator;

public class AuthAccountResult implements Parcelable
{
    /**
     * Reads and writes both go through this program's AuthAccountResultCreator, whereas the
     * library's class has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new AuthAccountResultCreator();

    public final int versionCode;
    private final int resultCode;
    private final Intent resultData;

    public AuthAccountResult(int versionCode, int resultCode, Intent resultData) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getResultData() {
        return resultData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AuthAccountResultCreator.writeAuthAccountResult(this, dest, flags);
    }
}
