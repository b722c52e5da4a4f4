/*
 * Hilt base for MyTodayFragment. When attached, it wraps the host context for this fragment's
 * component and fills the fragment's collaborators: the notification banner controller, both
 * adapters, the analytics logger and a CalendarUriHandler. Each onAttach overload calls
 * initializeComponentContext and then inject, so the wrapper exists before injection.
 * onGetLayoutInflater clones the inflater around a new wrapper, so inflated views also see the
 * component context.
 */
package com.prilavel.myToday.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

import analytics.AnalyticsLogger;
import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import clicklistener.NotificationBannerController;
import notification.settings.NotificationPrefs;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.base.util.manageuri.CalendarUriHandler;
import com.prilavel.myToday.ui.adapter.CountDownTimerAdapter;
import com.prilavel.myToday.ui.adapter.TimelineEventAdapter;

public abstract class Hilt_MyTodayFragment extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Only the first call, made while no wrapper is cached, does any work. The wrapper and the
     * flag therefore come from one context and never change afterwards.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until the first attach the flag is still false, so null comes back. Once initialized
        // with the fix disabled, the cached wrapper is returned even while super's context is
        // null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before anything else, so a repeated call, for example from the
            // second onAttach overload, returns at once and no field is assigned twice.
            injected = true;
            MyTodayFragmentComponent component = (MyTodayFragmentComponent) generatedComponent();
            // These casts require this object to be a MyTodayFragment and the component to be a
            // FragmentComponent; otherwise they throw ClassCastException.
            MyTodayFragment fragment = (MyTodayFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            // Each injection builds a new NotificationBannerController from the host activity, the
            // helper from createStorageHelper and the NotificationPrefs from the app-level
            // provider.
            fragment.notificationPermissionsAlertHandler = new NotificationBannerController(
                    fragmentComponent.activityComponent.activity,
                    fragmentComponent.createStorageHelper(),
                    (NotificationPrefs) fragmentComponent.appComponent.getNotificationPrefsProvider().get());
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            fragment.timelineEventAdapter = (TimelineEventAdapter) activityComponent.timelineEventAdapterProvider.get();
            fragment.countDownTimerAdapter = (CountDownTimerAdapter) activityComponent.countDownTimerAdapterProvider.get();
            // The logger is the one shared object, not obtained from a provider.
            fragment.firebaseLogger = AnalyticsLogger.INSTANCE;
            fragment.manageIntentURI = new CalendarUriHandler(activityComponent.activity);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This is checked before initializeComponentContext, which leaves an existing wrapper
        // alone. It is therefore what stops a wrapper bound to a previous activity from being kept
        // on reattach.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
                        );

        initializeComponentContext();
        inject();
    }
}
