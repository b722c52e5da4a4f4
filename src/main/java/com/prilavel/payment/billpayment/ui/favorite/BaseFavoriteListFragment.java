/*
 * Injects dependencies into the favorite bill list fragment. Either onAttach overload first wraps
 * the host context in a component context wrapper, then calls inject, which fills the subclass's
 * deleteWarningDialog from the generated component. getContext hands out that wrapper, and
 * onGetLayoutInflater gives inflated views a wrapper of their own. The wrapper is built lazily on
 * first need and kept for the fragment's lifetime, so later attaches and context lookups reuse it.
 */
package com.prilavel.payment.billpayment.ui.favorite;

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

import app.di4.FragmentComponent;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

public abstract class BaseFavoriteListFragment extends BaseMVVMFragment {

    /**
     * Built once by initComponentContext and then reused; once it is non-null, the fragment has
     * been attached before.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach must come from the same activity as the first; a retained fragment that
        // is re-attached to a new activity fails this check.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag, so later calls from either
        // onAttach or from getContext change nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context this returns null, unless the flag read during init is set; in that
        // case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag makes injection run once, even though both onAttach overloads call inject.
        if (!injected) {
            injected = true;
            // The component is cast twice and this instance is cast to FavoriteListFragment, so
            // only that subclass can be injected here.
            FavoriteListComponent component = (FavoriteListComponent) generatedComponent();
            ((FavoriteListFragment) this).deleteWarningDialog =
                    ((FragmentComponent) component).activityComponent.createFormHelper();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper around the inflater, so views inflated by this fragment
        // get a context tied to its component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
