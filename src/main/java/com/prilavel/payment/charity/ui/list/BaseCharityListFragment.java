/*
 * Gives the charity list fragment a Hilt component context and injects its error dialog. Both
 * onAttach overloads lazily build one ContextWrapper over the base context through
 * ensureComponentContext and then call inject. getContext hands out that wrapper, and the layout
 * inflater is cloned onto a wrapper as well, so inflated views see the component context rather
 * than the bare host.
 */
package com.prilavel.payment.charity.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.di4.FragmentComponent;

public abstract class BaseCharityListFragment extends BaseMVVMFragment {
    private ContextWrapper componentContext;

    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes only when no wrapper exists yet or the existing wrapper resolves to
        // this same activity, so a re-attach to a different activity is reported.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first ensureComponentContext call the flag is still false, so a detached
        // fragment returns null here instead of wrapping a null base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read once, together with the first wrapper creation, and is never
            // refreshed afterwards.
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads reach inject, so this flag keeps the dialog from being set
        // twice.
        if (!this.injected) {
            this.injected = true;
            // Assumes the concrete fragment is CharityListFragment and the generated component
            // implements both CharityListEntryPoint and FragmentComponent.
            CharityListInjector.setErrorDialog((CharityListFragment) (this),
                    ((FragmentComponent) ((CharityListEntryPoint) generatedComponent())).activityComponent.createDialogHelper());
        }
    }
}
