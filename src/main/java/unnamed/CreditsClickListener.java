/*
 * Opens the credits screen when its view is clicked, building the Intent from the main activity's
 * context field and starting it from that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cynenix.radiomusicrimini.CreditsActivity;
import com.cynenix.radiomusicrimini.MainActivity;

public class CreditsClickListener implements View.OnClickListener
{
    final MainActivity activity;
    public CreditsClickListener(MainActivity mainActivity){
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.context, CreditsActivity.class);
        activity.startActivity(i);
    }
}
