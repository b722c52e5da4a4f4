/*
 * Base of MyCityListFragment that binds it to its Hilt-generated component. On attach it builds a
 * component context wrapper once and then injects the info and warning dialogs. The injected flag
 * keeps that injection to a single run even if both onAttach overloads are called. getContext and
 * the layout inflater hand out the wrapped context instead of the raw one.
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

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.ActivityComponent;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.BaseFragment;

public abstract class InjectableCityFragment extends BaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;
    
    /**
     * The wrapper is built from the context seen on the first call and then kept.
     * disableGetContextFix is read at that same moment and is not refreshed afterwards.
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
        // While detached, this returns null unless disableGetContextFix is set, in which case the
        // cached wrapper is still returned. Before the first attach the flag is false, so a
        // detached call returns null.
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            final var component = (FragmentComponent) generatedComponent();
            // Because of this cast, only a MyCityListFragment can use this base class; any other
            // subclass throws ClassCastException here.
            MyCityListFragment fragment = (MyCityListFragment) this;
            ActivityComponent activityComponent = ((app.di4.FragmentComponent) component).activityComponent;
            FragmentInjector.injectInfoDialog(fragment, activityComponent.createActivityHelper());
            FragmentInjector.injectWarningDialog(fragment, activityComponent.createFormHelper());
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
        // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
        // get the fragment's context.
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
