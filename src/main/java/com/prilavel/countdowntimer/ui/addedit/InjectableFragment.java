/*
 * Adds field injection to the add/edit countdown fragment. On attach it builds a component context
 * wrapper once and checks that the fragment is not reattached to a different activity. It then
 * fills the subclass's keyboard manager, calendar utils, alarm permission checker and toolbar
 * builder. getContext() and onGetLayoutInflater() hand out component-wrapped contexts, so lookups
 * and inflated views go through the component.
 */
package com.prilavel.countdowntimer.ui.addedit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.calendar2.CalendarUtils;
import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;

public abstract class InjectableFragment extends BaseMVVMFragment {

    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * The wrapper is created only on the first call. Later calls keep that wrapper and the
     * disableGetContextFix value read at the same time. super.getContext() is used so the
     * overridden getContext() is not re-entered.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context appContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(appContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null. While the flag is false, its initial value,
        // this returns null instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means a first attach. Otherwise the wrapper's activity must be the one
        // now attaching, so attaching to a new activity passes false to checkArgument.
        boolean isSameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;

        AppUtils.checkArgument(
                isSameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this, and androidx's onAttach(Context) itself calls
        // onAttach(Activity) when there is a host activity. The flag keeps the fields from being
        // assigned more than once.
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent =
                    (FragmentComponent) generatedComponent();
            // This cast works only for AddEditCountDownTimerFragment; any other subclass throws
            // ClassCastException here.
            AddEditCountDownTimerFragment fragment = (AddEditCountDownTimerFragment) this;
            app.di4.FragmentComponent componentInterface = (app.di4.FragmentComponent) fragmentComponent;


            // keyBoardManager and alarmPermissionChecker come from the component's factory
            // methods, while dateTimeUtil and builder are plain new instances.
            fragment.keyBoardManager = componentInterface.createCacheHelper();
            fragment.dateTimeUtil = new CalendarUtils();

            fragment.alarmPermissionChecker = componentInterface.createStorageHelper();
            fragment.builder = new ToolbarBuilder();

        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper gives views inflated for this fragment
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


}
