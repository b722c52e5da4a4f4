/*
 * Injects dependencies into the remove-participants fragment and gives it a context tied to its
 * Hilt component. Either onAttach overload wraps the host context once and then runs inject to
 * fill the subclass fields. Both steps are guarded, so a repeat call does nothing. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups resolve through the
 * component. Only a RemoveEventParticipantsFragment may extend this class, or the casts in inject
 * throw.
 */
package com.prilavel.events.presentation.ui.removeEventParticipants;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.events.presentation.ui.removeEventParticipants.adapter.DeleteEventParticipantListAdapter;

import app.di4.FragmentComponent;

import app.support.AppUtils;

import app.ui.widget.ToolbarBuilder;

import injection.RemoveEventParticipantsFragment_GeneratedInjector;

public abstract class Hilt_RemoveEventParticipantsFragment extends BaseMVVMFragment {
    /**
     * Built once by initializeComponentContext and then reused; it stays null until the fragment
     * first attaches or asks for its context while it has a host.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, when componentContext is built; when true, getContext keeps returning the wrapper
     * even after the fragment has no host context.
     */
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
        // With no host context and the fix enabled, the method reports no context instead of
        // building or returning a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before any field is assigned, so a second call from the other onAttach
        // overload returns at once.
        if (!injected) {
            injected = true;
            RemoveEventParticipantsFragment_GeneratedInjector injector = (RemoveEventParticipantsFragment_GeneratedInjector) generatedComponent();
            RemoveEventParticipantsFragment test = (RemoveEventParticipantsFragment) this;
            FragmentComponent fragment = (FragmentComponent) injector;
            test.builder = new ToolbarBuilder();
            test.recyclerAdapter = new DeleteEventParticipantListAdapter();
            test.errorDialog = fragment.activityComponent.createDialogHelper();
            test.eventSmsHandler = fragment.createContextHelper();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The wrapper is built only after super.onAttach has attached the fragment to this
        // context.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component-wrapping context, so views inflated through it reach the
        // same component as the fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;
        // Passes when no component context was built yet, or when the existing one's activity is this
        // same activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
