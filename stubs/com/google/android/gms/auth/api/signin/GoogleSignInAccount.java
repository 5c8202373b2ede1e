/*
 * Stand-in for Google's GoogleSignInAccount: only named in the sign-in signatures; it holds nothing.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
}
