package com.prilavel.badesaba;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

/**
 * The app's Application (MyApplication: MainApplication2 with nothing of its own; the code casts its Application to it) on Robolectric's device,
 * which has no ANDROID_ID until one is set: a device always has one. The shipped city databases (their coordinates
 * are kept encoded) are not in the tree, so the device starts as one whose city is the settings' own coordinates
 * (tabCity 0), not the default city of the bundled list.
 */
public class TestMyApplication extends MyApplication {
    @Override
    protected void attachBaseContext(Context base) {
        Settings.Secure.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        PreferenceManager.getDefaultSharedPreferences(base).edit().putInt("tabCity", 0).commit();
        super.attachBaseContext(base);
    }
}
