/*
 * Connects the power saving info test fragment to dependency injection and fills its five helper
 * fields. Each onAttach overload wraps the host context and calls inject, whose body runs once.
 * inject pulls the application context from the app component and builds mSelviMex and the alarm
 * and adhan log helpers from that context. It takes the permission log helper and
 * cyvaTorReportInSpecificDuration from the activity component. getContext and onGetLayoutInflater
 * hand out the wrapped context.
 */
package com.prilavel.test.ui.powersaving;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.prilavel.test.ui.powersaving.PowerSavingInfoTestFragment;

import app.adhan2.SelviMexManager;

import app.adhan3.AdhanAlarmManager;

import alarmlog.AlarmLogRepository;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.ActivityComponent;
import app.di4.AppComponent;
import app.di4.FragmentComponent;

import app.alarm.permission.AlarmPermissionManager;

import app.support.AppUtils;

public abstract class PowerSavingInfoTestFragmentBase extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Creates the wrapper only when none exists, so repeated attaches keep the first wrapper and
     * the fix flag that was read with it.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A fragment without a base context returns null unless the context fix is disabled, in
        // which case the wrapper is returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            PowerSavingInfoTestComponent component =
                    (PowerSavingInfoTestComponent) this.generatedComponent();
            PowerSavingInfoTestFragment fragment = (PowerSavingInfoTestFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            // checkNotNullFromProvides throws if the provided application context is null, so no
            // helper in this method is built on a null context.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
            Preconditions.checkNotNullFromProvides(context);
            // mSelviMex is built with this permission manager, so the manager is created first.
            AlarmPermissionManager permissionManager = fragmentComponent.createStorageHelper();
            fragment.mSelviMex = new SelviMexManager(context, permissionManager);
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            // Static read kept for its class-loading side effect
            Object eventIds = AdhanAlarmManager.azanEventIds;
            // This context comes through the activity component's own app component reference
            // rather than appComponent, and it feeds only the adhan helper.
            Context appcontext = ApplicationContextModule_ProvideContextFactory.provideContext(activityComponent.appComponent.contextModule);
            Preconditions.checkNotNullFromProvides(appcontext);
            fragment.mAdhanSettingsLogHelper = new AdhanAlarmManager(appcontext);
            // Unlike the helpers built above, the permission log helper and the field set below
            // come directly from activity component factory methods.
            fragment.mPermissionLogHelper = activityComponent.createLocationProvider();
            // A third context lookup, also null-checked, is used to build AlarmLogRepository.
            Context alarmContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
            Preconditions.checkNotNullFromProvides(alarmContext);
            fragment.mAlarmLogHelper = new AlarmLogRepository(alarmContext);
            fragment.cyvaTorReportInSpecificDuration =
                    activityComponent.createImageConfig();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return cachedLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is checked before initComponentContext runs. A null wrapper on the first
        // attach passes, and a later attach must come from the activity that the existing wrapper
        // was made for.
        ContextWrapper wrappedContext = this.componentContext;
        AppUtils.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
        this.initComponentContext();
        this.inject();
    }
}
