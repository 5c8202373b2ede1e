/*
 * Moves from the splash screen to MainActivity, then finishes the splash screen so it is removed
 * from the back stack.
 */
package unnamed;

import android.content.Intent;

import com.cynenix.radiomusicrimini.MainActivity;

class SplashNavigationRunnable implements Runnable
{
    final SplashScreenRunnable owner;

    SplashNavigationRunnable(SplashScreenRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void run() {
        owner.splashScreen.startActivity(new Intent(owner.splashScreen.context, MainActivity.class));
        owner.splashScreen.finish();
    }
}
