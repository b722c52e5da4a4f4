/*
 * Connects androidx's context-available callback to the activity's inject method, which runs once
 * a Context is attached; the activity registers this listener in its constructor.
 */
package com.prilavel.privacypolicy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PrivacyPolicyContextListener implements OnContextAvailableListener {
    public final Hilt_PrivacyAndPolicyActivity activity;

    public PrivacyPolicyContextListener(Hilt_PrivacyAndPolicyActivity hilt_PrivacyAndPolicyActivity) {
        this.activity = hilt_PrivacyAndPolicyActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
