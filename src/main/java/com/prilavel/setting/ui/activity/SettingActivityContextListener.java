/*
 * Forwards the activity's context-available callback to Hilt_SettingActivity.inject, so injection
 * runs once a context is attached; the Context argument is not used.
 */
package com.prilavel.setting.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingActivityContextListener implements OnContextAvailableListener {

    public final Hilt_SettingActivity activity;

    public SettingActivityContextListener(Hilt_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
