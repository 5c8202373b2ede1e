/*
 * Stand-in for Google's CheckServerAuthResult: the fields, accessors and constructor that CheckServerAuthResultCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.List;

import unnamed.CheckServerAuthResultCreator;

public class CheckServerAuthResult implements Parcelable
{
    /**
     * Reads and writes both go through this program's CheckServerAuthResultCreator, whereas the
     * library's class has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new CheckServerAuthResultCreator();

    public final int versionCode;
    public final boolean saveServerResults;
    public final List<Scope> serverResults;

    public CheckServerAuthResult(int versionCode, boolean saveServerResults, List<Scope> serverResults) {
        this.versionCode = versionCode;
        this.saveServerResults = saveServerResults;
        this.serverResults = serverResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CheckServerAuthResultCreator.writeCheckServerAuthResult(this, dest, flags);
    }
}
