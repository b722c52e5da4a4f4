/*
 * Fragment base that lazily wraps its context in a Hilt context wrapper, injects members once when
 * attached and inflates layouts through a wrapped inflater. Both attach paths create the wrapper
 * before injecting. getContext returns the wrapper instead of the plain context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

// Base fragment for Hilt-enabled fragments
public abstract class BaseHiltFragment4 extends BaseNavigationFragment {

  // Hilt-specific context wrapper
  public ContextWrapper componentContext;

  // Flags to manage context and injection
  public boolean hasSuperContext = false;
  public boolean injected = false;

  // Performs the member injection once
  @Override
  public final void inject() {
    if (!injected) {
      // Set first, so a re-entrant call does no second injection.
      injected = true;
      NewsSettingFragmentInjector injector = (NewsSettingFragmentInjector) component();
      // The cast requires this to be a NewsSettingFragment; any other subclass throws
      // ClassCastException here.
      NewsSettingFragment fragment = (NewsSettingFragment) this;
      ((FragmentComponentImpl) injector).getClass();
      fragment.adapter = new SettingsAdapter();
    }
  }

  // Returns the Hilt-wrapped context for the fragment
  @Override
  public final Context getContext() {
    // Returns null only before attachment, when neither a super context nor the stored flag is
    // present.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  // Initializes the component context if needed
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context base = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(base, this);
      // hasSuperContext keeps ContextFixCheck.isFixDisabled's answer, which lets getContext go on
      // returning the wrapper after super's context is gone.
      hasSuperContext = ContextFixCheck.isFixDisabled(super.getContext());
    }
  }

  // Called when the fragment is attached to an activity
  @Override
  public final void onAttachActivity(Activity a) {
    super.onAttachActivity(a);
    ContextWrapper wrapper = componentContext;
    // Passes while no wrapper exists yet, or while the wrapper unwraps to this same activity.
    Preconditions.checkState(
        wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == a,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

  // Called when the fragment is attached to a context
  @Override
  public final void onAttachContext(Context ctx) {
    super.onAttachContext(ctx);
    ensureComponentContext();
    inject();
  }

  // Returns a Hilt-wrapped layout inflater
  @Override
  public final LayoutInflater onCreateLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onCreateLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the inflater.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
