/*
 * Runs inject on the Hilt_RakatShomarActivity it holds when that activity's context becomes
 * available; the context argument itself is not used.
 */
package com.prilavel.rakatshomar.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RakatContextListener implements OnContextAvailableListener {
    @Override
    public final void onContextAvailable(final Context context) {
        activity.inject();
    }

    public final Hilt_RakatShomarActivity activity;

    public RakatContextListener(Hilt_RakatShomarActivity activity) {
        this.activity = activity;
    }
}
