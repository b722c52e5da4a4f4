/*
 * Lazily builds a dependency component for the service and, on the first onCreate, fills
 * StepCounterService's fields from it: a step store, a step tracker, a notification builder, and a
 * sync manager wired to a sync worker. generatedComponent creates the holder only once, using
 * double-checked locking. onCreate depends on the instance being a StepCounterService, because it
 * casts this to that type.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

/**
 * Base service class that injects the dependencies of StepCounterService on creation.
 */
public abstract class InjectableService extends Service implements ComponentSource {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder that was fully
     * built under componentLock.
     */
    public volatile ServiceComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes the field assignment run only once per instance, even if
        // onCreate is entered again.
        if (!injected) {
            injected = true;
            StepCounterServiceInjector injector = (StepCounterServiceInjector) generatedComponent();
            StepCounterService service = (StepCounterService) this;
            ServiceComponentImpl component = (ServiceComponentImpl) injector;
            service.stepStore = component.stepStore();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            Context context = singletonComponent.contextModule.applicationContext;
            dagger.hilt.internal.Preconditions.checkNotNull(context);
            service.stepTracker = new StepTracker(context);
            Context notificationContext = singletonComponent.contextModule.applicationContext;
            dagger.hilt.internal.Preconditions.checkNotNull(notificationContext);
            service.notificationBuilder = new LorsaNoNotificationBuilder(notificationContext);
            // The manager and its worker each get a store from a separate stepStore() call, and it
            // is assigned after construction.
            StepSyncManager syncManager = new StepSyncManager(notificationContext);
            syncManager.store = component.stepStore();
            StepSyncWorker worker = new StepSyncWorker(notificationContext);
            worker.store = component.stepStore();
            syncManager.worker = worker;
            service.syncManager = syncManager;
        }

        super.onCreate();
    }
}
