/*
 * Runs the app's start-up as the platform would: it checks that the application object is the
 * app's own class and that ad setup logged one line ending in privacy off, then follows the
 * package's launch intent to the splash screen. The splash screen is held on the main looper's
 * clock until 2000 ms after onCreate, and the intent it then starts is used to build the main
 * screen.
 */
package com.cynenix.radiomusicrimini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's start as Android runs it: the application class, then the manifest's launcher
 * activity, which hands over to the main screen. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void applicationConfiguresAdsWithPrivacyOff() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RADIOMUSICRIMINI);
        // Exactly one log under this tag; a second configuration would make the count 2.
        assertEquals(1, ShadowLog.getLogsForTag("AdsInitializer").size());
        assertTrue(ShadowLog.getLogsForTag("AdsInitializer").get(0).msg.endsWith("privacy off"));
    }

    @Test
    public void launcherShowsSplashThenOpensMainScreenAfter2000ms() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager answers from the manifest, so this checks which activity is marked
        // as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        // Taken before setup, since the 2000 ms count starts at onCreate.
        long created = SystemClock.uptimeMillis();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        // Showing the screen moves the clock on a little; stop 1 ms short of 2000 ms after onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        // At 1999 ms nothing has been started and the splash screen hasn't finished.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());

        // One more millisecond reaches 2000 ms and lets the posted hand-over run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // isShown is true only when the decor view and all its parents are visible and attached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.controlButton));
        assertTrue(main.getWindow().getDecorView().isShown());
    }
}
