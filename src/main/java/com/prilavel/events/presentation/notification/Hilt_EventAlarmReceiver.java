/*
 * Injects the alarm receiver's notification field on the first onReceive call, building an
 * EventIntentFactory from the application context held by the app component's context module. A
 * volatile flag with a lock gives double-checked locking, so concurrent broadcasts build the
 * factory only once.
 */
package com.prilavel.events.presentation.notification;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.event.alarm.EventAlarmComponent;
import app.event.alarm.EventIntentFactory;

import app.di4.AppComponent;

public abstract class Hilt_EventAlarmReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();
    @Override
    public void onReceive(Context context, Intent intent) {
        // Fast path: after injection, later broadcasts skip the lock entirely.
        if (!injected) {
            synchronized (injectLock) {
                // Checked again inside the lock because another thread may have finished injection
                // while this one waited.
                if (!injected) {
                    EventAlarmComponent eventAlarmComponent = (EventAlarmComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    EventAlarmReceiver receiver = (EventAlarmReceiver) this;
                    Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(((AppComponent) eventAlarmComponent).contextModule);
                    // Throws if the provided application context is null, before the factory
                    // receives it.
                    Preconditions.checkNotNullFromProvides(applicationContext);
                    receiver.notification = new EventIntentFactory(applicationContext);
                    // Set last, so another thread sees true only after notification is
                    // assigned.
                    injected = true;
                }
            }
        }
    }
}
