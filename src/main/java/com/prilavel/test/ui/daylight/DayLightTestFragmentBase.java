/*
 * Connects the daylight test fragment to dependency injection. Both onAttach overloads create a
 * context wrapper around the host context and then call inject. inject pulls AppSettings out of
 * the app component and hands it to DayLightTestInjector. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and the injected flag keeps a second onAttach from injecting twice.
 */
package com.prilavel.test.ui.daylight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.FragmentComponent;

import app.location3.AppSettings;

import app.support.AppUtils;

public abstract class DayLightTestFragmentBase extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Wraps the fragment's base context only once. The fix flag is read at the same moment from
     * that base context, so both values stay tied to the first attachment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a base context the fragment reports null, unless the fix is disabled. Otherwise
        // callers get the cached wrapper, which is created here if it does not exist yet.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            DayLightTestComponent component = (DayLightTestComponent) this.generatedComponent();
            DayLightTestFragment fragment = (DayLightTestFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            // AppSettings comes from the app component's settings provider, reached through the
            // fragment component; the cast expects the provider to yield that type.
            AppSettings getPreference =
                    (AppSettings) fragmentComponent.appComponent.getSettingsProvider().get();
            DayLightTestInjector.injectMembers(fragment, getPreference);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return cachedLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initComponentContext runs. On the first attach it is null and
        // the check passes; on a later attach it must belong to the same activity, or
        // checkArgument rejects it.
        ContextWrapper wrappedContext = this.componentContext;
        AppUtils.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
        this.initComponentContext();
        this.inject();
    }
}
