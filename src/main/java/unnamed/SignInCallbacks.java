/*
 * Declares, as an IInterface, five callbacks for sign-in results: a sign-in response, an account
 * result with its connection result, a status with or without an account, and a sign-out status.
 * Each method may throw RemoteException, so callers must handle a failed remote call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.SignInResponse;

public interface SignInCallbacks extends IInterface
{
    public void onSignInResponse(SignInResponse signInResponse) throws RemoteException;

    public void onAuthAccountResult(ConnectionResult connResult, AuthAccountResult authAccResult) throws RemoteException;

    public void onGoogleSignInStatusWithAccount(Status status, GoogleSignInAccount googleSignAcc) throws RemoteException;

    public void onGoogleSignInStatus(Status status) throws RemoteException;

    public void onGoogleSignOutResult(Status status) throws RemoteException;
}
