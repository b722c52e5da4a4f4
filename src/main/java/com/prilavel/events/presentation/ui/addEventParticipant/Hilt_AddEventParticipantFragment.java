package com.prilavel.events.presentation.ui.addEventParticipant;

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
import com.prilavel.events.presentation.ui.addEventParticipant.adapter.AddEventParticipantListAdapter;

import app.support.AppUtils;

import app.participant.ui.AddEventParticipantComponent;

import app.ui.widget.ToolbarBuilder;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

/**
 * Provides a fragment-scoped context wrapper and injects AddEventParticipantFragment's fields the
 * first time it is attached.
 */
public abstract class Hilt_AddEventParticipantFragment<B extends ViewBinding> extends BaseFragment<B> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and the fix flag are fixed at the first attach. Later attaches reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, this returns null like a plain fragment, unless the
        // context fix is disabled.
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
            AddEventParticipantComponent participantComponent = (AddEventParticipantComponent) generatedComponent();
            AddEventParticipantFragment injectedAddEventParticipantFragment = (AddEventParticipantFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) participantComponent;
            // The builder comes from the fragment component. The list adapter is created fresh for
            // each fragment instance.
            injectedAddEventParticipantFragment.builder = new ToolbarBuilder();
            injectedAddEventParticipantFragment.recyclerAdapter = new AddEventParticipantListAdapter();
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            injectedAddEventParticipantFragment.errorDialog = activityComponent.createDialogHelper();
            injectedAddEventParticipantFragment.participantErrorMessage = activityComponent.createFormHelper();
            injectedAddEventParticipantFragment.eventSmsHandler = fragmentComponent.createContextHelper();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs from both onAttach overloads. The guards inside make the second run do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initialization, so it is non-null only if an earlier attach created it.
        final ContextWrapper wrapper = componentContext;
        // Fails when the fragment is reattached to a different activity, because the kept wrapper
        // would point at the old one.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
