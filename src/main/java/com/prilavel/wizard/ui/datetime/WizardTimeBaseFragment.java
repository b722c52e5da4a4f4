/*
 * Runs the same context-wrapping attach sequence as the azan base fragment, here for the date and
 * time wizard page. Both onAttach overloads build the wrapper context once and then call inject,
 * whose body runs at most once. In this class inject only casts the generated component to
 * WizardTimeListener and casts this to WizardTimeFragment; it assigns no fields.
 */
package com.prilavel.wizard.ui.datetime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

public abstract class WizardTimeBaseFragment extends BaseMVVMFragment {

  /**
   * Built on the first attach; a later attach must come from the activity this wrapper resolves
   * to.
   */
  private ContextWrapper componentContext;

  /** When true, getContext() returns the component context even while the fragment is detached. */
  private boolean disableGetContextFix;

  private boolean injected = false;

  // Initializes context on demand.
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily, so a call that comes before onAttach still gets the wrapped
    // context once a base context exists.
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException if the component or the subclass has another type, so
      // they act as type checks at attach time.
      WizardTimeListener wizardTimeFragmentComponent = (WizardTimeListener) generatedComponent();
      WizardTimeFragment fragment = (WizardTimeFragment) this;
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater from this fragment carries a new component wrapper around the inflater's own
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity is not supported.
    AppUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
          + " retained.");
    initComponentContext();
    inject();
  }
}
