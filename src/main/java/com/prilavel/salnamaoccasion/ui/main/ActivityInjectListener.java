/*
 * Connects the context-available callback to injection: once a context is attached, it calls
 * inject on the activity passed to its constructor.
 */
package com.prilavel.salnamaoccasion.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_EvnotroOccasionActivity activity;

    public ActivityInjectListener(Hilt_EvnotroOccasionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
