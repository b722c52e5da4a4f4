/*
 * Wraps the fragment's context in a dependency-injection component context and gives the fragment
 * its adapter once it is attached. Both onAttach overloads run the same sequence: call the
 * superclass, build the wrapper context if there is none yet, then inject. The injected flag turns
 * any second inject call into a no-op. getContext and the layout inflater hand out wrapped
 * contexts, so lookups and inflated views see the component context. inject casts this to
 * WizardAzanFragment, so the subclass must be that fragment.
 */
package com.prilavel.wizard.ui.azan;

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

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.wizard.ui.azan.adapter.WizardAzanRecyclerAdapter;

public abstract class WizardAzanBaseFragment extends BaseMVVMFragment {

  /**
   * Created on the first attach and reused after that; a later attach compares its activity
   * against the one this wrapper resolves to.
   */
  private ContextWrapper componentContext;

  /** When true, getContext() returns the component context even while the fragment is detached. */
  private boolean disableGetContextFix;

  /**
   * Guards inject so the adapter is created and assigned once, even though both onAttach overloads
   * call it.
   */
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
    // Also builds the wrapper lazily here, so a caller asking before onAttach gets the wrapped
    // context as soon as a base context exists.
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component is cast to both WizardAzanComponent and FragmentComponent; the
      // activity that FragmentComponent exposes becomes the adapter's context.
      WizardAzanComponent wizardAzanFragmentComponent = (WizardAzanComponent) generatedComponent();
      ActivityComponent activityComponent = ((FragmentComponent) wizardAzanFragmentComponent).activityComponent;
      WizardAzanFragmentInjector.injectAdapter(
          (WizardAzanFragment) this,
          new WizardAzanRecyclerAdapter(activityComponent.activity));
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
    // Cloning the inflater into a wrapper means views inflated by this fragment receive the
    // component context rather than the plain base context.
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
