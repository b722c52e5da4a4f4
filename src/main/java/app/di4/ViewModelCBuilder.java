package app.di4;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a view-model component for one view model over the app and activity-retained
 * components; HiltViewModelFactory hands it the view model's saved-state handle and lifecycle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {

    private final AppComponent singletonComponent;

    private final SingletonComponent activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent singletonComponent, SingletonComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
