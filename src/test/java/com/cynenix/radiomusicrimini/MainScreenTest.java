/*
 * Checks what the main screen shows when it opens: the title kept in BackgroundSoundService, the
 * cover image, the seek bar set from the stored volume or from a running service, the play or
 * pause icon and one ad request. The helpers here are shared with PlaybackTest, and the statics
 * the screen reads are reset after each test.
 */
package com.cynenix.radiomusicrimini;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
    /**
     * These statics outlive a test, so a title or activity left by one would show up in the next.
     */
    @After
    public void clearStatics() {
        BackgroundSoundService.currentTitle = null;
        MainActivity.instance = null;
    }

    static int drawableRes(ImageView view) {
        // The resource id the drawable was loaded from, so icons can be compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void reportServiceRunning() {
        // Only the service's component is filled in, which is what the running-service list needs
        // for the screen to find it.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), BackgroundSoundService.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(info));
    }

    @Test
    public void opensWithTitleCoverStoredVolumePlayIconAndAdRequest() {
        // Stores 70 under the key the screen reads; the screen shows it as 70 / 10 = 7.
        RuntimeEnvironment.getApplication().getSharedPreferences("music_rimini", 0).edit().putInt("volume", 70).commit();
        BackgroundSoundService.currentTitle = "Artist - Song";

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Artist - Song", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.ico_logo_rimini, drawableRes((ImageView) activity.findViewById(R.id.coverImage)));
        assertEquals(7, activity.volumeSeekBar.getProgress());
        assertEquals(R.drawable.play, drawableRes((ImageView) activity.findViewById(R.id.controlButton)));
        // One AdView log line stands for one ad request made on create.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void opensAtFullVolumeWithPauseIconWhileTheServiceRuns() {
        // With the service listed as running, the screen is expected to show progress 10 and the
        // pause icon.
        reportServiceRunning();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(10, activity.volumeSeekBar.getProgress());
        assertEquals(R.drawable.pause, drawableRes((ImageView) activity.findViewById(R.id.controlButton)));
    }

    @Test
    public void nullTitleLeavesTheTextAsItIs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setTitolo with null keeps the text set before it.
        activity.setTitolo("First");
        activity.setTitolo(null);
        assertEquals("First", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
