/*
 * Fragment base that hands out a ContextWrapper instead of the raw context and builds its
 * component holder once, under a lock. Both onAttach overloads create the wrapper first and share
 * the injected flag. Whichever runs first fetches the component, and later attaches skip that
 * step.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that wraps its context and creates the component used to inject its subclass.
 *
 * <p>To get the Context in your methods, call {@link #getContext()}.
 */
public abstract class InjectableFragment8 extends LazyViewFragment implements ComponentSource {

    /**
     * The context wrapper handed out by {@link #getContext()}.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether {@link #getContext()} returns the wrapper even when the base context is null.
     */
    public boolean contextDisabled = false;

    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and contextDisabled false, returns null like a detached fragment.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        setupComponent();
        return contextWrapper;
    }

    /**
     * Creates the context wrapper on first use.
     */
    public final void setupComponent() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            // Records whether the base context is a Hilt base context, which lets getContext keep
            // returning the wrapper after the base context becomes null.
            contextDisabled = ContextExtensions.isHiltBaseContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, which satisfies the fragment framework's
        // check that the superclass method ran.
        mCalled = true;
        // A wrapper built for one activity cannot be reused with another, so re-attaching to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentHolder.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
        // Inject if not already injected
        if (!injected) {
            injected = true;
            // The cast of this to FragmentHost throws ClassCastException unless the subclass
            // implements it. getClass on the injector rejects a null component.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FragmentHost host = (FragmentHost) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
        // Inject if not already injected
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FragmentHost host = (FragmentHost) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Returns the fragment's component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // holder, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
