/*
 * Base activity that wires dependency injection. The constructor registers a context-available
 * callback that runs inject, and inject takes the generated component from a lazily created
 * ActivityComponentManager and fills a field of BaseActivity. onCreate fetches the manager's
 * SavedStateHandleHolder and onDestroy clears it. The default view model factory is wrapped so
 * that injected view models can be created.
 */
package com.prilavel.base.ui.structure;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di4.ActivityComponent;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Paired with componentManagerLock for double-checked creation, so at most one manager is
     * built even if first calls happen at the same time.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_BaseActivity() {
        _initHiltInternal();
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity dispatches this callback during onCreate, so fields are injected once
        // super.onCreate returns.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    private SavedStateHandleHolder savedStateHandleHolder;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // With no application component there is nothing to fetch, so the holder stays null and
        // the null check in onDestroy covers that.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // An invalid holder is given this activity's default view model creation extras.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models come from the component, with the
        // default factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so injection runs once per instance.
        if (!injected) {
            injected = true;
            // Both casts require the component to implement these interfaces and this object to be
            // a BaseActivity; otherwise a ClassCastException is thrown.
            BaseActivity_GeneratedInjector injector = (BaseActivity_GeneratedInjector) generatedComponent();
            ((BaseActivity) this).powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();

        }
    }

}
