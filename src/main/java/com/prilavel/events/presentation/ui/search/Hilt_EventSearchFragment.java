package com.prilavel.events.presentation.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import ax.j;
import ax.o;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.di4.FragmentComponent;

import app.support.d_2;

import app.events2.NoOpHolder;

import app.ui.widget.ToolbarBuilder;

/**
 * Base for EventSearchFragment. The casts in inject fail unless this object is that subclass.
 */
public abstract class Hilt_EventSearchFragment extends BaseMVVMFragment {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Built on first use only, so disableGetContextFix keeps the value read from the context
     * present at that time.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new o(super.getContext(), this);
            disableGetContextFix = d_2.E(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach instead of building a context, unless disableGetContextFix is
        // set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Guard for the two onAttach paths that both reach here.
        if (!injected) {
            injected = true;
            EventSearchFragment_GeneratedInjector injector = (EventSearchFragment_GeneratedInjector) generatedComponent();
            EventSearchFragment test = (EventSearchFragment) this;
            FragmentComponent fragment = (FragmentComponent) injector;
            test.firebaseLogger = new NoOpHolder();
            test.builder = new ToolbarBuilder();
            test.keyboardManager = fragment.createCacheHelper();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new o(result, this));
    }

    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;
        // Passes when nothing was built yet, or when j.b of the existing context is this activity.
        d_2.g(contextWrapper == null || j.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
