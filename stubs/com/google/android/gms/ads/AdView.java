/*
 * Stand-in for the ad service's banner view: no ad service is rebuilt here. It lays out as an
 * empty View, and a request is logged under the tag "AdView" and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request; this stand-in only logs it. */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "ad requested, none shown");
    }
}
