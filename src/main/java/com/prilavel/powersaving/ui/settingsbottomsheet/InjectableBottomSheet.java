/*
 * Supplies dependency-injection plumbing for a bottom sheet: a lazily built component manager, a
 * Context and inflater wrapped around that manager, and a one-time injection step. Either onAttach
 * overload first creates the context wrapper and then runs inject, which is guarded so it acts
 * only once per instance. getContext returns the wrapper rather than the raw context. It returns
 * null while the fragment is detached unless the flag read from AppUtils is set. inject casts
 * itself and its component to the permission sheet types, so any subclass other than
 * PermissionBottomSheet fails that cast.
 */
package com.prilavel.powersaving.ui.settingsbottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;

import app.support.AppUtils;

public abstract class InjectableBottomSheet extends BaseMVVMBottomSheet implements GeneratedComponentManager {
    /**
     * Created from the base context on the first ensureComponentContext call and reused
     * afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in getOrCreateComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a second onAttach does not repeat it.
     */
    private boolean injected = false;
    private boolean disableGetContextFix;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The flag is read together with the wrapper's creation, so getContext's null rule is
            // fixed from then on.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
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
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            PermissionBottomSheetComponent component = (PermissionBottomSheetComponent) generatedComponent();
            PermissionBottomSheet sheet = (PermissionBottomSheet) this;
            // the component has no members to inject into the sheet
            component.getClass();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater into a wrapper tied to this fragment's component manager gives
        // inflated views that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager is built, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Activity that is attached should be the same as the one that we extracted from
        // the base context passed to this fragment.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Runs after the check, so the wrapper compared there can only come from an earlier
        // attach.
        ensureComponentContext();
        inject();
    }
}
