package app.viewmodel3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.di4.ViewModelCBuilder;

import java.util.Objects;

/** A provider for {@link HiltViewModelFactory}. */
public abstract class HiltViewModelFactoryProvider {

  public static HiltViewModelFactory createHiltViewModelFactory(
      Fragment owner, ViewModelProvider.Factory delegateFactory) {
    // The owner must be attached so an activity-scoped entry point can be resolved.
    // The fragment's component is the entry point; the activity component is reached through it.
    FragmentComponent hiltEntryPoint = EntryPoints.get(owner, FragmentComponent.class);
    ActivityComponent activityComponent = hiltEntryPoint.activityComponent;
    return new HiltViewModelFactory(
        activityComponent.createViewModelFactory(),
        Objects.requireNonNull(delegateFactory),
        new ViewModelCBuilder(activityComponent.appComponent, activityComponent.singletonComponent));
  }
}
