/*
 * Reads the stream's metadata off the main thread. On completion it updates the shared current
 * title, the main screen and the foreground notification, but only when the title has changed.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.cynenix.radiomusicrimini.MainActivity;
import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

import java.io.IOException;
import java.net.URL;

public class StreamLoadTask extends AsyncTask
{
    protected RadioStream stream;
    final BackgroundSoundService service;

    public StreamLoadTask(BackgroundSoundService backgroundSoundService) {
        service = backgroundSoundService;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // On IOException the stream field keeps its previous value, which is null for a new task,
        // and that value is returned.
        try {
            RadioStream read = new RadioStream(new URL("http://stream.example:8000/live.ogg"));
            read.retrieveMetadata();
            stream = read;
        } catch (IOException ex) {
            Log.e(BackgroundSoundService.class.toString(), ex.getMessage());
        }
        return stream;
    }

    @Override
    protected void onPostExecute(Object o) {
        try {
            RadioStream radio = (RadioStream) o;
            // A null currentTitle counts as a change, so the first successful read updates
            // everything.
            if (BackgroundSoundService.currentTitle == null || !BackgroundSoundService.currentTitle.equals(radio.getStreamTitle())) {
                BackgroundSoundService.currentTitle = radio.getStreamTitle();
                if(MainActivity.instance != null)
                    MainActivity.instance.setTitolo(BackgroundSoundService.currentTitle);

                BackgroundSoundService.startForegroundNotification(service);
            }
        } catch (Exception exc) {
            // A null result from a failed read throws inside the try and ends here, leaving the
            // title unchanged.
            exc.printStackTrace();
        }
    }
}
