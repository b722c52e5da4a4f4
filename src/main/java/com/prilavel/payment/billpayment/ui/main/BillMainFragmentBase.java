/*
 * Base fragment that gives the bill screen a wrapped component context and fills its two dialog
 * helpers from the activity component. Both onAttach overloads call ensureComponentContext before
 * inject, so the wrapper already exists when injection runs and later getContext calls return it.
 * The injected flag makes inject run only once, even when both overloads run.
 */
package com.prilavel.payment.billpayment.ui.main;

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

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import app.support.AppUtils;

public abstract class BillMainFragmentBase extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * The wrapper is created only on the first call; later calls keep the same wrapper and the
     * same fix flag, even if the fragment's base context changes.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so this returns
        // null instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            BillMainComponent component = (BillMainComponent) generatedComponent();
            BillMainFragment fragment = (BillMainFragment) this;
            ActivityComponent activityComponent = ((FragmentComponent) component).activityComponent;
            fragment.defaultErrorDialog = activityComponent.createDialogHelper();
            fragment.defaultInfoDialog = activityComponent.createActivityHelper();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapper, so views inflated for this fragment get a context
        // tied to it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists it must belong to this same activity; re-attaching to a
        // different activity fails the check.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
