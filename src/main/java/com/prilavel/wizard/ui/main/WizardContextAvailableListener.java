/*
 * When the activity's Context becomes available, this listener runs the Hilt_WizardActivity's
 * dependency injection by calling its inject method.
 */
package com.prilavel.wizard.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class WizardContextAvailableListener implements OnContextAvailableListener {

    public final Hilt_WizardActivity activity;

    public WizardContextAvailableListener(Hilt_WizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        activity.inject();
    }
}
