package com.prilavel.badesaba;

import android.content.Context;
import android.provider.Settings;

import unnamed.MainApplication2;

/**
 * The app's Application (MyApplication is MainApplication2 with nothing of its own, and final) on Robolectric's device,
 * which has no ANDROID_ID until one is set: a device always has one.
 */
public class TestMyApplication extends MainApplication2 {
    @Override
    protected void attachBaseContext(Context base) {
        Settings.Secure.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.attachBaseContext(base);
    }
}
