package com.prilavel.payment.internetpacks.ui.packlist;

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

public abstract class InjectableMVVMFragment extends BaseMVVMFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * This builds the wrapper and reads the flag only once; later calls return at once.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the flag is set. Once the wrapper is built, the
        // same one is always returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this, but the flag makes it run once per instance. The cast
        // needs this fragment to be an AlnoLioListFragment.
        if (!injected) {
            injected = true;
            // the component declares nothing to inject into this fragment
            PackListComponent component = (PackListComponent) generatedComponent();
            AlnoLioListFragment fragment = (AlnoLioListFragment) this;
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
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses a clone in Hilt's fragment context wrapper instead of
        // the original inflater's context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On a first attach no wrapper exists yet, so this check passes.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
