package app.di4;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds an activity's component over the app and activity-retained components; Hilt's
 * ActivityComponentManager hands it the activity.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {

    private final AppComponent appComponent;

    private final SingletonComponent activityRetainedComponent;

    private Activity activity;

    public ActivityCBuilder(AppComponent appComponent, SingletonComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponent(appComponent, activityRetainedComponent,
                activityRetainedComponent.savedStateHandleHolder, activity);
    }
}
