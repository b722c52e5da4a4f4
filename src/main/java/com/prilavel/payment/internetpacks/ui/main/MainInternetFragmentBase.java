/*
 * Both onAttach overloads run initComponentContext and then inject, and the injected flag keeps
 * the dialogs from being created a second time. The wrapped context is built lazily, once.
 * getContext then returns it, and the cloned layout inflater uses it too.
 */
package com.prilavel.payment.internetpacks.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

import app.di4.FragmentComponent;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Sets up MainInternetFragment's dialogs on attach and wraps its context and inflater in Hilt's
 * fragment context wrapper. Only MainInternetFragment may extend this class, because inject
 * casts this to it.
 */
public abstract class MainInternetFragmentBase extends BaseMVVMFragment {


    /**
     * Null until the first initComponentContext. After that it is never replaced, even if the
     * fragment attaches again.
     */
    private ContextWrapper componentContext;

    /**
     * Read from AppUtils in the same step that builds componentContext. While it is false,
     * getContext returns null whenever the base context is null.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    public MainInternetFragmentBase() {
        this.injected = false;
    }


    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }

    }


    @Override
    public Context getContext() {
        // If disableGetContextFix is false and the fragment is detached, this returns null as a
        // plain Fragment would. If it is true, the wrapper is built or reused and returned
        // instead.
        if (super.getContext() == null && !this.disableGetContextFix) return null;

        this.initComponentContext();
        return this.componentContext;
    }


    @Override
    public void inject() {
        if (!this.injected) {
            // Set first, so later onAttach calls reuse the dialogs made on the first attach.
            this.injected = true;
            // The generated component must implement both MainInternetComponent and
            // FragmentComponent, or these casts throw ClassCastException.
            MainInternetComponent unsafeComponent = (MainInternetComponent) this.generatedComponent();
            ((MainInternetFragment) this).differentOperatorWarningDialog =
                    ((FragmentComponent) unsafeComponent).activityComponent.createFormHelper();

            ((MainInternetFragment) this).paymentInfoDialog =
                    ((FragmentComponent) unsafeComponent).activityComponent.createActivityHelper();

            ((MainInternetFragment) this).paymentErrorDialog =
                    ((FragmentComponent) unsafeComponent).activityComponent.createDialogHelper();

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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the Hilt wrapper as their context.
        LayoutInflater newLayoutInflater = layoutInflater.cloneInContext
                (FragmentComponentManager.createContextWrapper(layoutInflater, this));
        return newLayoutInflater;
    }


    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;

        // Throws when a wrapper already exists for a different activity, that is, when this
        // fragment instance was kept across activities.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initComponentContext();
        this.inject();
    }


}
