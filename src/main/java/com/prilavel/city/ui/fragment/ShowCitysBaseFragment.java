/*
 * Base of ShowCitysDefaultFragment that binds it to its Hilt-generated component. It works like
 * the city-list base: a component context wrapper is built once on attach, inject runs once behind
 * a flag, and getContext and the layout inflater return wrapped contexts. Its inject builds a
 * GpsLocator for the host activity. It then fills the fragment's location helper, info dialog and
 * error dialog.
 */
package com.prilavel.city.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.ActivityComponent;
import app.location.GpsLocator;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.BaseFragment;

public abstract class ShowCitysBaseFragment extends BaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Built from the context seen on the first call and then kept; disableGetContextFix is read at
     * that moment and stays as it was.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            final var context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached and with disableGetContextFix unset, this returns null. The flag is false
        // before the first attach, so that is the result at that point.
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement both ShowCitysComponent and
            // app.di4.FragmentComponent, and this must be a ShowCitysDefaultFragment, or these
            // casts throw ClassCastException.
            final var component = (ShowCitysComponent) generatedComponent();
            ShowCitysDefaultFragment fragment = (ShowCitysDefaultFragment) this;
            ActivityComponent activityComponent = ((app.di4.FragmentComponent) component).activityComponent;
            // The activity from the component's provider must be a FragmentActivity for this cast
            // to succeed.
            FragmentActivity activity = (FragmentActivity) activityComponent.activityProvider.get();
            // searchAuto gets its helpers before it is handed to the fragment. Its dialogManager and
            // the fragment's infoDialog come from separate createActivityHelper calls.
            GpsLocator searchAuto = new GpsLocator(activity);
            searchAuto.setLocationRequester(activityComponent.createThemedDialog());
            searchAuto.setDialogManager(activityComponent.createActivityHelper());
            FragmentInjector.injectSearchAuto(fragment, searchAuto);
            fragment.infoDialog = activityComponent.createActivityHelper();
            // errorDialog comes from createDialogHelper, a different factory from the one behind
            // infoDialog.
            fragment.errorDialog = activityComponent.createDialogHelper();
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a wrapper bound to this fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A repeated attach is accepted only when the existing wrapper already belongs to this
        // same activity.
        AppUtils.checkArgument(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
