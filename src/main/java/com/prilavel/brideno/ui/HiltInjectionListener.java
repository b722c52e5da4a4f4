/*
 * Defers field injection until the activity has a context, calling its inject() from the
 * context-available callback.
 */
package com.prilavel.brideno.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectionListener implements OnContextAvailableListener {
    public final Hilt_BrideNoActivity activity;

    public HiltInjectionListener(Hilt_BrideNoActivity activity) {
        this.activity = activity;
    }


    /**
     * This may run on each context attach, but inject() sets a flag and does nothing after its
     * first call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
