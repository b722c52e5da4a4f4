/*
 * Starts dependency injection on the activity once a context is available. The activity registers
 * this listener in its constructor, and inject's own flag stops repeated calls from taking effect.
 */
package com.prilavel.androiddataproblem;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_AndroidDataProblemActivity hiltActivity;

    public ContextAvailableListener(Hilt_AndroidDataProblemActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        hiltActivity.inject();
    }
}
