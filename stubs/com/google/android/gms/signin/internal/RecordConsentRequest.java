/*
 * Stand-in for Google's RecordConsentRequest: the fields, accessors and constructor that RecordConsentRequestCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;

import unnamed.RecordConsentRequestCreator;

public class RecordConsentRequest implements Parcelable
{
    /**
     * Reads and writes both go through this program's RecordConsentRequestCreator, whereas the
     * library's class has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new RecordConsentRequestCreator();

    public final int versionCode;
    private final Account account;
    private final Scope[] scopes;
    private final String accessToken;

    public RecordConsentRequest(int versionCode, Account account, Scope[] scopes, String accessToken) {
        this.versionCode = versionCode;
        this.account = account;
        this.scopes = scopes;
        this.accessToken = accessToken;
    }

    public Account getAccount() {
        return account;
    }

    public Scope[] getScopes() {
        return scopes;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecordConsentRequestCreator.writeRecordConsentRequest(this, dest, flags);
    }
}
