/*
 * Fragment base that wraps the host context in a ContextWrapper and runs a one-time component
 * injection on attach. Both onAttach overloads build the wrapper lazily and then inject.
 * getContext hands out the wrapper instead of the raw context. onGetLayoutInflater clones the
 * inflater onto a fresh wrapper, so inflated views see the wrapped context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment5 extends BaseNavigationFragment {
  public boolean injected = false;
  public boolean contextInjected = false;
  public ContextWrapper componentContext;

  @Override
  public final Context getContext() {
    // Returns null only when the fragment is detached and the flag was not set; otherwise the
    // wrapper is created on demand and returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the unwrapped host context once, when the wrapper is first built.
      contextInjected =
          AppUtils.isFragmentContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final void inject() {
    // The guard keeps repeated attaches from injecting twice.
    if (!injected) {
      injected = true;
      AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
      // Nothing to inject beyond the type checks
      TokenErrorFragment fragment = (TokenErrorFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
