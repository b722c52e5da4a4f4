/*
 * Wires Hilt into a web-view fragment. Either onAttach overload lazily builds a component context
 * wrapping the base context, then injects once, which sets the toolbar builder on the subclass.
 * getContext and the layout inflater both hand out wrapped contexts, so views and lookups see the
 * component. Because inject casts this to WeatherConditionFragment, any other subclass fails with
 * ClassCastException.
 */
package app.weather.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMWebView;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;

import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;

/**
 * Base Fragment that is injected from the generated injector.
 */
public abstract class WeatherConditionBaseFragment extends BaseMVVMWebView {
  /**
   * Built once on first attach and reused afterwards; it stays null until then.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is read once, together with the first wrapper.
      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached, super returns null and so does this method, unless the fix is disabled, in
    // which case the wrapper from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag makes injection run only once even though both onAttach overloads call it.
    if (!injected) {
      injected = true;
      WeatherConditionFragmentInjector component = (WeatherConditionFragmentInjector) generatedComponent();
      ((WeatherConditionFragment) this).builder = new ToolbarBuilder();
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /** Injection happens in {@link #onAttach(Context)}. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it, so inflated views get the component-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity, since the cached wrapper still refers to the
    // first one.
    AppUtils.checkArgument(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }
}
