/*
 * Stand-in for Google's LogEvent: the fields, accessors and constructor that LogEventCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.playlog.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LogEventCreator;

public class LogEvent implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new LogEventCreator();

    public final int a;
    public final long b;
    public final long c;
    public final String d;
    public final byte[] e;
    public final Bundle f;

    public LogEvent(int a, long b, long c, String d, byte[] e, Bundle f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LogEventCreator.writeLogEvent(this, dest, flags);
    }
}
