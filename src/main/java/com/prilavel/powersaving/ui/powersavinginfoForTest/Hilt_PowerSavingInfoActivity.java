/*
 * Base activity that injects dependencies into PowerSavingInfoActivity through Hilt. Both
 * constructors register a context-available listener, so injection runs as soon as the activity
 * has a context, before subclass code after super.onCreate reads injected fields. The component
 * manager is created lazily under double-checked locking, and generatedComponent, componentManager
 * and inject all share that one instance. The injected flag keeps inject from running a second
 * time.
 */
package com.prilavel.powersaving.ui.powersavinginfoForTest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.ActivityComponent;

import viewmodel.ViewModelFactoryWrapper;

import component.ComponentHolder;

abstract class Hilt_PowerSavingInfoActivity extends AppCompatActivity implements ComponentHolder {

    /**
     * volatile, so a manager published inside the synchronized block is seen fully built by
     * threads that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PowerSavingInfoActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public Hilt_PowerSavingInfoActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_PowerSavingInfoActivity.this.inject();
            }
        });
    }

    public ComponentHolder componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The first null check avoids locking once the manager exists. The second check, inside the
     * lock, ensures that two racing callers create only one manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested from this activity are built through
        // the wrapper.
        return ViewModelFactoryWrapper.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponent) generatedComponent())
                    // Hilt injects PowerSavingInfoActivity
                    .injectPowerSavingInfoActivity((PowerSavingInfoActivity) this);
        }
    }
}
