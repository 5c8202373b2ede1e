/*
 * Shows the splash layout and, after a fixed delay of 2000 milliseconds, runs a
 * SplashScreenRunnable given this activity.
 */
package com.cynenix.radiomusicrimini;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import unnamed.SplashScreenRunnable;

public class SplashScreen extends AppCompatActivity
{
    private static int delayMillis = 2000;

    public Context context = null;

    private void scheduleMainActivity() {
        // The Handler binds to the looper of the thread running onCreate, the main thread, so the
        // runnable runs there too.
        new Handler().postDelayed(new SplashScreenRunnable(this), delayMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        context = this;
        scheduleMainActivity();
    }
}
