package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The local side of SignInCallbacks: a Binder that the sign-in service calls back into.
 */
public abstract class SignInCallbackBase extends Binder implements SignInCallbacks
{
    @Override
    public IBinder asBinder() {
        return this;
    }
}
