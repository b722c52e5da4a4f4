/*
 * Connects this fragment to Hilt's fragment context wrapper and fills its dependent fields by
 * hand. Both onAttach overloads create the wrapper once and then call inject. inject runs once per
 * instance and casts this to CharityPurposesFragment, so it expects that subclass. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so view inflation and lookups see this fragment.
 */
package com.prilavel.payment.charity.ui.purposes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.payment.charity.ui.purposes.adapter.PurposesAdapter;


import app.support.AppUtils;

import app.ui.widget.ToolbarBuilder;

/**
 * Base fragment that wraps its context in Hilt's fragment context wrapper and fills
 * CharityPurposesFragment's fields on first attach.
 */
public abstract class InjectableMVVMFragment extends BaseMVVMFragment {

    /**
     * Both onAttach overloads call inject, so this flag limits the field setup to one run per
     * instance.
     */
    private boolean injected = false;

    /**
     * Created lazily on first need and kept across detach, so later getContext calls return the
     * same wrapper.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Wraps the superclass context only on the first call; the context-fix flag is read at that
     * same moment and never refreshed.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override public Context getContext() {
        // While detached there is no context, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Cast through Hilt's component type to the app's own component, which exposes the
            // activity component.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            CharityPurposesFragment charityPurposesFragment = (CharityPurposesFragment) this;
            app.di4.FragmentComponent fragmentComponent = (app.di4.FragmentComponent) component;
            // The adapter gets the host activity from the component, not the wrapped context.
            charityPurposesFragment.purposesAdapter = new PurposesAdapter(fragmentComponent.activityComponent.activity);
            charityPurposesFragment.builder = new ToolbarBuilder();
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
        // Inflate views with a context that wraps this fragment
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                inflater, this));
    }

    @SuppressWarnings("deprecation")
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, because the cached wrapper
        // would still point at the old one.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        ensureComponentContext();
        inject();
    }
}
