/*
 * Stand-in for the ad service's request type: it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest
{
}
