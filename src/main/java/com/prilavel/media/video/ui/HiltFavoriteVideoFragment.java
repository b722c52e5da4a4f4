/*
 * Hilt base for FavoriteVideoFragment. When attached, it wraps the host context for this
 * fragment's component and assigns the fragment's toolbar builder. Both onAttach overloads call
 * initializeComponentContext2 and then inject. The first call caches the wrapper and the
 * context-fix flag, and getContext returns that cached wrapper. onGetLayoutInflater clones the
 * inflater around a new wrapper, so inflated views also see the component context.
 */
package com.prilavel.media.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.prilavel.base.ui.structure.BaseFragment;

import app.ui.widget.ToolbarBuilder;

public abstract class HiltFavoriteVideoFragment extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void initializeComponentContext2() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until the first attach the flag is still false, so null comes back. The wrapper is
        // returned while super's context is null only after initialization with the fix disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext2();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set first, so a second call, for example from the other onAttach
            // overload, skips the work. The cast requires this object to be a
            // FavoriteVideoFragment.
            injected = true;
            FavoriteVideoFragmentComponent component = (FavoriteVideoFragmentComponent) generatedComponent();
            ((FavoriteVideoFragment) this).builder = new ToolbarBuilder();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext2();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This check runs before initializeComponentContext2, which would keep a wrapper tied to
        // an earlier activity. checkState throws IllegalStateException when that wrapper's
        // activity differs from this one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
                        );

        initializeComponentContext2();
        inject();
    }
}
