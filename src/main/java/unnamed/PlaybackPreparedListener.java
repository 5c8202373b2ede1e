/*
 * Once the MediaPlayer is prepared, starts the service's shared static player, logs, calls
 * notifyPlaying for the service, and schedules its info refresher.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

public class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener
{
    final BackgroundSoundService service;

    public PlaybackPreparedListener(BackgroundSoundService backgroundSoundService) {
        service = backgroundSoundService;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        BackgroundSoundService.player.start();
        Log.i("BackgroundSoundService", "fine caricamento");

        BackgroundSoundService.notifyPlaying(service);

        // A zero delay queues the refresher to run as soon as the handler reaches it.
        service.handler.postDelayed(service.infoRefresher, 0);
    }
}
