/*
 * Supplies the add-event fragment's dependencies through Hilt and exposes a Context wrapped for
 * the fragment component. Either onAttach overload creates the wrapper once and then calls
 * inject(). inject() builds the adapter from the application context and takes the helpers from
 * the fragment and activity components. getContext and the layout inflater both hand out
 * fragment-bound contexts.
 */
package com.prilavel.events.presentation.ui.add;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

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

import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;
import com.prilavel.events.presentation.ui.add.adapter.RemindsAdapter;

import app.support.AppUtils;

import app.events.add.AddEventTag;

import app.di4.FragmentComponent;

public abstract class Hilt_AddEventFragment<B extends ViewBinding> extends BaseFragment<B> {
    /**
     * Created lazily from the host context and kept for the fragment's life; it is null until the
     * first attach.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the base context is null and the flag is still false, so this
        // returns null instead of building a wrapper around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads may run for one attach, so the flag keeps the second call from
        // rebuilding the adapter and helpers.
        if (!injected) {
            injected = true;
            AddEventTag addEventTag = (AddEventTag) generatedComponent();
            AddEventFragment injectedAddEventFragment = (AddEventFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) addEventTag;
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.contextModule);
            // Throws if the context module yields null, before RemindsAdapter is built with it.
            Preconditions.checkNotNullFromProvides(applicationContext);
            injectedAddEventFragment.remindsAdapter = new RemindsAdapter(applicationContext);
            // The dialog helper comes from the activity component, and the other two helpers come
            // from the fragment component.
            injectedAddEventFragment.errorDialog = fragmentComponent.activityComponent.createDialogHelper();
            injectedAddEventFragment.eventSmsHandler = fragmentComponent.createContextHelper();
            injectedAddEventFragment.keyBoardManager = fragmentComponent.createCacheHelper();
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
        // Clones the inflater into a fragment-bound wrapper so views inflated here resolve through
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // Passes only when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching, so reattaching to a different activity trips the check.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
