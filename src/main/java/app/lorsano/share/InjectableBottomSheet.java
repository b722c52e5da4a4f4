/*
 * Gives a bottom sheet a Hilt component. On attach it wraps the host context in a component-aware
 * wrapper and injects once; that wrapper is then returned by getContext and used by cloned layout
 * inflaters. The component manager is built lazily and shared across threads, and view models come
 * from a Hilt factory layered over the base factory. Until ensureComponentContext has run,
 * getContext returns null when the super context is null, unless the context fix is disabled.
 */
package app.lorsano.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.support.AppUtils;
import app.viewmodel3.HiltViewModelFactoryProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetFragment;

public abstract class InjectableBottomSheet extends BaseMVVMBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once from the first super context and reused for the sheet's life.
     */
    private ContextWrapper componentContext;

    /**
     * Sampled together with componentContext; when true, getContext builds the wrapper even while
     * the super context is null.
     */
    private boolean disableGetContextFix;

    /**
     * volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that both onAttach overloads, and any later attach, inject only once.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper and samples the fix flag; later calls keep both
     * unchanged.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            this.disableGetContextFix =
                    AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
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
    @Nullable
    public Context getContext() {
        // Return null if the super context is null and if the disableGetContextFix flag isn't set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt view models receive injected dependencies while other
        // view models still come from the default.
        return HiltViewModelFactoryProvider
                .createHiltViewModelFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to LorsaNoBottomSheetInjector and the sheet to
     * ShareLorsaNoBottomSheetFragment; either cast throws ClassCastException if the runtime types
     * differ.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            LorsaNoBottomSheetInjector injector = ((LorsaNoBottomSheetInjector) generatedComponent());
            ShareLorsaNoBottomSheetFragment fragment = ((ShareLorsaNoBottomSheetFragment) this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to the same activity, because the component is tied to
        // it, so a second attach to a different activity fails this check.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component wrapper as their context, so view-level lookups resolve
        // through this fragment's component.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the second check
     * under componentManagerLock keeps two threads from each creating a manager.
     */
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
}
