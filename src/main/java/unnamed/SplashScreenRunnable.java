/*
 * Hands the navigation step to the splash screen's UI thread; runOnUiThread runs it at once if the
 * caller is already on that thread.
 */
package unnamed;

import com.cynenix.radiomusicrimini.SplashScreen;

public class SplashScreenRunnable implements Runnable
{
    final SplashScreen splashScreen;

    public SplashScreenRunnable(SplashScreen aSplashScreen) {
        splashScreen = aSplashScreen;
    }

    @Override
    public void run() {
        splashScreen.runOnUiThread(new SplashNavigationRunnable(this));
    }
}
