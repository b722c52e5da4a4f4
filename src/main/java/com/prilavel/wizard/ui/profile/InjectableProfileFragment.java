/*
 * Serves as the base class for the wizard profile fragment. It wraps the host context once in a
 * component context wrapper, returns that wrapper from getContext, and inflates layouts with it.
 * Both onAttach overloads create the wrapper before calling inject. The injected flag makes inject
 * run only once per instance, and the Activity overload rejects re-attachment to a different
 * activity.
 */
package com.prilavel.wizard.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.support.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

public abstract class InjectableProfileFragment extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    /**
     * Read from AppUtils at the moment the wrapper is created; after that, getContext uses it to
     * decide whether to return the wrapper while the fragment has no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Only the first call does any work; later calls keep the same wrapper and flag for the
     * fragment's lifetime.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without an attached context the wrapper is only handed out when the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise callers always get the component wrapper, never the raw host context.
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Guards against running the injection step twice when both onAttach overloads fire during one
     * attach.
     */
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component declares no members to inject.
            WizardProfileComponent component = (WizardProfileComponent) generatedComponent();
            // This cast means WizardProfileFragment is the only subclass that can pass through
            // inject; any other subclass would throw ClassCastException.
            WizardProfileFragment fragment = (WizardProfileFragment) this;
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    // Inflates views with the fragment's component context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps the superclass inflater's context, so inflated views also see
        // the component context.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes because componentContext is still null; later attaches
        // must resolve to the same activity or an exception is thrown.
        AppUtils.checkArgument(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        inject();
    }
}
