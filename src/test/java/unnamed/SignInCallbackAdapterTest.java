package unnamed;

import static org.junit.Assert.assertSame;

import android.os.IBinder;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackAdapterTest
{
    @Test
    public void adapterIsTheBinderHandedToTheSignInServiceAndIgnoresResults() throws Exception {
        SignInCallbacks callbacks = new SignInCallbackAdapter();
        IBinder binder = callbacks.asBinder();
        assertSame(callbacks, binder);
        callbacks.onSignInResponse(null);
        callbacks.onGoogleSignInStatus(new Status());
        callbacks.onGoogleSignOutResult(new Status());
    }
}
