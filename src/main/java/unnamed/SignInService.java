/*
 * Declares, as an IInterface, the calls made to a sign-in service: registering callbacks, signing
 * in, fetching an auth account, resolving an account, signing out, loading or saving auth state,
 * saving default-account use, and saving server results. Several calls take a SignInCallbacks
 * receiver, and every call may throw RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.CheckServerAuthResult;
import com.google.android.gms.signin.internal.RecordConsentRequest;
import com.google.android.gms.signin.internal.SignInRequest;

public interface SignInService extends IInterface
{
    public void registerCallbacks(SignInCallbacks callbacks) throws RemoteException;

    public void signIn(SignInRequest signInRequest, SignInCallbacks callbacks) throws RemoteException;

    public void getAuthAccount(AuthAccountRequest authAccRequest, SignInCallbacks callbacks) throws RemoteException;

    public void saveUseDefaultAccount(boolean defaultAcc) throws RemoteException;

    public void loadAuthState(int int_) throws RemoteException;

    public void resolveAccountCallback(int resolveAccount, Account account, SignInCallbacks callbacks) throws RemoteException;

    public void saveAuthState(AuthState authState, int int_, boolean bool) throws RemoteException;

    /**
     * Unlike the other calls, signOut takes a ResolveAccountCallbacks rather than a
     * SignInCallbacks.
     */
    public void signOut(ResolveAccountRequest resolveAccRequest, ResolveAccountCallbacks genericCallbackListener) throws RemoteException;

    public void saveServerResults(CheckServerAuthResult checkServAuthResult) throws RemoteException;

    public void saveServerResultsWithCallback(RecordConsentRequest recConsRequest, SignInCallbacks callbacks) throws RemoteException;
}
