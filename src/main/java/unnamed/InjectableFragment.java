/*
 * A dialog fragment base that injects its dependencies on first attach and wraps its context and
 * layout inflater, so code using them can reach the injected component. ensureComponentManager
 * lazily builds the wrapped context. Both onAttach overloads run injection once, guarded by
 * componentInjected. getComponentManager lazily builds the component holder under double-checked
 * locking.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * holder to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean componentInjected = false;

    @Override
    public final Context getContext() {
        // Before attachment the base context is null; unless it was earlier found to be wrapped,
        // this returns null rather than building a wrapper around null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper is created only once, so later calls keep the first wrapper even if the base
        // context changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = ContextFixUtil.isWrapped(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        // Rejects attaching to a different activity, because the cached wrapper and the injected
        // dependencies belong to the first one.
        Preconditions2.checkState(
                componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Injection runs at most once per instance, even when both onAttach overloads are called.
        if (!componentInjected) {
            componentInjected = true;
            FragmentInjector injector = (FragmentInjector) getComponentManager();
            InjectedFragment target = (InjectedFragment) this;
            ((EntryPointComponent) injector).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            FragmentInjector injector = (FragmentInjector) getComponentManager();
            InjectedFragment target = (InjectedFragment) this;
            ((EntryPointComponent) injector).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets a fresh wrapper around itself, so views inflated by this fragment see
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Only creating the holder is synchronized; every call then asks that holder for its
        // generated component.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelStoreOwnerHelper.bind(this, super.getDefaultViewModelProviderFactory());
    }
}
