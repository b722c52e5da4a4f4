/*
 * Base fragment that wires dependency injection. On attach it builds a context wrapper tied to the
 * fragment's component once and runs inject. getContext and the layout inflater then hand out that
 * wrapper instead of the raw host context. The component manager is created lazily under a lock,
 * and the default view model factory is wrapped for injected view models. A flag guards inject, so
 * both onAttach overloads can call it.
 */
package com.prilavel.base.ui.structure;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // Built once; later attaches reuse it, and the Activity overload checks that it still
        // wraps the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper, so it stays false until the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // With the volatile field, this double-checked locking builds at most one manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must wrap this same activity. Otherwise
        // checkState fails, since a fragment re-attached to a different activity is not
        // supported.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context in a new wrapper, so views inflated here resolve
        // against the fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a null base context returns null.
        // Once the fix is disabled, a detached fragment keeps returning the wrapper from its last
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Declared below its use, but field initializers run before any constructor body, so the lock
     * exists before getComponentManager can be called.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_BaseFragment() {
        super();
    }

    public Hilt_BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements the injector interface and
            // this object is a BaseFragment.
            BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (BaseFragment) this;
        }
    }
}
