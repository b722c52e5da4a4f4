package app.di4;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a fragment's component over its activity's component; Hilt's FragmentComponentManager
 * hands it the fragment.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {

    private final AppComponent appComponent;

    private final SingletonComponent activityRetainedComponent;

    private final ActivityComponent activityComponent;

    private Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent, SingletonComponent activityRetainedComponent,
            ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent);
    }
}
