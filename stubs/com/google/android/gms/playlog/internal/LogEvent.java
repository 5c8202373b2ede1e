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
    /**
     * Reads and writes both go through this program's LogEventCreator, whereas the library's class
     * has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new LogEventCreator();

    public final int versionCode;
    public final long timeMillis;
    public final long systemTimeMillis;
    public final String tag;
    public final byte[] bytes;
    public final Bundle extension;

    public LogEvent(int versionCode, long timeMillis, long systemTimeMillis, String tag, byte[] bytes, Bundle extension) {
        this.versionCode = versionCode;
        this.timeMillis = timeMillis;
        this.systemTimeMillis = systemTimeMillis;
        this.tag = tag;
        this.bytes = bytes;
        this.extension = extension;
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
