/*
 * Wraps the fragment's context in a component-aware ContextWrapper and fills LorsaNoMainFragment's
 * helper fields once per instance. Both onAttach overloads run the same sequence: super,
 * initComponentContext, then inject. This means the wrapper exists before injection reads the
 * component. getContext hands out the wrapper instead of the raw host context, and
 * onGetLayoutInflater clones the inflater into a wrapper so inflated views see it too. The wrapper
 * and the two flags are instance state that these calls share.
 */
package com.prilavel.lorsano.ui.main;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.calendar2.CalendarUtils;
import app.di4.FragmentComponent;
import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;
import imagepicker.ImagePickerItems;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Supplies the fragment-aware context wrapper and field injection for LorsaNoMainFragment.
 */
public abstract class LorsaNoMainBaseFragment extends BaseMVVMFragment
{
  private ContextWrapper componentContext;
  /**
   * Read once, when the wrapper is built. While it is false, getContext returns null whenever the
   * host context is gone.
   */
  private boolean disableGetContextFix;
  private boolean injected = false;

  /**
   * Builds the wrapper lazily around the host context on the first call only. Later calls keep the
   * existing wrapper.
   */
  public final void initComponentContext()
  {
    if (componentContext == null) {
      Context localContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext()
  {
    // A detached fragment reports null unless the fix flag is set. Before initComponentContext has
    // run, the flag is still false, so null is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject()
  {
    // The flag makes injection one-shot, because both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      LorsaNoMainComponent component = (LorsaNoMainComponent) generatedComponent();
      // This cast means the base class works only for LorsaNoMainFragment.
      LorsaNoMainFragment fragment = (LorsaNoMainFragment) this;
      FragmentComponent fragmentComponent = (FragmentComponent) component;
      fragment.dateTimeUtil = new CalendarUtils();
      Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.contextModule);
      // Throws instead of passing a null application context on to the image-picker helper built
      // from it.
      Preconditions.checkNotNullFromProvides(appContext);
      fragment.defaultDestinationInfo = new ImagePickerItems(appContext);
      fragment.builder = new ToolbarBuilder();
      fragment.warningDialog = fragmentComponent.activityComponent.createFormHelper();
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // Views inflated through this inflater receive a wrapper around it rather than the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = componentContext;
    boolean bool;
    // False only when a wrapper already exists and belongs to a different activity than the one
    // now attaching. A first attach, with no wrapper yet, passes true.
    if ((localContextWrapper != null) && (FragmentComponentManager.findActivity(localContextWrapper) != paramActivity)) {
      bool = false;
    } else {
      bool = true;
    }
    AppUtils.checkArgument(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
