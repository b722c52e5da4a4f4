/*
 * Gives the inquiry fragment a context wrapped by Hilt's FragmentComponentManager, plus a one-time
 * injection step. Each onAttach overload creates the wrapper on first use and then calls inject.
 * getContext returns the wrapper, and onGetLayoutInflater returns an inflater cloned onto it, so
 * lookups and inflation made through the fragment see that context. The injected flag limits
 * inject to one run per instance.
 */
package com.prilavel.payment.billpayment.ui.inquiry;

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

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.support.AppUtils;

public abstract class InquiryBaseFragment extends BaseMVVMFragment
{
    /**
     * ensureComponentContext creates this once, and this class never resets it. That is why the
     * Activity overload of onAttach rejects a reattach to a different activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        AppUtils.checkArgument(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, null is returned instead of building a
        // wrapper around a null base. Otherwise ensureComponentContext runs and the stored wrapper
        // is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component declares no members to inject into this fragment.
            InquiryFragmentComponent component = (InquiryFragmentComponent) this.generatedComponent();
            InquiryFragment fragment = (InquiryFragment) this;
        }
    }
}
