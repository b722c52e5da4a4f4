/*
 * Base bottom sheet that wires Hilt injection into BaseMVVMBottomSheet. Both onAttach overloads
 * first build the component context wrapper and then call inject, so the wrapper exists before
 * injection and before getContext and onGetLayoutInflater hand it out. One
 * FragmentComponentManager is created lazily and shared through a volatile field and a lock.
 * inject casts the generated component to BottomSheetComponent and this sheet to
 * DestinationBottomSheetFragment, so a subclass of any other type fails with ClassCastException on
 * its first attach.
 */
package app.hilt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetFragment;

public abstract class BaseInjectedBottomSheet extends BaseMVVMBottomSheet implements GeneratedComponentManager {

    /**
     * Created on first use from the base context, then reused for the fragment's lifetime.
     * onAttach(Activity) also compares it with a newly given activity.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with componentContext. When true, getContext never returns null just because
     * the base context is missing.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager published by one thread under componentManagerLock is seen fully
     * built by others that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards inject so that calling both onAttach overloads, or reattaching, runs the injection
     * body only once.
     */
    private boolean injected = false;

    /**
     * Runs only while no wrapper exists. Later calls keep the first wrapper and the first flag
     * value, even if the base context has changed since.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return obtainComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    // returns the fragment context wrapped in the component context wrapper
    @Override
    public Context getContext() {
        // When detached (base context null), this returns null unless the flag is set. Otherwise
        // it builds the wrapper if needed and returns it, which may be an existing one built
        // earlier.
        if (super.getContext() == null && !disableGetContextFix) return null;
        initComponentContext();
        return componentContext;
    }

    // wraps the default factory so that Hilt view models can be created
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException for any other component or subclass type. The
            // getClass call only dereferences the component, so a null component throws here.
            BottomSheetComponent component = (BottomSheetComponent) generatedComponent();
            DestinationBottomSheetFragment baseInjectedBottomSheet = (DestinationBottomSheetFragment) this;
            component.getClass();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because inject reads generatedComponent through
        // the component manager.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this sheet get
        // the Hilt context instead of the plain one.
        return superLayoutInflater.
                cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Double-checked locking. The unlocked read avoids the lock once the manager exists, and the
     * second check under the lock stops two threads that both saw null from creating two managers.
     */
    public final FragmentComponentManager obtainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * onAttach check whether context has been wrapped by ContextWrapper or not,
     * if not wrapped, then it should wrap itself and use that Context.
     * In this method also its checking whether a Fragment has been used with more than one Activities or not
     * (not supported for Hilt Android)
     **/
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach no wrapper exists yet, so this passes. Later attaches must reach the
        // same activity the wrapper holds, or an IllegalStateException is thrown.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        inject();
    }
}
