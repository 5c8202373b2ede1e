/*
 * Stand-in for Google's PlayLoggerContext: the fields, accessors and constructor that PlayLoggerContextCreator
 * uses, parcelled through it.
 */
package com.google.android.gms.playlog.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlayLoggerContextCreator;

public class PlayLoggerContext implements Parcelable
{
    /**
     * Reads and writes both go through this program's PlayLoggerContextCreator, whereas the
     * library's class has its own parcel code.
     */
    public static final Parcelable.Creator CREATOR = new PlayLoggerContextCreator();

    public final int versionCode;
    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;
    public final String serviceName;
    public final String callingPackage;
    public final boolean logAndroidId;
    public final String destPackage;
    public final boolean anonymous;
    public final int qosTier;

    public PlayLoggerContext(int versionCode, String packageName, int packageVersionCode, int logSource, String serviceName, String callingPackage, boolean logAndroidId, String destPackage, boolean anonymous, int qosTier) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
        this.serviceName = serviceName;
        this.callingPackage = callingPackage;
        this.logAndroidId = logAndroidId;
        this.destPackage = destPackage;
        this.anonymous = anonymous;
        this.qosTier = qosTier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PlayLoggerContextCreator.writePlayLoggerContext(this, dest, flags);
    }
}
