/*
 * BroadcastReceiver base that, on its first broadcast, builds the notification helper of the
 * EventAlarmReceiver subclass from the application component's context. Double-checked locking on
 * a volatile flag makes this injection happen at most once, even when broadcasts arrive
 * concurrently.
 */
package unnamed;

import app.di4.AppComponent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilavel.events.presentation.notification.EventAlarmReceiver;

public abstract class InjectedReceiver extends BroadcastReceiver
{
    public volatile boolean initialized;
    public final Object lock;
    
    public InjectedReceiver() {
        initialized = false;
        lock = new Object();
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (initialized) {
            return;
        }
        synchronized (lock) {
            if (initialized) {
                return;
            }
            final Object holder = BroadcastReceiverComponentManager.generatedComponent(context);
            // These casts require that this instance is an EventAlarmReceiver and that the holder
            // is an AppComponent; otherwise a ClassCastException is thrown.
            final EventAlarmReceiver receiver = (EventAlarmReceiver)this;
            final AppComponent component = (AppComponent)holder;
            final Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.getContextModule());
            NullReturnGuard.check(appContext);
            receiver.notificationHelper = new EventDetailPendingIntentFactory(appContext);
            initialized = true;
        }
    }
}
