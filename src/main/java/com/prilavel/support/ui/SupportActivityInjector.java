/*
 * Forwards the context-available callback to inject on the activity it was built with;
 * Hilt_SupportActivity creates and registers one in its constructor.
 */
package com.prilavel.support.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SupportActivityInjector implements OnContextAvailableListener {
    public final Hilt_SupportActivity activity;

    public SupportActivityInjector(Hilt_SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
