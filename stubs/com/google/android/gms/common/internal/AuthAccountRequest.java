/*
 * Stand-in for Google's AuthAccountRequest: only named in the sign-in signatures; it holds nothing.
 */
package com.google.android.gms.common.internal;

public class AuthAccountRequest
{
}
