/*
 * Fills an AutoTimeBackupReceiver's fields on its first broadcast, taking them from the
 * application component. A volatile flag read outside and again inside a lock lets concurrent
 * first calls inject only once, while later calls skip the lock.
 */
package com.prilavel.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import receiverentry.ApiServiceFactory;

import app.notification5.RemoteViewsPainter;

import app.di4.AppComponent;

public abstract class Hilt_AutoTimeBackupReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    // The generated component must also be an AppComponent, or the cast two lines
                    // down fails.
                    ApiServiceFactory component =
                            (ApiServiceFactory)
                                    BroadcastReceiverComponentManager.generatedComponent(
                                            context);
                    AutoTimeBackupReceiver receiver = (AutoTimeBackupReceiver) this;
                    AppComponent appComponent = (AppComponent) component;
                    // Fetches the application context from the component's context module and
                    // fails fast if it is null, before building the painter from it.
                    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    Preconditions.checkNotNullFromProvides(appContext);
                    receiver.remoteViewsPainter = new RemoteViewsPainter(appContext);
                    receiver.locationRepository = appComponent.createLocationRepository();
                    // The flag is set only after every field is assigned, so a failure above
                    // leaves it false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
