/*
 * Wraps the fragment's context in a Hilt component context and injects the fragment once it is
 * attached. The wrapper is built lazily, at most once, and is reused by getContext and by both
 * onAttach overloads. Injection hands this fragment, cast to PracticalToolsFragment, and a new
 * ToolbarBuilder to BuilderInjector. The layout inflater is cloned onto a wrapped context, so
 * inflated views also resolve through the component context.
 */
package com.prilavel.practicaltools.view;

import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;

/**
 * This class provides Hilt injection and a wrapped component context for the fragment.
 */
public abstract class PracticalToolsBaseFragment extends BaseFragment {

    /**
     * Built by the first initComponentContext call and kept afterwards, so the wrapper stays tied
     * to the first base context it saw.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is created. When true, getContext keeps returning the wrapper
     * even after the base context has become null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Idempotent: once componentContext is set, later calls change nothing, so getContext and both
     * onAttach overloads can all call it.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment has a null base context. Unless the fix is disabled, this returns
        // null instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload, which also calls
            // inject, does not inject again.
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            // The cast throws ClassCastException if a subclass other than PracticalToolsFragment
            // reaches this method.
            BuilderInjector.injectPracticalToolsBuilder(
                    (PracticalToolsFragment) this,
                    new ToolbarBuilder()
            );
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped around the base inflater, so views inflated for this
        // fragment see the component context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists, it must belong to the activity now being attached.
        // Otherwise the check fails before the old wrapper could be reused with a new activity.
        AppUtils.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }
}
