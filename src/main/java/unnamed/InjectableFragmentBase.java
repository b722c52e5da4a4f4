/*
 * Serves as a fragment base that wraps the host context in a Hilt context wrapper, injects three
 * dependencies into InjectedFragment once on attach, and makes layout inflaters use the wrapped
 * context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragmentBase extends BaseNavigationFragment {
  public ContextWrapper componentContext;
  public boolean contextReady = false;
  public boolean injected = false;

  /**
   * Runs at most once, from either onAttach overload, and fills the singleton-, fragment- and
   * activity-scoped fields from the generated component.
   */
  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      InjectedFragment_GeneratedInjector injector = (InjectedFragment_GeneratedInjector) generatedComponent();
      InjectedFragment fragment = (InjectedFragment) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      fragment.singletonDependency = component.singletonComponent.provideSingletonDependency();
      fragment.fragmentDependency = component.provideFragmentDependency();
      fragment.activityDependency = component.activityComponent.provideActivityDependency();
    }
  }

  /**
   * Creates the wrapper only once. contextReady records whether the base context was a Hilt
   * context when the wrapper was created.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = HiltContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach, unless a wrapper was already built over a Hilt context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects reattachment to a different activity, because the existing wrapper and injected
    // fields belong to the first one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(
                componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt"
            + " Fragments should not be retained.");

    ensureComponentContext();
    injectIfNeeded();
  }

  /**
   * Clones the inflater over a new wrapper, so inflated views see the component context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
  }
}
