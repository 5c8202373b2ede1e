package unnamed;

import android.view.View;

import com.cynenix.radiomusicrimini.MainActivity;

public class PreviousClickListener implements View.OnClickListener
{
    final MainActivity activity;
    public PreviousClickListener(MainActivity mainActivity){
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes the main screen as Back does; onDestroy leaves a playing stream running.
        activity.onBackPressed();
    }
}
