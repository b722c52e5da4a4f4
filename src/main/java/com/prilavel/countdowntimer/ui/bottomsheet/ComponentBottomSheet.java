/*
 * Supplies Hilt injection for the countdown settings sheet. A FragmentComponentManager is created
 * lazily and backs both generatedComponent and componentManager. On attach, initComponentContext
 * wraps the context once, and inject then fills the sheet's alarm permission checker from the
 * generated component. getContext, the layout inflater and the default ViewModel factory all go
 * through that component context or factory.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.AppUtils;
import app.viewmodel3.HiltViewModelFactoryProvider;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;

public abstract class ComponentBottomSheet extends BaseMVVMBottomSheet implements GeneratedComponentManager {
    /**
     * Built once from the fragment's own context on first use and then reused; getContext returns
     * it.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile together with the lock gives double-checked lazy creation in getComponentManager,
     * so concurrent callers get one fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment has no host context, null is returned unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryProvider.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Fragment.onAttach(Context) also calls the onAttach(Activity) overload, and both call
        // inject, so this flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            SheetComponent sheetComponent = (SheetComponent) generatedComponent();
            // Casts this to CountDownTimerConfigBottomSheet, so any other subclass would fail here
            // with a ClassCastException.
            CountDownTimerConfigBottomSheet sheet = (CountDownTimerConfigBottomSheet) this;
            sheet.alarmPermissionChecker = ((FragmentComponent) sheetComponent).createStorageHelper();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps its context with this fragment's component, so views inflated through
        // getLayoutInflater, as in getBindView, see the component context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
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
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to this same activity; the check result and its message
        // are passed to AppUtils.checkArgument.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
