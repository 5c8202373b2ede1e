/*
 * Plays one network audio stream through a MediaPlayer kept in a static field, controlled by
 * intents whose action asks to play, reapply the saved volume or stop. onCreate sets the stream
 * source, and a play request applies the volume and prepares asynchronously with a prepared
 * listener from another package; helpers outside the package reach private methods through static
 * entry points. In the foreground it shows an ongoing notification whose stop button sends the
 * stop action back here. MainActivity reads the static player and currentTitle, and status changes
 * are pushed to MainActivity.instance when it is set.
 */
package com.cynenix.radiomusicrimini.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.cynenix.radiomusicrimini.MainActivity;
import com.cynenix.radiomusicrimini.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.MetadataRefreshRunnable;
import unnamed.BufferingListener;
import unnamed.StreamLoadTask;
import unnamed.PlaybackPreparedListener;
import unnamed.NotificationArtworkUpdater;

public class BackgroundSoundService extends Service
{
    /**
     * Static so MainActivity can check whether audio is playing; a new player is created in each
     * onCreate and released in onDestroy.
     */
    public static MediaPlayer player;
    /**
     * Shared with MainActivity and the notification; reset to null in onCreate so a title from an
     * earlier run is not shown.
     */
    public static String currentTitle = null;
    public Context context = null;
    /**
     * Created with the service on the main thread, so runnables posted to it run there.
     */
    public Handler handler = new Handler();
    public Runnable infoRefresher = new MetadataRefreshRunnable(this);

    public NotificationCompat.Builder notificationBuilder = null;

    private void adjustVolume()
    {
        if (player != null) {
            applyVolume();
        }
    }

    private void startPlayback(Intent intent)
    {
        applyVolume();

        player.setOnPreparedListener(new PlaybackPreparedListener(this));
        // prepareAsync returns at once; the prepared listener is called when the stream is ready.
        player.prepareAsync();
    }

    // Entry points for the helper classes living outside this package
    public static void startForegroundNotification(BackgroundSoundService service)
    {
        service.showForegroundNotification();
    }

    public static void notifyPlaying(BackgroundSoundService service)
    {
        service.notifyActivityPlaying();
    }

    private void applyVolume()
    {
        SharedPreferences preferences = getSharedPreferences("music_rimini", Context.MODE_PRIVATE);
        // The preference is a percentage: 70 gives 0.7 for both channels, and the default 100
        // gives full volume 1.0.
        float volume = preferences.getInt("volume", 100) / 100.0F;
        player.setVolume(volume, volume);
    }

    private void stopPlayback()
    {
        // stopSelf only requests the stop; onDestroy later releases the player, while the screen
        // is refreshed right away.
        stopSelf();
        if (MainActivity.instance != null) {
            MainActivity.instance.onPlaybackStopped();
        }
    }

    private void notifyActivityPlaying()
    {
        if (MainActivity.instance != null) {
            MainActivity.instance.setPlaybackState(true);
        }
    }

    private void showForegroundNotification() {
        notificationBuilder = buildNotification();

        startForeground(1, notificationBuilder.build());
    }

    private NotificationCompat.Builder buildNotification()
    {
        Intent innerIntent = new Intent(this, MainActivity.class);

        String title = currentTitle;
        innerIntent.putExtra("title", title);

        // Tapping the notification opens MainActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews customView = new RemoteViews(this.getPackageName(), R.layout.notification_view);
        customView.setTextViewText(R.id.title, title);

        Intent stopIntent = new Intent(this, BackgroundSoundService.class);
        stopIntent.setAction("com.cynenix.radiomusicrimini.ACTION_STOP");
        // The stop button sends ACTION_STOP to this service, where onStartCommand handles it like
        // any other stop request.
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, 0);
        customView.setOnClickPendingIntent(R.id.cancel_button, stopPendingIntent);

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The updater gets the same RemoteViews on its own thread, so whatever it does does not
        // hold up building the notification.
        new Thread(new NotificationArtworkUpdater(this, customView)).start();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
                .setLargeIcon(largeIcon)
                .setContent(customView)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setContent(customView);

        return builder;
    }

    /**
     * A blocking network call that must run off the main thread; it returns null when an
     * IOException occurs or the data cannot be decoded.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bmp = null;
        try
        {
            URL newurl = new URL(url);

            HttpURLConnection connection = (HttpURLConnection)newurl.openConnection();
            connection.setDoInput(true);
            connection.connect();

            try (InputStream input = connection.getInputStream()) {
                bmp = BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return bmp;
    }

    public void getCurrentInformation()
    {
        new StreamLoadTask(this).execute();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        context = this;
        player = new MediaPlayer();
        currentTitle = null;
        try
        {
            String urlString = "http://stream.station.example:8000/stream.ogg";
            // If setting the source fails the error is only printed, and the player is left
            // without a source.
            player.setDataSource(urlString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        player.setOnBufferingUpdateListener(new BufferingListener(this));
    }

    @Override
    public void onDestroy()
    {
        try
        {
            if ((player != null) && (player.isPlaying())) {
                player.stop();
            }
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops any pending infoRefresher posts, then cancels the notification by the same id 1
        // used for startForeground.
        handler.removeCallbacks(infoRefresher);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // With START_STICKY the system may restart the service with a null intent, which is
        // ignored here, as are missing or unknown actions.
        if (intent != null)
        {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action))
            {
                if (action.equals("com.cynenix.radiomusicrimini.ACTION_PLAY")) {
                    startPlayback(intent);
                }
                else if (action.equals("com.cynenix.radiomusicrimini.ACTION_VOLUME")) {
                    adjustVolume();
                }
                else if (action.equals("com.cynenix.radiomusicrimini.ACTION_STOP")) {
                    stopPlayback();
                }
            }
        }
        return START_STICKY;
    }
}
