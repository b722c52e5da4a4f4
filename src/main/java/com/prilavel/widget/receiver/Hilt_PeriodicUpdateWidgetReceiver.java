/*
 * On the first broadcast only, onReceive fetches the context's generated component and casts it
 * and this receiver to their concrete types, then sets the flag so later broadcasts skip the work.
 */
package com.prilavel.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import injector.PeriodicReceiverInjector;

public abstract class Hilt_PeriodicUpdateWidgetReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (componentLock) {
                // Checked again under the lock so concurrent first calls do the lookup only once.
                if (!injected) {
                    PeriodicReceiverInjector injector = (PeriodicReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    PeriodicUpdateWidgetReceiver self = (PeriodicUpdateWidgetReceiver) this;
                    injected = true;
                }
            }
        }
    }
}
