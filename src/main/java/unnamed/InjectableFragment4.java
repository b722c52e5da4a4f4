/*
 * Base fragment that lazily builds a FragmentComponentManager and hands out a ContextWrapper
 * in place of the host context. Both onAttach overloads call ensureComponentManager and then run
 * the one-time injection step guarded by injected. generatedComponent creates the manager on first
 * use. getContext and onGetLayoutInflater expose the wrapped context, so views inflated here see
 * the wrapper rather than the raw host context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment4 extends LazyViewFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public ContextWrapper componentManagerContext = null;
    public boolean contextRequiresInjection = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ContextWrapper hiltContextWrapper = this.componentManagerContext;
        // The wrapper is created only once, so it would keep pointing at the first activity;
        // checkState rejects a second attach to a different activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the casts and the null check remain.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the casts and the null check remain.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManagerContext == null) {
            // Built from whatever super.getContext() returns on the first call and never replaced
            // afterwards.
            this.componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRequiresInjection = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context the fragment reports null, unless GetContextFix marked it to keep
        // returning the wrapper.
        if (super.getContext() == null && !this.contextRequiresInjection) {
            return null;
        }
        ensureComponentManager();
        return this.componentManagerContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on every call, and only the clone uses it; the base inflater keeps
        // its own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
