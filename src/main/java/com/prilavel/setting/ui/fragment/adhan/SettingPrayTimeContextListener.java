/*
 * Forwards the context-available callback to Hilt_SettingPrayTimeActivity.inject, so the
 * activity's fields are injected once a context exists; the Context argument is ignored.
 */
package com.prilavel.setting.ui.fragment.adhan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingPrayTimeContextListener implements OnContextAvailableListener {

    public final Hilt_SettingPrayTimeActivity activity;

    public SettingPrayTimeContextListener(Hilt_SettingPrayTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
