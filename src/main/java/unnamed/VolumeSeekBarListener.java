package unnamed;

import android.widget.SeekBar;

import com.cynenix.radiomusicrimini.MainActivity;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final MainActivity activity;

    public VolumeSeekBarListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Runs for every progress change. The volume is read from volumeSeekBar rather than progress,
     * and it is saved before the service is started with the volume action.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(activity.serviceIntent != null)
        {
            activity.serviceIntent.setAction("com.cynenix.radiomusicrimini.ACTION_VOLUME");
            MainActivity.saveVolumeAfterTouch(activity, activity.volumeSeekBar.getProgress());
            activity.startService(activity.serviceIntent);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
