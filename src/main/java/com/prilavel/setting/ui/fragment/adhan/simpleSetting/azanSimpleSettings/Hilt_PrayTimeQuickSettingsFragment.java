/*
 * Wires Hilt injection into the adhan quick-settings fragment. The first attach wraps the host
 * context through FragmentComponentManager, and inject assigns four component-supplied fields plus
 * a directly built PrayerUtil. getContext and onGetLayoutInflater both return that wrapper, so the
 * fragment and its inflated views share one component context. The componentContext and injected
 * fields make wrapping and injection one-time actions per instance, which is why attaching again
 * to another activity is rejected.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings;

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

import adhansetting.PrayTimeComponent;

import app.di4.FragmentComponent;

public abstract class Hilt_PrayTimeQuickSettingsFragment extends BaseMVVMFragment {
    /**
     * Stays null until the first attach or getContext call that gets past the null check, and is
     * never replaced afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Decides whether getContext may keep returning the wrapper after the base context becomes
     * null.
     */
    private boolean disableGetContextFix;
    /**
     * Flipped to true on the first injection and never reset, even when the fragment detaches.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Building the wrapper only once means a later attach with a different context still sees
        // the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null and this returns null instead of the old
        // wrapper, unless the stored flag disables that behavior.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Guards against the double call from both onAttach overloads and against repeated
        // attaches.
        if (!this.injected) {
            this.injected = true;
            PrayTimeQuickSettingsFragment prayTimeQuickSettingsFragment = (PrayTimeQuickSettingsFragment) this;
            PrayTimeComponent prayTimeComponent = (PrayTimeComponent) generatedComponent();
            // Both dialog fields are filled by separate calls to createFormHelper on the activity
            // component, one call per field.
            prayTimeQuickSettingsFragment.disableAdhanAndVolumeForAllWarningDialog = ((FragmentComponent) prayTimeComponent).activityComponent.createFormHelper();
            prayTimeQuickSettingsFragment.enableAdhanWarningDialog = ((FragmentComponent) prayTimeComponent).activityComponent.createFormHelper();
            prayTimeQuickSettingsFragment.fullScreenAlertPermissionUtil = ((FragmentComponent) prayTimeComponent).createNetworkHelper();
            prayTimeQuickSettingsFragment.alarmPermissionChecker = ((FragmentComponent) prayTimeComponent).createStorageHelper();
            // Not taken from the component; a fresh instance is created on each first injection.
            PrayerUtil prayerUtil = new PrayerUtil();
            prayTimeQuickSettingsFragment.prayerUtil = prayerUtil;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A mismatch is reported only when a wrapper already exists and points at a different
        // activity than the one being attached.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        // checkArgument receives false only on that mismatch, with this message attached.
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
        // The clone carries a wrapper built over the original inflater, so inflated views use the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
