/*
 * Passes the activity's context-available callback on to Hilt_SendCityActivity.inject(), so that
 * dependencies are filled in once a Context exists.
 */
package com.prilavel.city.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_SendCityActivity activity;

    public ContextAvailableListener(Hilt_SendCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject() guards itself with a flag, so a repeated callback does not inject a second
        // time.
        activity.inject();
    }
}
