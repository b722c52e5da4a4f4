/*
 * Base class for CharityTagFragment that performs its dependency setup using Hilt's fragment
 * helpers. On attach it wraps the host context once in a component context wrapper and injects
 * once, filling the subclass's tagAdapter and builder. getContext and the layout inflater both
 * hand out the wrapped context. Both onAttach overloads run the same init-then-inject sequence,
 * and the injected flag keeps the second call from repeating the work.
 */
package com.prilavel.payment.charity.ui.tag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.widget.ToolbarBuilder;

import app.support.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.Preconditions;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.payment.charity.ui.tag.adapter.TagAdapter;

import app.di4.FragmentComponent;


public abstract class CharityTagBaseFragment extends BaseMVVMFragment {

    /**
     * Created lazily on first need and reused after that. It is never reset, so it stays bound to
     * the first attached context.
     */
    private ContextWrapper componentContext;

    /**
     * Read once when the wrapper is created. When true, getContext still returns the wrapper while
     * the fragment has no context of its own.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach and after detach the real context is null, and null is returned unless the
        // fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to a different activity than the one captured in the wrapper fails this
        // state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, and this flag limits the setup to the first call.
        if (!injected) {
            injected = true;
            CharityTagFragmentComponent component = (CharityTagFragmentComponent) generatedComponent();
            // Every subclass must be CharityTagFragment, and the generated component must also be
            // a FragmentComponent, or these casts throw.
            CharityTagFragment fragment = (CharityTagFragment) this;
            FragmentComponent componentImpl = (FragmentComponent) component;
            fragment.tagAdapter = new TagAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appComponent.contextModule));
            fragment.builder = new ToolbarBuilder();
        }
    }
}
