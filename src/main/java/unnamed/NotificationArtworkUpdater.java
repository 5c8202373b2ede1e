/*
 * Downloads a cover image, puts it into the notification layout, and reposts the service's
 * notification under id 1 with that layout.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.cynenix.radiomusicrimini.R;
import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

public class NotificationArtworkUpdater implements Runnable
{
    final BackgroundSoundService service;
    final RemoteViews views;

    public NotificationArtworkUpdater(BackgroundSoundService backgroundSoundService, RemoteViews remoteViews) {
        service = backgroundSoundService;
        views = remoteViews;
    }

    @Override
    public void run() {
        // The current time is appended as a query value, so each run requests a distinct URL.
        String bitmapUrl = "http://stream.example/copertine/OnAir.jpg?ts=" + System.currentTimeMillis();
        Bitmap coverArt = service.downloadBitmap(bitmapUrl);

        views.setImageViewBitmap(R.id.background_playback_notification_cover_art, coverArt);

        NotificationManager mgr = (NotificationManager) service.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder must receive the updated views before build(), or the posted notification
        // would keep its earlier content.
        service.notificationBuilder.setContent(views);

        // Reusing id 1 replaces this app's notification with that id instead of adding another.
        mgr.notify(1, service.notificationBuilder.build());
    }
}
