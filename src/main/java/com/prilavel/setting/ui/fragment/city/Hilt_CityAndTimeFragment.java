/*
 * Adds Hilt injection to the city-and-time fragment. On attach, the host context is wrapped once
 * through FragmentComponentManager. inject then assigns the warning and info dialogs through
 * CityAndTimeFieldInjector and creates a new ToolbarBuilder. getContext and the inflater both
 * return the wrapped context. Wrapping and injection each happen only once per instance, enforced
 * by the componentContext and injected fields.
 */
package com.prilavel.setting.ui.fragment.city;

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

import app.di4.FragmentComponent;

import app.support.AppUtils;

public abstract class Hilt_CityAndTimeFragment extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Public and final, so callers outside this class can trigger wrapper creation; once a wrapper
     * exists, later calls do nothing.
     */
    public final void initializeComponentContext3() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null after detach, matching plain Fragment behavior, unless disableGetContextFix
        // was set when the wrapper was made.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext3();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads reach here, and only the first call assigns fields.
        if (!this.injected) {
            this.injected = true;
            CityAndTimeFragment cityAndTimeFragment = (CityAndTimeFragment) this;
            CityAndTimeComponent cityAndTimeComponent = (CityAndTimeComponent) generatedComponent();
            // The component is cast to FragmentComponent to reach the activity component's factory
            // methods.
            CityAndTimeFieldInjector.setWarningDialog(cityAndTimeFragment, ((FragmentComponent) cityAndTimeComponent).activityComponent.createFormHelper());
            CityAndTimeFieldInjector.setInfoDialog(cityAndTimeFragment, ((FragmentComponent) cityAndTimeComponent).activityComponent.createActivityHelper());
            // Created directly rather than injected, and assigned only on the first injection.
            cityAndTimeFragment.builder = new ToolbarBuilder();
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Fails only when an existing wrapper's activity differs from the activity now being
        // attached.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        AppUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext3();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext3();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around itself so that inflated views resolve
        // against the fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
