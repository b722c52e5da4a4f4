/*
 * Fragment base that supplies a component-wrapped context and performs one-time field injection
 * for AddReminderFragment. Both onAttach overloads first build the wrapper context and then
 * inject. getContext lazily returns that wrapper, and the layout inflater is cloned onto a wrapper
 * so inflated views see the same component. The injected flag and the single componentContext are
 * shared state that keep repeated attaches from injecting or wrapping a second time.
 */
package com.prilavel.eventnote.ui.addReminder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import componentcontext.ContextUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.bumptech.glide.Preconditions;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import datetime.DateTimeUtil;

import common.AppUtils;

import fragmentinjector.AddReminderFragmentInjector;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

public abstract class Hilt_AddReminderFragment extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    /**
     * this component context will be wrapped version of {@link  super#getContext()}
     */
    private void initializeComponentContext() {
        // The wrapper is built only once; later calls keep the first wrapper and the
        // disableGetContextFix value read alongside it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached the super context is null, so this returns null unless
        // the fix is disabled; in that case the cached or newly built wrapper is returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;

            // Each field comes either from the fragment component or from its activityComponent;
            // dateTimeUtil is the only one constructed directly.
            AddReminderFragment addReminderFragment = (AddReminderFragment) this;
            AddReminderFragmentInjector generatedComponentManager = (AddReminderFragmentInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponentManager;
            ActivityComponent applicationComponent = fragmentComponent.activityComponent;

            addReminderFragment.dateTimeUtil = new DateTimeUtil();
            addReminderFragment.keyBoardManager = fragmentComponent.createCacheHelper();
            addReminderFragment.errorDialog = applicationComponent.createDialogHelper();
            addReminderFragment.infoDialog = applicationComponent.createActivityHelper();
            addReminderFragment.fullScreenAlertPermissionUtil = fragmentComponent.createNetworkHelper();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means views inflated through this inflater receive the
        // component context rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This fails when a wrapper already exists for a different activity, which is what happens
        // when a retained fragment is attached to a new activity.
        Preconditions.checkArgument(
                componentContext == null || ContextUtils.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }

}
