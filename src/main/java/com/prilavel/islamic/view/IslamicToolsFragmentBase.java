package com.prilavel.islamic.view;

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

import app.ui.widget.ToolbarBuilder;
import app.support.AppUtils;

/**
 * Base for the fragment that wraps its context in a FragmentContextWrapper and sets the injected
 * builder on attach. inject casts this to IslamicToolsFragment, so only that class may extend it.
 */
public abstract class IslamicToolsFragmentBase extends BaseFragment {

    /**
     * The ContextWrapper instance for this fragment. Null until {@link #initComponentContext} has run.
     */
    private ContextWrapper componentContext;

    /**
     * Whether {@link #getContext} should still return the wrapper when the fragment has no context.
     */
    private boolean disableGetContextFix;

    /**
     * Creates the ContextWrapper once.
     */
    public final void initComponentContext() {
        // The guard makes repeated attaches reuse the first wrapper. The fix flag is read only
        // here, once.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix is disabled; then the existing or
        // a new wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Injects the fragment's dependencies once.
     */
    @Override
    public void inject() {
        // Both onAttach overloads call this, and the guard makes sure builder is set only once.
        if (!injected) {
            injected = true;
            // The toolbar builder needs nothing from the component; it is built afresh, as the
            // other screens' Hilt bases build theirs.
            ((IslamicToolsFragment) this).builder = new ToolbarBuilder();
        }
    }

    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The cloned inflater wraps the fragment's context, so inflated views see the same wrapper
        // type.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the existing componentContext was created from a different activity
        // than the current one.
        // If the componentContext has not been created yet we just do normal initialization.
        ContextWrapper wrapperContext = componentContext;
        // A first attach passes because the wrapper is still null. A later attach passes only if
        // the wrapper was built from this same activity.
        AppUtils.checkArgument(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        inject();
    }
}
