/*
 * Base fragment that lazily builds a component manager and a context wrapper for dependency
 * injection, and marks itself injected on the first attach. getContext, both onAttach overloads
 * and onGetLayoutInflater share one wrapper built by ensureContext. generatedComponent creates the
 * FragmentComponentManager once under componentLock and hands the call to it. The default
 * view-model factory is wrapped through ViewModelStoreOwnerHelper.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Hilt class for fragments inject members into the corresponding component.
 */
public abstract class HiltFragmentWithCache extends LazyViewFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public final Object componentLock = new Object();
    /**
     * volatile so that, with the double check in generatedComponent, other threads see the manager
     * only after it is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextCreated = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextCreated is false. In every
        // other case it returns the shared wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the framework's mCalled flag directly instead of calling super.onAttach(activity),
        // which meets the check that the superclass method ran.
        this.mCalled = true;
        // If a wrapper already exists, the context it wraps must be this same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        // The first attach marks the fragment injected and resolves the component. The casts fail
        // at once if the component or this fragment has the wrong type.
        if (!injected) {
            injected = true;
            HiltActivityComponent componentHolder = (HiltActivityComponent) generatedComponent();
            HiltActivityInjectable activityInjectable = (HiltActivityInjectable) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            HiltActivityComponent componentHolder = (HiltActivityComponent) generatedComponent();
            HiltActivityInjectable activityInjectable = (HiltActivityInjectable) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // After creation, callers skip the lock. The second check inside the lock stops two
        // threads that race here from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped so view models can be built with the fragment's
        // injection support.
        return ViewModelStoreOwnerHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
