/*
 * Lazily wraps the fragment's context for the component manager and fills EvnotroListFragment's
 * adapters and dialogs from the activity component. Both onAttach overloads run
 * initComponentContext and then inject. The wrapper is built only while componentContext is null,
 * and the fields are set only while injected is false, so a second attach repeats neither.
 * getContext and onGetLayoutInflater then hand out wrapped contexts instead of the raw one.
 */
package com.prilavel.salnamaoccasion.ui.evnotro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroAdapter;
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroSearchAdapter;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import app.support.AppUtils;

/**
 * Hilt base of [EvnotroListFragment]: wraps the fragment context and injects its fields.
 */
public abstract class EvnotroListBaseFragment extends BaseMVVMFragment {

    /**
     * Set at the start of inject, so the second onAttach overload and any later attach skip the
     * assignments.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the fragment is detached.
     */
    private boolean disableGetContextFix;

    public final void initComponentContext(){

        if (componentContext == null){
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null, and unless the fix is
        // disabled, null is returned instead of the wrapper built around the earlier context.
        if (super.getContext() == null && !disableGetContextFix){
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public void inject() {

        if (!injected) {
            injected = true;

            // The component must also be a FragmentComponent and this object an
            // EvnotroListFragment, or these casts throw ClassCastException.
            EvnotroFragmentComponent component = (EvnotroFragmentComponent) generatedComponent();
            EvnotroListFragment fragment = (EvnotroListFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            fragment.evnotroAdapter = new EvnotroAdapter(activityComponent.activity);
            fragment.searchAdapter = new EvnotroSearchAdapter(fragmentComponent.activityComponent.activity);
            fragment.downloadSuccessDialog = activityComponent.createListHelper();
            fragment.deleteConfirmWarningDialog = activityComponent.createFormHelper();
            fragment.downloadConfirmDialog = activityComponent.createActivityHelper();

        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach when an existing wrapper belongs to an activity other than the one
        // now attaching.
        AppUtils.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
