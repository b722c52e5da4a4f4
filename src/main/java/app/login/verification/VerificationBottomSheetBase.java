/*
 * Base for a Hilt-injected bottom sheet. It owns the fragment's component manager and wraps the
 * host context, so the fragment and its inflated views resolve dependencies from the fragment's
 * component. View models are created through a Hilt factory. On attach, either overload builds the
 * context wrapper once and then runs inject, which a flag limits to one run. The manager is
 * created lazily under a lock, and the wrapper and its fix flag are set together and never reset.
 */
package app.login.verification;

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
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.AppUtils;
import app.viewmodel3.HiltViewModelFactoryProvider;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

public abstract class VerificationBottomSheetBase extends BaseMVVMBottomSheet implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call; once set, it is kept for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, alongside componentContext. When true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager = null;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final void ensureComponentContext() {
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

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null once detached, unless the fix is disabled, in which case the wrapper built
        // earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryProvider.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject into this fragment.
            VerificationBottomSheetFragment_GeneratedInjector injector = (VerificationBottomSheetFragment_GeneratedInjector) generatedComponent();
            // The cast requires the concrete instance to be a VerificationBottomSheetFragment; any
            // other subclass throws ClassCastException on first attach.
            VerificationBottomSheetFragment fragment = (VerificationBottomSheetFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning makes views inflated by this fragment see a context wrapper bound to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager is set.
            // The second check inside the lock stops two threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.componentContext;
        // Fails when a wrapper built for one activity meets a different activity, as happens when
        // a retained fragment is reattached.
        AppUtils.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
