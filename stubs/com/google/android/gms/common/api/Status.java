/*
 * Stand-in for Google's Status: only named in the sign-in signatures; it holds nothing.
 */
package com.google.android.gms.common.api;

public class Status
{
}
