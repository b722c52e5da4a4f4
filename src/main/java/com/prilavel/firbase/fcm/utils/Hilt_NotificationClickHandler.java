package com.prilavel.firbase.fcm.utils;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import fcm.NotificationClickHandlerInjector;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ax.c_2;
import ax.e_2;
import ax.g_2;
import ax.k_2;

import app.di2.b_2;

import app.fcm2.AnalyticsLogger;


import app.di4.ActivityComponent;
import app.di4.AppComponent;
import app.di4.SingletonComponent;
import app.di4.ViewModelCBuilder;
import java.util.Map;

import app.viewmodel3.a_2;

import data.store.InsertLogUseCase;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The injection listener is added from both constructors, so it is registered whichever
 * constructor builds the activity.
 */
public abstract class Hilt_NotificationClickHandler extends AppCompatActivity implements b_2 {
    private volatile ax.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private k_2 savedStateHandleHolder;

    public Hilt_NotificationClickHandler() {
        _initHiltInternal();
    }

    public Hilt_NotificationClickHandler(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof b_2) {
            g_2 retainedComponentManager = getComponentManager().d;
            k_2 holder = new ViewModelProvider(retainedComponentManager.a, new c_2(retainedComponentManager.b)).get(e_2.class).b;
            this.savedStateHandleHolder = holder;
            // The holder is retained across configuration changes, so creation extras are filled
            // only on the first creation.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    public ax.b_2 createComponentManager() {
        return new ax.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponent activityComponent = (ActivityComponent) (a_2) dagger.hilt.EntryPoints.get(this, a_2.class);
        Map<Class<?>, Boolean> viewModelKeys = activityComponent.createViewModelFactory();
        SingletonComponent retainedComponent = activityComponent.singletonComponent;
        AppComponent appComponent = activityComponent.appComponent;
        ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(appComponent, retainedComponent);
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    /**
     * The flag makes repeat calls do nothing, so injected fields are set once and never replaced.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            NotificationClickHandlerInjector injector = (NotificationClickHandlerInjector) generatedComponent();
            NotificationClickHandler notificationClickHandler = (NotificationClickHandler) this;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            notificationClickHandler.addActionToLogUseCase = new InsertLogUseCase(activityComponent.appComponent.createFcmLogRepository());
            notificationClickHandler.fcmAnalyticsLogger = (AnalyticsLogger) activityComponent.appComponent.analyticsLoggerProvider.get();
        }
    }

    @Override // android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application implements b_2; otherwise the holder stays null and
        // onDestroy skips clearing it.
        initSavedStateHandleHolder();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        k_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the creation extras so the retained holder keeps no reference to this
            // destroyed activity.
            holder.a = null;
        }
    }

    /**
     * Double-checked locking. The field is volatile so another thread never sees a half-built
     * manager, and the lock ensures only one manager is created.
     */
    public final ax.b_2 getComponentManager() {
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
