/*
 * Runs once per process start, before any activity or service, and hands AdsInitializer a config
 * built with privacy disabled.
 */
package com.cynenix.radiomusicrimini;

import android.app.Application;

import unnamed.InitConfigBuilder;
import unnamed.AdsInitializer;

public class RADIOMUSICRIMINI extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        InitConfigBuilder builder = new InitConfigBuilder();
        AdsInitializer.init(this, builder.setPrivacyEnabled(false).build());
    }
}
