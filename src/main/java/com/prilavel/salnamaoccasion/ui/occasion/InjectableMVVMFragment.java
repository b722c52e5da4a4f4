/*
 * Base fragment that swaps its context for a wrapper made by FragmentComponentManager and runs a
 * one-time injection. Either onAttach overload calls super first, then builds the wrapper, then
 * injects. getContext and the layout inflater both hand out the wrapper, so views and lookups see
 * the component context. Injection creates OccasionListFragment's toolbar builder and search
 * adapter, so these exist before any view setup that uses them.
 */
package com.prilavel.salnamaoccasion.ui.occasion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.di4.FragmentComponent;
import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroSearchAdapter;

public abstract class InjectableMVVMFragment extends BaseMVVMFragment{

    private ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even while the fragment is detached.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Lazily wraps the fragment's context in the component context.
     */
    public final void initComponentContext() {
        // The wrapper is built only once per instance; later calls reuse it even if the underlying
        // context changes.
        if (componentContext == null) {
            Context parent = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(parent, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }


    /**
     * Returns the cached component context, or null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        // While detached, null is returned unless the fix flag is set; in that case
        // initComponentContext is called anyway, with a null parent on the first call.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject(){
        if(!injected){
            injected = true;
            // The generated component gives the search adapter its activity reference.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            OccasionListFragment frag = (OccasionListFragment) this;
            frag.builder = new ToolbarBuilder();
            frag.searchAdapter = new EvnotroSearchAdapter(fragmentComponent.activityComponent.activity);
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so inflated views get the component
        // context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; reattaching to
        // a different activity fails this check.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        inject();
    }
}
