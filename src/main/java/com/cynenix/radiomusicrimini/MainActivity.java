/*
 * Drives the player screen: it swaps a play and a pause icon depending on whether
 * BackgroundSoundService is running, shows a spinning image in place of that button while a
 * connection is pending, and shows the current title and cover. The saved volume lives in the
 * private "music_rimini" preferences that the service also reads. The activity publishes itself
 * through the static instance so the service can call back, and listener classes from another
 * package reach its private methods through static entry points. Leaving the screen stops the
 * service unless audio is playing.
 */
package com.cynenix.radiomusicrimini;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

import java.util.Iterator;

import unnamed.VolumeSeekBarListener;
import unnamed.PreviousClickListener;
import unnamed.CreditsClickListener;
import unnamed.PlayButtonListener;

public class MainActivity extends AppCompatActivity
{
    /**
     * Set in onCreate and cleared in onDestroy; the service checks it for null before each
     * callback.
     */
    public static MainActivity instance = null;
    public Context context = null;
    public SeekBar volumeSeekBar;
    public Intent serviceIntent;
    Animation spinAnimation;
    private ImageView playButton;
    private ImageView coverImage;
    private TextView titleView;
    private ImageView previousButton;
    private ImageView nextButton;
    private ImageView progressBarConnectionStatus;

    private void saveVolume(int volume)
    {
        SharedPreferences preferences = getSharedPreferences("music_rimini", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Progress is stored times ten, so progress 7 becomes 70, which the service turns into a
        // player volume of 0.7 and initViews turns back into progress 7; commit writes
        // synchronously.
        editor.putInt("volume", volume * 10);
        editor.commit();
    }

    // Entry points for the listener classes living outside this package
    public static void updatePlayButton(MainActivity activity)
    {
        activity.refreshPlayButton();
    }

    public static void saveVolumeAfterTouch(MainActivity activity, int progress)
    {
        activity.saveVolume(progress);
    }

    public static boolean checkServiceRunning(MainActivity activity, Class svc)
    {
        return activity.isServiceRunning(svc);
    }

    private void refreshPlayButton()
    {
        if (isServiceRunning(BackgroundSoundService.class))
        {
            playButton.setImageResource(R.drawable.pause);
        }
        else
        {
            playButton.setImageResource(R.drawable.play);
        }
    }

    /**
     * Compares the class name against each running service the system reports and returns at the
     * first match; Integer.MAX_VALUE lifts the cap on how many entries are listed.
     */
    private boolean isServiceRunning(Class<?> svc)
    {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningServiceInfo> iterator = manager.getRunningServices(Integer.MAX_VALUE).iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo service = iterator.next();
            if (svc.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void initViews()
    {
        playButton = findViewById(R.id.controlButton);
        progressBarConnectionStatus = findViewById(R.id.progressBarConnectionStatus);
        spinAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        coverImage = findViewById(R.id.coverImage);
        titleView = findViewById(R.id.title);
        previousButton = findViewById(R.id.back);
        nextButton = findViewById(R.id.next);
        // A TextView scrolls as a marquee only while selected.
        titleView.setSelected(true);
        volumeSeekBar = findViewById(R.id.volumeSeekBar);
        // The listener is attached before the saved progress is applied, so it may also see that
        // initial change.
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        SharedPreferences preferences = getSharedPreferences("music_rimini", Context.MODE_PRIVATE);
        // With nothing saved, the default 100 gives progress 10, which is full volume for the
        // service.
        volumeSeekBar.setProgress(preferences.getInt("volume", 100) / 10);
        previousButton.setOnClickListener(new PreviousClickListener(this));
        nextButton.setOnClickListener(new CreditsClickListener(this));
        playButton.setOnClickListener(new PlayButtonListener(this));
        refreshPlayButton();
        // Restores a title the service already holds; a null title leaves the view untouched.
        setTitolo(BackgroundSoundService.currentTitle);
        AdView adView = findViewById(R.id.adView);
        // An ad is requested only when the tagline view is visible in this layout.
        if (findViewById(R.id.tagline).getVisibility() == View.VISIBLE)
        {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void onPlaybackStopped()
    {
        // Returns the screen to the connected state so the play button replaces the spinner.
        refreshPlayButton();
        setPlaybackState(true);
    }

    public void setPlaybackState(boolean isConnected)
    {
        if (isConnected)
        {
            playButton.setVisibility(View.VISIBLE);
            progressBarConnectionStatus.clearAnimation();
            progressBarConnectionStatus.setVisibility(View.INVISIBLE);
        }
        else
        {
            playButton.setVisibility(View.INVISIBLE);
            progressBarConnectionStatus.setVisibility(View.VISIBLE);
            progressBarConnectionStatus.setAnimation(spinAnimation);
            spinAnimation.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        instance = this;
        initViews();
        serviceIntent = new Intent(this, BackgroundSoundService.class);
    }

    @Override
    protected void onDestroy() { super.onDestroy();
        // Lets the service stop updating this screen's views once it is gone.
        if (instance == this) {
            instance = null;
        }
        try {
            // The service is left running only while its static player exists and is playing; any
            // exception while checking is printed and ignored.
            if ((BackgroundSoundService.player == null) || (!BackgroundSoundService.player.isPlaying())) {
                stopService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCover()
    {
        // The timestamp makes every request a distinct URL, so a cover from an earlier call is not
        // served from a cache; the logo shows while loading and on failure.
        String imageUri = "http://stream.station.example/copertine/OnAir.jpg?ts=" + System.currentTimeMillis();

        Picasso.with(this).load(imageUri).placeholder(R.drawable.ico_logo_rimini).error(R.drawable.ico_logo_rimini).into(coverImage);
    }

    public void setTitolo(String title)
    {
        if (title != null)
        {
            titleView.setText(title);
            setCover();
        }
    }
}
