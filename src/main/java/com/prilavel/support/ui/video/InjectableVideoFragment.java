/*
 * Base fragment that gives out a component-aware context wrapper in place of its host context and
 * performs a one-time injection into the video list fragment. Both onAttach overloads build the
 * wrapper first and then inject, so the builder is set before the fragment is used. getContext and
 * onGetLayoutInflater expose the wrapper, so callers and inflated views resolve dependencies
 * through it. The Activity overload also checks that a repeat attach comes from the same activity.
 */
package com.prilavel.support.ui.video;

import com.prilavel.media.video.view.ListVideoFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.AppUtils;
import app.di4.FragmentComponent;
import factory.BuilderFactory;

import com.prilavel.base.ui.structure.BaseFragment;

public abstract class InjectableVideoFragment extends BaseFragment {
    /**
     * {@link ContextWrapper} as the Fragment context. Lazily initialized in
     * {@link #initComponentContext()}.
     */
    @Nullable private ContextWrapper componentContext;
    /**
     * Whether {@link #getContext()} keeps returning the wrapper when the parent context is gone.
     * Lazily initialized in {@link #initComponentContext()}.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * The wrapper is built only on the first call. Later calls keep the first wrapper and flag, so
     * the host context seen at first attach stays in use.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // When detached (super context null), this returns null like the host would. If the fix
        // flag is set, it builds or reuses the wrapper and returns it instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag makes injection run once even though both onAttach overloads call it. The cast
        // assumes the concrete instance is a ListVideoFragment.
        if (!injected) {
            injected = true;
            ((ListVideoFragment) this).builder = BuilderFactory.create((FragmentComponent) (VideoComponent) generatedComponent());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the
        // component-aware context rather than the plain host one.
        LayoutInflater cloned = superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));

        return cloned;
    }
    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists but belongs to a different activity, as when one
        // fragment instance is attached again to a new activity.
        AppUtils.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        inject();
    }
}
