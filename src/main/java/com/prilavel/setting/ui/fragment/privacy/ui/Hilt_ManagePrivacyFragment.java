/*
 * Attaches a fragment to its dependency component and fills ManagePrivacyFragment's fields from
 * it. On the first attach it builds a component-backed context wrapper once and reads whether the
 * detached-context behavior is turned off. getContext then hands out that wrapper, and
 * onGetLayoutInflater makes inflated views use it too. inject runs at most once per instance,
 * whichever onAttach overload reaches it first.
 */
package com.prilavel.setting.ui.fragment.privacy.ui;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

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

import com.prilavel.base.ui.structure.BaseFragment;

import app.support.AppUtils;

import app.ui.widget.ToolbarBuilder;

import app.powersaving4.PowerSavingGuideProvider;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import app.privacy.callback.ManagePrivacyComponent;

// Base class that wires the dependencies of ManagePrivacyFragment from its component.
public abstract class Hilt_ManagePrivacyFragment extends BaseFragment {
  /**
   * Created on first attach from the host context and never replaced, so every later getContext
   * call returns the same wrapper.
   */
  private ContextWrapper componentContext;

  // Whether getContext() keeps working while the fragment is detached.
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag is false; with the flag true, a
    // detached fragment still gets the wrapper made on an earlier attach.
    if (!(super.getContext() == null && !disableGetContextFix)) {
      initializeComponentContext();
      return componentContext;
    }
    return null;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is raised before the work, so a second onAttach call returns without rebuilding
      // the fields.
      injected = true;
      // The component must be both a ManagePrivacyComponent and a FragmentComponent, and this must
      // be a ManagePrivacyFragment; otherwise these casts throw ClassCastException.
      ManagePrivacyComponent component = (ManagePrivacyComponent) generatedComponent();
      ManagePrivacyFragment fragment = (ManagePrivacyFragment) this;
      FragmentComponent fragmentComponent = (FragmentComponent) component;
      ActivityComponent activityComponent = fragmentComponent.activityComponent;
      fragment.infoDialog = activityComponent.createActivityHelper();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.contextModule);
      // Fails fast if the application context module provided null, before that value reaches
      // PowerSavingGuideProvider.
      Preconditions.checkNotNullFromProvides(context);
      fragment.permissionsGuidInfo = new PowerSavingGuideProvider(context);
      fragment.permissionLogHelper = activityComponent.createLocationProvider();
      fragment.builder = new ToolbarBuilder();
      fragment.fullScreenAlertPermissionUtil = fragmentComponent.createNetworkHelper();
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
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the host inflater around a wrapper, so views inflated for this fragment see the
    // fragment's component context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a repeat attach, the existing wrapper must belong to the same activity; a different one
    // fails the check, since the wrapper and the injected fields were built for the first.
    AppUtils.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
