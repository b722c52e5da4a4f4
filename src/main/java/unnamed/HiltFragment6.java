/*
 * Fragment base that lazily wraps its context in a ContextWrapper, runs a one-time injection
 * step on first attach, and creates its component holder once under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw one. getViewModelStore passes
 * the superclass store through ViewModelStoreOwnerHelper.wrap.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

public abstract class HiltFragment6 extends LazyViewFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextValid = false;
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    /**
     * Creates the wrapper only once; contextValid is recorded at that same moment, from the
     * superclass context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextValid = ContextCompat.isValid(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;

        // True on the first attach, or when the existing wrapper's base context is this same
        // activity; attaching to a different activity fails the check.
        boolean activityContext = componentManager == null || FragmentComponentManager.unwrapContext(componentManager) == activity;

        Checks4.checkCondition(
                activityContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        // injectionDone keeps the casts and the null check from running again on later attaches.
        if (!injectionDone) {
            injectionDone = true;
            // Both casts are checked before the (empty) injection step.
            FragmentStateManager injector = (FragmentStateManager) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            FragmentStateManager injector = (FragmentStateManager) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
        // Makes a fresh wrapper on each call, separate from the cached componentManager.
        return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure that only one
        // FragmentComponentManager is created, even with concurrent callers.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return componentHolder.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Gives null only when the superclass has no context and none was recorded as valid;
        // otherwise the wrapper is returned, even after the superclass context becomes null.
        if (super.getContext() == null && !contextValid) {
            return null;
        }

        ensureComponentManager();

        return componentManager;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return ViewModelStoreOwnerHelper.wrap(this, super.getViewModelStore());
    }
}
