/*
 * Gives a fragment a Hilt component context and fills its dialog field once it is attached. Both
 * onAttach overloads build the context wrapper and then call inject, in that order. The wrapper is
 * created once and reused, both by getContext and by the layout inflater, so views inflated by the
 * fragment see the same wrapped context. inject runs its body once and casts this to
 * SecondAddGheastFragment, so any subclass must be that class.
 */
package com.prilavel.aghsat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;

import app.support.AppUtils;

public abstract class InjectableFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Only the first call, made while componentContext is null, builds the wrapper and reads the fix
   * flag; later calls change nothing.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and this returns null rather than building a
    // wrapper, unless the fix flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Both onAttach overloads call inject, so the flag keeps the dialog from being set twice.
    if (!injected) {
      injected = true;
      // The component is cast to app.di4.FragmentComponent; its activity component's
      // createActivityHelper supplies the InfoDialog.
      FragmentComponent c = ((FragmentComponent) generatedComponent());
        FragmentInjector.setObledexCountInfoDialog(((SecondAddGheastFragment) InjectableFragment.this),
                ((app.di4.FragmentComponent) c).activityComponent.createActivityHelper());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around the component wrapper, so inflated views get the wrapped
    // context instead of the plain one.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper that already exists must belong to this same activity; only a first attach, with
    // no wrapper yet, passes without the check.
    ContextWrapper wrappedActivity = componentContext;
    AppUtils.checkArgument(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
