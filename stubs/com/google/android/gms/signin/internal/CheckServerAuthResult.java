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
    public static final Parcelable.Creator CREATOR = new CheckServerAuthResultCreator();

    public final int a;
    public final boolean b;
    public final List<Scope> c;

    public CheckServerAuthResult(int a, boolean b, List<Scope> c) {
        this.a = a;
        this.b = b;
        this.c = c;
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
