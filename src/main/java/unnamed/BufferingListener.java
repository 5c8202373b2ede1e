/*
 * Receives buffering progress from a MediaPlayer and writes each reported percentage to the log
 * under the "Buffering" tag.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

public class BufferingListener implements MediaPlayer.OnBufferingUpdateListener
{
    final BackgroundSoundService service;

    public BufferingListener(BackgroundSoundService backgroundSoundService){
        service = backgroundSoundService;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Concatenating with an empty string turns the int percent into the message text.
        Log.i("Buffering", "" + percent);
    }
}
