/*
 * Base for the recent payment fragment that hands it a component-backed context and fills its
 * dependencies. Both onAttach overloads first create the context wrapper once and then inject.
 * getContext and the layout inflater both hand out this wrapper, so views and lookups go through
 * the component. Injection reads a dialog helper and a settings store from the activity component
 * and writes them straight into the concrete fragment's fields.
 */
package com.prilavel.payment.repeat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.FragmentComponent;
import app.di4.ActivityComponent;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.support.AppUtils;

public abstract class RecentPaymentFragmentBase extends BaseMVVMFragment {
  /**
   * Created on the first attach and kept for the fragment's life; it is never reset on detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads can run for one attach, so this flag makes the field assignments
   * happen once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that views inflated by this fragment get the wrapped context
    // instead of the plain activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Because componentContext survives detach, a later attach must come from the same activity,
    // or the kept wrapper would point at the old one.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is first built, so it holds the value from that
      // first attach.
      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and the method returns null. Only when the fix is
    // disabled does it fall through and return the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The casts assume that this object is a RecentPaymentFragment and that the generated
      // component is also a FragmentComponent; otherwise a ClassCastException is thrown.
      RecentPaymentFragmentComponent component = (RecentPaymentFragmentComponent) this.generatedComponent();
      RecentPaymentFragment fragment = (RecentPaymentFragment) this;
      ActivityComponent activityComponent = ((FragmentComponent) component).activityComponent;
      fragment.errorDialog = activityComponent.createDialogHelper();
      fragment.openPaymentServiceHandler = activityComponent.createSettingsStore();
    }
  }
}
