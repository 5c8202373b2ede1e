package unnamed;

import android.os.IInterface;

/**
 * Binder interface through which SignInService.signOut reports.
 */
public interface ResolveAccountCallbacks extends IInterface
{
}
