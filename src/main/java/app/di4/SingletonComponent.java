package app.di4;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The activity-retained component: holds the app component, the activity's saved-state holder and
 * a single registry provider, and builds the components of the activities it outlives.
 */
public final class SingletonComponent implements dagger.hilt.internal.GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final SingletonComponent self = this;

    public final AppComponent appComponent;

    public final SavedStateHandleHolder savedStateHandleHolder;

    public final Provider callbackRegistryProvider;

    public SingletonComponent(

            AppComponent appComponentParam,

            SavedStateHandleHolder savedStateHandleHolder) {

        // The registry provider is wrapped in SingleCheck, so gets pass through that wrapper
        // rather than going straight to CallbackRegistryProvider.
        this.appComponent = appComponentParam;
        this.savedStateHandleHolder = savedStateHandleHolder;

        // Load the lazy dependencies....
        this.callbackRegistryProvider = SingleCheck.provider(new CallbackRegistryProvider());
    }

    /** The retained lifecycle Hilt clears when the activity is gone for good (one per component). */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) callbackRegistryProvider.get();
    }

    @Override
    public ActivityCBuilder activityComponentBuilder() {
        return new ActivityCBuilder(appComponent, self);
    }
}
