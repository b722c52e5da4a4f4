/*
 * Applies the same Hilt attach flow to a web-view fragment base. On attach it wraps the host
 * context, injects once, and serves the wrapper from getContext and from cloned inflaters.
 * Injection here gives the LiveShowFragment a fresh ToolbarBuilder.
 */
package app.media.liveshow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMWebView;
import com.prilavel.media.liveshow.LiveShowFragment;

import app.support.AppUtils;

import app.ui.widget.ToolbarBuilder;

public abstract class InjectableWebView extends BaseMVVMWebView {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set on the first inject so later onAttach calls keep the existing builder.
   */
  private boolean injected = false;

  /**
   * Only the first call creates the wrapper and samples the fix flag.
   */
  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      this.disableGetContextFix =
          AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Return null if the super context is null and if the disableGetContextFix flag isn't set.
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
      // This needs the sheet to be a LiveShowFragment and the component to be the injector.
      LiveShowWebViewInjector injector = ((LiveShowWebViewInjector) generatedComponent());
      ((LiveShowFragment) this).builder = new ToolbarBuilder();
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the same activity, so a retained fragment attached to a
    // new activity fails this check.
    AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    // Both overloads end in ensureComponentContext and inject, and both of these act only once, so
    // running both overloads still builds one wrapper and injects once.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the component wrapper so views inflated by this fragment see the
    // component context.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
