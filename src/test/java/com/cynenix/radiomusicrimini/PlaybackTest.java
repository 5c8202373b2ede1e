/*
 * Drives playback from the main screen: taps on the play button, the seek bar and the back button
 * send intents, and runService starts BackgroundSoundService with them as the host would.
 * ShadowMediaPlayer is given media info for the station URL so the player can prepare, and shared
 * statics are reset after each test. The checks cover the saved volume, the spinner, the button
 * icon, the player's volume and state, and whether the service is stopped.
 */
package com.cynenix.radiomusicrimini;

import static com.cynenix.radiomusicrimini.MainScreenTest.drawableRes;
import static com.cynenix.radiomusicrimini.MainScreenTest.reportServiceRunning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

/**
 * Play, stop, volume and the previous button, from the main screen's taps to the service the
 * host starts with the intents they send.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest
{
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openMainScreen() {
        app = RuntimeEnvironment.getApplication();
        // A duration of 24 * 3600 * 1000 = 86,400,000 ms and no preparation delay, so the stream
        // prepares at once in the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://stream.station.example:8000/stream.ogg"),
                new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
        // setup runs create, start and resume, so the screen is fully shown before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void clearStatics() {
        BackgroundSoundService.player = null;
        BackgroundSoundService.currentTitle = null;
        MainActivity.instance = null;
    }

    /** Starts the service with the intent the screen sent, as the host does. */
    private ServiceController<BackgroundSoundService> runService(Intent sent) {
        // Create, then one start command with flags 0 and start id 1; idling the main looper lets
        // the service's posted work reach the screen.
        ServiceController<BackgroundSoundService> service = Robolectric.buildService(BackgroundSoundService.class, sent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private boolean spinnerShows() {
        return activity.findViewById(R.id.progressBarConnectionStatus).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tapPlayStartsTheStreamAndMetadataPolling() {
        // Progress 4 is saved as 40, ten times the seek bar's value.
        activity.volumeSeekBar.setProgress(4);
        // Drops services started during setup, so the next started service is the one the tap
        // sends.
        shadowOf(app).clearStartedServices();
        activity.findViewById(R.id.controlButton).performClick();

        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("com.cynenix.radiomusicrimini.ACTION_PLAY", sent.getAction());
        assertEquals(BackgroundSoundService.class.getName(), sent.getComponent().getClassName());
        assertEquals(40, app.getSharedPreferences("music_rimini", 0).getInt("volume", 0));
        // The spinner shows until the service reports back.
        assertTrue(spinnerShows());

        BackgroundSoundService service = runService(sent).get();

        assertTrue(BackgroundSoundService.player.isPlaying());
        assertFalse(spinnerShows());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controlButton).getVisibility());
        // A pending infoRefresher on the service's handler shows that metadata polling has been
        // scheduled.
        assertTrue(service.handler.hasCallbacks(service.infoRefresher));
    }

    @Test
    public void secondTapStopsTheService() {
        // With the service listed as running, a tap stops it and starts nothing.
        reportServiceRunning();
        activity.findViewById(R.id.controlButton).performClick();

        assertEquals(BackgroundSoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(spinnerShows());
    }

    @Test
    public void stopActionStopsTheServiceAndResetsTheScreen() {
        activity.findViewById(R.id.controlButton).performClick();
        ServiceController<BackgroundSoundService> service = runService(shadowOf(app).getNextStartedService());
        // Makes the screen show the playing state before the stop arrives.
        reportServiceRunning();
        MainActivity.updatePlayButton(activity);
        activity.setPlaybackState(false);
        // Empties the running-service list, so the screen sees the service as gone once it stops.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.emptyList());

        Intent stop = new Intent(app, BackgroundSoundService.class).setAction("com.cynenix.radiomusicrimini.ACTION_STOP");
        // Start id 2, as a second command to the same running service.
        service.withIntent(stop).startCommand(0, 2);

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(spinnerShows());
        assertEquals(R.drawable.play, drawableRes((ImageView) activity.findViewById(R.id.controlButton)));
        service.destroy();
        // After destroy the shadow player is no longer really playing.
        assertFalse(shadowOf(BackgroundSoundService.player).isReallyPlaying());
    }

    @Test
    public void seekBarSavesVolumeTimesTenAndServiceSetsItOverAHundred() {
        ServiceController<BackgroundSoundService> service = runService(new Intent(app, BackgroundSoundService.class));
        shadowOf(app).clearStartedServices();

        // Progress 7 is saved as 70 and sent to the service as a volume intent.
        activity.volumeSeekBar.setProgress(7);

        assertEquals(70, app.getSharedPreferences("music_rimini", 0).getInt("volume", 0));
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("com.cynenix.radiomusicrimini.ACTION_VOLUME", sent.getAction());
        service.withIntent(sent).startCommand(0, 2);
        // The service sets 70 / 100 = 0.7 on both channels; the 1e-6 tolerance allows for float
        // rounding.
        assertEquals(0.7f, shadowOf(BackgroundSoundService.player).getLeftVolume(), 1e-6f);
        assertEquals(0.7f, shadowOf(BackgroundSoundService.player).getRightVolume(), 1e-6f);
    }

    @Test
    public void previousButtonClosesTheScreenAndLeavesAPlayingStream() {
        activity.findViewById(R.id.controlButton).performClick();
        runService(shadowOf(app).getNextStartedService());
        shadowOf(app).clearStartedServices();

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        // Runs the rest of the screen's lifecycle, where onDestroy decides whether to stop the
        // service.
        controller.pause().stop().destroy();

        // No stop is recorded and the player keeps playing while the stream runs.
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(BackgroundSoundService.player.isPlaying());
    }

    @Test
    public void closingTheScreenStopsAServiceThatPlaysNothing() {
        // With nothing playing, closing the screen stops the service.
        controller.pause().stop().destroy();
        assertEquals(BackgroundSoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
