/*
 * Base activity that sets up dependency injection for NotificationClickHandler. Each constructor
 * registers a context-available listener, and when a context arrives inject() fills the subclass's
 * log use case and analytics logger from the activity component, once per instance. onCreate
 * fetches the saved-state holder from the lazily created component manager, and onDestroy clears
 * it. getDefaultViewModelProviderFactory wraps the platform's default factory so view models are
 * built from the app and singleton components.
 */
package com.prilavel.firbase.fcm.utils;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import fcm.NotificationClickHandlerInjector;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.fcm2.AnalyticsLogger;


import app.di4.ActivityComponent;
import app.di4.AppComponent;
import app.di4.SingletonComponent;
import app.di4.ViewModelCBuilder;
import java.util.Map;


import data.store.InsertLogUseCase;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class Hilt_NotificationClickHandler extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created on first use by getComponentManager; volatile so the unlocked null check sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a no-op after its first run, so the injected fields are set only once.
     */
    private boolean injected = false;
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_NotificationClickHandler() {
        _initHiltInternal();
    }

    public Hilt_NotificationClickHandler(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until a context is available, so the fields that inject() sets are still
        // null inside the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // The holder is retained across configuration changes, so creation extras are filled
            // only when it has none.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Called at most once per instance, under the lock in getComponentManager; an override changes
     * the manager that every later lookup uses.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point is cast to ActivityComponent to reach its view model key map and its app
        // and singleton components.
        ActivityComponent activityComponent = (ActivityComponent) dagger.hilt.EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Map<Class<?>, Boolean> viewModelKeys = activityComponent.createViewModelFactory();
        SingletonComponent retainedComponent = activityComponent.singletonComponent;
        AppComponent appComponent = activityComponent.appComponent;
        ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(appComponent, retainedComponent);
        // The factory receives the key map, the platform default factory and a builder tied to the
        // app and singleton components.
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component serves both as the injector type and, through a cast, as
            // ActivityComponent so that appComponent can be reached.
            NotificationClickHandlerInjector injector = (NotificationClickHandlerInjector) generatedComponent();
            NotificationClickHandler notificationClickHandler = (NotificationClickHandler) this;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            // Each injection builds a new InsertLogUseCase over a fresh FCM log repository from
            // appComponent, while the analytics logger comes from a provider.
            notificationClickHandler.addActionToLogUseCase = new InsertLogUseCase(activityComponent.appComponent.createFcmLogRepository());
            notificationClickHandler.fcmAnalyticsLogger = (AnalyticsLogger) activityComponent.appComponent.getAnalyticsLoggerProvider().get();
        }
    }

    @Override // android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application implements GeneratedComponentManager; otherwise the holder stays null and
        // onDestroy skips clearing it.
        initSavedStateHandleHolder();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
