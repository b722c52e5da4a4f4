/*
 * Connects the remote config test fragment to dependency injection. Either onAttach overload wraps
 * the host context and runs inject once. inject sets getPreference from the app component's
 * settings provider and builds weatherUrlBuilder from the application context. getContext returns
 * the wrapped context, and onGetLayoutInflater clones the inflater around a wrapper made from the
 * inflater itself, so views it inflates get a wrapped context too.
 */
package com.prilavel.test.ui.remoteconfig;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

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

import app.di4.AppComponent;
import app.di4.FragmentComponent;

import app.location3.AppSettings;

import app.support.AppUtils;

import app.keys.JwtSignedUrlBuilder;

public abstract class RemoteConfigTestFragmentBase extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Builds the wrapper on the first call only, and records at that moment whether the context
     * fix is disabled for this base context.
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
        // When the fragment has no base context, null is returned unless the fix is disabled. With
        // a base context, the wrapper is built if needed and then returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void inject() {
        // injected is set before any provider runs, so even if a lookup below throws, later
        // onAttach calls skip the whole block.
        if (!this.injected) {
            this.injected = true;
            RemoteConfigTestComponent component =
                    (RemoteConfigTestComponent) this.generatedComponent();
            RemoteConfigTestFragment fragment = (RemoteConfigTestFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.getPreference = (AppSettings) appComponent.getSettingsProvider().get();
            // Static read kept for its class-loading side effect
            Object signingKey = JwtSignedUrlBuilder.Companion;
            // A null application context makes checkNotNullFromProvides throw before
            // JwtSignedUrlBuilder is constructed.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
            Preconditions.checkNotNullFromProvides(context);
            fragment.weatherUrlBuilder = new JwtSignedUrlBuilder(context);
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
        // The wrapper is read before initComponentContext runs. A null wrapper means this is the
        // first attach, and the check passes. Otherwise findActivity must return the same
        // activity, or checkArgument fails with the retained-fragment message.
        ContextWrapper wrappedContext = this.componentContext;
        AppUtils.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
        this.initComponentContext();
        this.inject();
    }
}
