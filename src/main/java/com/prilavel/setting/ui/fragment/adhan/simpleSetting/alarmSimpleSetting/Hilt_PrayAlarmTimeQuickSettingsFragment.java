/*
 * Supplies Hilt dependency injection for the alarm quick-settings fragment. On first attach, the
 * host context is wrapped through FragmentComponentManager. inject then fills the subclass's
 * fields once, from the component returned by generatedComponent. getContext and the layout
 * inflater both expose that wrapped context, so views inflated here resolve against the same
 * component. The componentContext and injected fields hold state across calls, so wrapping and
 * injection each happen at most once per instance.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;


import app.sound2.PrayerUtil;

import app.support.AppUtils;

import alarmsetting.AlarmSettingComponent;

import app.di4.FragmentComponent;

public abstract class Hilt_PrayAlarmTimeQuickSettingsFragment extends BaseMVVMFragment {
    /**
     * Null until the first initializeComponentContext call, then kept for the rest of this
     * instance's life, even after detach.
     */
    private ContextWrapper componentContext;
    /**
     * Read only when the wrapper is created; when true, getContext keeps returning the wrapper
     * after the base context has gone.
     */
    private boolean disableGetContextFix;
    /**
     * Set before any field is assigned, so a later attach never injects a second time.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only once, so a later base context is ignored; this is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and this returns null like a plain Fragment
        // would, unless the flag read at creation says otherwise; before the first attach the flag
        // is still false, so the result is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this, and the flag turns every call after the first into a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            // The cast succeeds only when this instance is a PrayAlarmTimeQuickSettingsFragment;
            // any other subclass throws ClassCastException here.
            PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment = (PrayAlarmTimeQuickSettingsFragment) this;
            AlarmSettingComponent alarmSettingComponent = (AlarmSettingComponent) generatedComponent();
            prayAlarmTimeQuickSettingsFragment.enableAlarmWarningDialog = ((FragmentComponent) alarmSettingComponent).activityComponent.createFormHelper();
            prayAlarmTimeQuickSettingsFragment.alarmPermissionChecker = ((FragmentComponent) alarmSettingComponent).createStorageHelper();
            // Built directly with new, not taken from the component.
            PrayerUtil prayerUtil = new PrayerUtil();
            prayAlarmTimeQuickSettingsFragment.prayerUtil = prayerUtil;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // The check fails only when a wrapper already exists and its activity differs from the
        // newly attached one, meaning this instance was reattached to a new activity.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        AppUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper around itself lets inflated views reach the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
