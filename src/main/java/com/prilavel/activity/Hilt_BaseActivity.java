/*
 * Supplies dependency injection for an AppCompatActivity. A lazily created
 * ActivityComponentManager owns the activity's Dagger component, generatedComponent() hands that
 * component out, and inject() uses it to fill BaseActivity's members. Both constructors register a
 * listener that calls inject() when the context becomes available, so injection runs during
 * creation without a call from subclasses. View model lookups go through the component-aware
 * factory from DefaultViewModelFactories.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import component.BaseActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in getComponentManager() sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BaseActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking: the second check inside the lock stops two threads that
        // both saw null from creating two managers.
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
     * Creates a new component manager with this activity as the owner.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Subclasses override this for their own component. The flag keeps any repeat call from
     * injecting twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseActivityComponent) generatedComponent()).injectBaseActivity((BaseActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public Hilt_BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get their factory through DefaultViewModelFactories, with the superclass factory
        // passed along.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }
}
