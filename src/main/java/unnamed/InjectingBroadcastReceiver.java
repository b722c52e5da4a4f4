/*
 * Fills an AutoTimeBackupReceiver's backupHelper and backupRepository from the application
 * component on the first onReceive. Double-checked locking on lock makes sure this happens only
 * once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilavel.receiver.AutoTimeBackupReceiver;

/**
 * Base android.content.BroadcastReceiver that injects its dependencies.
 */
public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;

    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Because injected is volatile, the unlocked check sees an injection that has finished.
        // The second check inside the lock stops two broadcasts from both injecting. injected is
        // set only after both fields are assigned, and any subclass other than
        // AutoTimeBackupReceiver fails at the cast.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ComponentProvider provider = (ComponentProvider) ComponentLookup.a(context);
                    AutoTimeBackupReceiver receiver = (AutoTimeBackupReceiver) this;
                    AppComponentImpl component = (AppComponentImpl) provider;
                    Context appContext = component.contextModule.a;
                    dagger.hilt.internal.Preconditions.checkNotNull(appContext);
                    receiver.backupHelper = new AutoBackupHelper(appContext);
                    receiver.backupRepository = component.backupRepository();
                    injected = true;
                }
            }
        }
    }

}
