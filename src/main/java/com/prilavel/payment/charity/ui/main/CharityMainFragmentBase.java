/*
 * Base class for CharityMainFragment that wraps the fragment's context for its dependency
 * component and fills the fragment's injected fields. Each onAttach overload builds the wrapper
 * through ensureComponentContext and then calls inject, which fills fields only on its first run:
 * the toolbar builder, three list adapters, the error dialog helper and the navigation helper.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw host context.
 */
package com.prilavel.payment.charity.ui.main;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.widget.ToolbarBuilder;
import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.support.AppUtils;
import app.charity2.CharityNavigation;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.payment.charity.ui.main.adapter.CharityMainAdapter;
import com.prilavel.payment.charity.ui.main.adapter.CharityPurposesMainAdapter;
import com.prilavel.payment.charity.ui.main.adapter.CharityTagMainAdapter;

public abstract class CharityMainFragmentBase extends BaseMVVMFragment {
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built; while false, getContext returns null whenever the
   * fragment has no host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /** Creates the wrapped component context once. */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();

      componentContext = FragmentComponentManager.createContextWrapper(context, this);

      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, as before attach, the fragment reports null unless the fix is
    // disabled, in which case it goes on to build or return the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    ensureComponentContext();

    return componentContext;
  }

  /** Injects the fragment's dependencies once. */
  @Override
  public void inject() {
    if (injected) {
      return;
    }

    // Set before the work, so repeated attach calls skip it, and a failure partway through is not
    // retried.
    injected = true;
    // The generated component must implement both CharityMainComponent and FragmentComponent, or
    // these casts throw ClassCastException.
    CharityMainComponent component = (CharityMainComponent) generatedComponent();
    CharityMainFragment fragment = (CharityMainFragment) this;
    FragmentComponent fragmentComponent = (FragmentComponent) component;
    fragment.builder = new ToolbarBuilder();
    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.contextModule);
    Preconditions.checkNotNullFromProvides(appContext);
    fragment.tagAdapter = new CharityTagMainAdapter(appContext);
    ActivityComponent activityComponent = fragmentComponent.activityComponent;
    fragment.purposesAdapter = new CharityPurposesMainAdapter(activityComponent.activity);
    fragment.charityAdapter = new CharityMainAdapter(activityComponent.activity);
    fragment.errorDialog = activityComponent.createDialogHelper();
    fragment.charityUtil = new CharityNavigation();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls do nothing after the first attach, because the wrapper and the injected flag
    // persist.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Example: wrapped for activity A, then attached to activity B, findActivity gives A, which is
    // not B, so the check fails; a first attach passes because no wrapper exists yet.
    AppUtils.checkArgument(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
