/*
 * Overrides five sign-in callbacks with empty bodies, so each response, account result, status and
 * sign-out event it receives is dropped.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.SignInResponse;

public class SignInCallbackAdapter extends SignInCallbackBase {
    /**
     * Subclasses can override only the callbacks they need while the rest stay silent.
     */
    @Override
    public void onSignInResponse(SignInResponse response) {
    }

    @Override
    public void onAuthAccountResult(ConnectionResult connResult, AuthAccountResult authAccResult) {
    }

    @Override
    public void onGoogleSignInStatusWithAccount(Status status, GoogleSignInAccount googleSignInAccount) {
    }

    @Override
    public void onGoogleSignInStatus(Status status) {
    }

    @Override
    public void onGoogleSignOutResult(Status status) {
    }
}
