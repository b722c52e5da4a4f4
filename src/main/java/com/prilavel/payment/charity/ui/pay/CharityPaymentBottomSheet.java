/*
 * Base for the charity payment bottom sheet that connects it to Hilt. On attach it wraps the host
 * context, creates the fragment component manager lazily, and fills the infoDialog field of
 * CharityPaymentFragment once. getContext and onGetLayoutInflater hand out the wrapped context so
 * views and lookups see the component, and the default ViewModel factory is replaced by a Hilt
 * one.
 */
package com.prilavel.payment.charity.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di4.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.support.AppUtils;
import dagger.hilt.internal.Preconditions;
import app.viewmodel3.HiltViewModelFactoryProvider;

public abstract class CharityPaymentBottomSheet extends BaseMVVMBottomSheet implements GeneratedComponentManager {
    /**
     * Created on first use by getOrCreateComponentManager; volatile so the unlocked null check
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    private boolean injected;

    public CharityPaymentBottomSheet() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper, so later attaches reuse the context of the first
     * host.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the host context is gone this reports null, as a detached fragment would, instead
        // of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryProvider.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast requires the runtime instance to be a CharityPaymentFragment; infoDialog comes from
     * the activity component reached through the generated component.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CharityPaymentComponent componentImpl = (CharityPaymentComponent)generatedComponent();
            ((CharityPaymentFragment)this).infoDialog = ((FragmentComponent)componentImpl).activityComponent.createActivityHelper();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the unlocked check skips the lock after creation, and the locked
        // one stops two threads from building separate managers.
        if (componentManager == null) {
            Object componentManagerLock2 = this.componentManagerLock;
            synchronized (componentManagerLock2) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper built for one activity must not be reused for another, so a retained fragment
        // reattached to a new activity fails this check.
        boolean sameActivity = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
