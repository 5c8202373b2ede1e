/*
 * Toggles playback from one button. When the service is not running, it saves the volume bar's
 * value and starts the service with the play action; otherwise it stops the service. Both paths
 * then refresh the button.
 */
package unnamed;

import android.view.View;

import com.cynenix.radiomusicrimini.MainActivity;
import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

public class PlayButtonListener implements View.OnClickListener
{
    final MainActivity activity;

    public PlayButtonListener(MainActivity mainActivity){
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if ( !MainActivity.checkServiceRunning(activity, BackgroundSoundService.class) ) {
            activity.setPlaybackState(false);
            activity.serviceIntent.setAction("com.cynenix.radiomusicrimini.ACTION_PLAY");
            MainActivity.saveVolumeAfterTouch(activity, activity.volumeSeekBar.getProgress());
            activity.startService(activity.serviceIntent);
        } else {
            activity.setPlaybackState(true);
            activity.stopService(activity.serviceIntent);
            activity.onPlaybackStopped();
        }

        // Runs on both branches, after the service state has changed.
        MainActivity.updatePlayButton(activity);
    }
}
