/*
 * Forwards the context-available callback to the activity's inject method, so injection waits
 * until the activity has a context; the context argument itself is ignored.
 */
package com.prilavel.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectContextListener implements OnContextAvailableListener {

    public final Hilt_CheckPermissionsActivity activity;

    public InjectContextListener(Hilt_CheckPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
