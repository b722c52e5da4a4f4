/*
 * Attaches a Hilt context to the add-reminder fragment and fills its dependencies. On attach it
 * builds a wrapper around the base context once and then injects. getContext and the layout
 * inflater hand out that wrapper, so views inflated from it see the same component. Helpers come
 * partly from the fragment component and partly from the parent activity component.
 */
package com.prilavel.reminderNote.ui.addReminder;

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

import app.support.AppUtils;

import app.calendar2.CalendarUtils;

import reminder.EventColor;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

public abstract class Hilt_AddReminderFragment extends BaseMVVMFragment {

    /**
     * The ContextWrapper used to provide the Hilt view context.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with the wrapper and then kept; decides whether getContext still returns the
     * wrapper once the fragment has no base context.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        // Built only once; later attaches reuse the first wrapper, which the attach check requires
        // to wrap the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment gets null here instead of the wrapper cached from
        // an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this; the flag makes only the first call fill the fields.
        if (!injected) {
            injected = true;
            EventColor component = (EventColor) generatedComponent();
            AddReminderFragment fragment = (AddReminderFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            // getClass throws NullPointerException if the cast component is null, before any field
            // is assigned.
            fragmentComponent.getClass();
            // The date-time helper is created directly, not taken from a component.
            fragment.dateTimeUtil = new CalendarUtils();
            fragment.keyBoardManager = fragmentComponent.createCacheHelper();
            // The two dialog helpers come from the parent activity's component, so they are shared
            // with that activity's scope.
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            fragment.errorDialog = activityComponent.createDialogHelper();
            fragment.infoDialog = activityComponent.createActivityHelper();
            fragment.fullScreenAlertPermissionUtil = fragmentComponent.createNetworkHelper();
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
        // The clone keeps the inflater's settings but swaps in a Hilt wrapper built around the
        // inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on a first attach, when no wrapper exists yet, or when the cached
        // wrapper points to this same activity; a fragment that outlives its activity and attaches
        // to a new one fails it.
        AppUtils.checkArgument(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
