/*
 * Base for ChargeFragment that wraps its context in a Hilt component context and runs a one-time
 * inject step on attach. Both onAttach overloads build the wrapper lazily and then inject.
 * getContext hands out the wrapper, and onGetLayoutInflater clones the inflater into a wrapped
 * context, so views inflated by the fragment use the same component context.
 */
package com.prilavel.payment.charge.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

public abstract class ChargeBaseFragment extends BaseMVVMFragment {
    /**
     * Built once and never rebuilt, so it stays bound to the activity of the first attach.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Keeps inject's body to a single run even though both onAttach overloads call it.
     */
    private boolean injected = false;

    public final void initContextWrapper() {
        // Lazy: onAttach and getContext all call this, and only the first call builds the wrapper
        // and reads the context-fix flag.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(superContext);
        }
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the context fix is disabled, in which case it
        // falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // the component declares nothing to inject; the casts only check the generated types
            ChargeFragmentComponent component = (ChargeFragmentComponent) generatedComponent();
            ChargeFragment fragment = (ChargeFragment) this;
        }
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Because the wrapper is not rebuilt, attaching to an activity other than the one it was
        // built for fails this check.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater rather than the fragment context, so every view this fragment
        // inflates gets the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
