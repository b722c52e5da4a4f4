/*
 * Gives the add or update member bottom sheet a Hilt fragment component. Both onAttach overloads
 * first build a context wrapper around the host context, then call inject, which pulls the
 * component from a lazily built FragmentComponentManager. getContext and the layout inflater hand
 * out that wrapper instead of the plain host context, and the view model factory comes from
 * HiltViewModelFactoryProvider with the superclass factory as fallback. The wrapper and the
 * injected flag are built or set once and kept for the life of the sheet.
 */
package com.prilavel.events.presentation.ui.addMember.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseBottomSheet;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.AppUtils;

import app.viewmodel3.HiltViewModelFactoryProvider;

import bottomsheet.AddUpdateEventMemberBottomSheetComponent;

public abstract class Hilt_AddUpdateEventMemberBottomSheet<B extends ViewBinding> extends BaseBottomSheet<B>
        implements GeneratedComponentManager {

  /**
   * Built once on the first attach or getContext call; onAttach(Activity) compares its activity
   * with the incoming one.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in lazyComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from AppUtils when the wrapper is built; when true, getContext keeps returning the
   * wrapper after the host context becomes null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps its body to a single run.
   */
  private boolean injected = false;



  /**
   * Only the first call, while componentContext is null, does anything; later calls keep the first
   * wrapper even if the host context has changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }



  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, for example before attach or after detach, this
    // returns null instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactoryProvider.createHiltViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Calling generatedComponent here makes lazyComponentManager build the manager on the first
   * attach at the latest.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // No members to inject; the casts check the component and sheet types.
      AddUpdateEventMemberBottomSheetComponent component =
          (AddUpdateEventMemberBottomSheetComponent) generatedComponent();
      AddUpdateEventMemberBottomSheet sheet = (AddUpdateEventMemberBottomSheet) this;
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes views inflated for this sheet see the component
    // context rather than the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The outer check skips the lock once the manager exists; the inner check means two racing
   * threads still build only one manager through createComponentManager.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat attach passes only for the same activity the cached wrapper belongs to, because
    // that wrapper is never rebuilt; componentContext being null on the first attach always
    // passes.
    AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
