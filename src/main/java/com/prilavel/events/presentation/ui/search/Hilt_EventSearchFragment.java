/*
 * Connects EventSearchFragment to its Hilt component for any ViewBinding type B. Either onAttach
 * overload wraps the host context once, then inject sets firebaseLogger, builder and
 * keyboardManager on the subclass. Both steps are guarded, so repeats are no-ops. getContext and
 * onGetLayoutInflater expose the wrapped context, so inflation and lookups go through the
 * component. Only an EventSearchFragment may extend this class, since inject casts this to that
 * type.
 */
package com.prilavel.events.presentation.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;

import app.di4.FragmentComponent;

import app.support.AppUtils;

import eventlog.FirebaseLogger;

import app.ui.widget.ToolbarBuilder;

public abstract class Hilt_EventSearchFragment<B extends ViewBinding> extends BaseFragment<B> {
    /**
     * Created lazily by initializeComponentContext and kept afterwards; onAttach(Activity) checks
     * it against the newly attaching activity.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same host context as the wrapper, and only on that first
            // build.
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host and the fix enabled, the method returns null instead of a wrapper.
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
            EventSearchFragment_GeneratedInjector injector = (EventSearchFragment_GeneratedInjector) generatedComponent();
            EventSearchFragment test = (EventSearchFragment) this;
            FragmentComponent fragment = (FragmentComponent) injector;
            test.firebaseLogger = new FirebaseLogger();
            test.builder = new ToolbarBuilder();
            // keyboardManager comes from the component, while firebaseLogger and builder are new
            // instances made here on the first injection.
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
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;
        // Passes when nothing was built yet, or when the existing context belongs to this activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
