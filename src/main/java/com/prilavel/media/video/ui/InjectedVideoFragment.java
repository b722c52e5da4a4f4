/*
 * Gives a web-view fragment a component-aware context and a one-time injection step, in the way
 * Hilt handles fragments. Both onAttach overloads create the wrapped context and then inject.
 * getContext and onGetLayoutInflater hand out the wrapper. inject assigns the subclass's toolbar
 * builder.
 */
package com.prilavel.media.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.widget.ToolbarBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMWebView;

public abstract class InjectedVideoFragment extends BaseMVVMWebView {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Creates the wrapper only once; later calls keep the first wrapper and the flag read along
     * with it.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            final var contextBase = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextBase, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag turns repeat calls from the two onAttach overloads into no-ops.
        if (this.injected) {
            return;
        }

        this.injected = true;
        // These two lines fetch the generated component and give the subclass its ToolbarBuilder.
        // The cast requires this instance to be a CategoryVideoFragment.
        VideoUiListener callback = (VideoUiListener) this.generatedComponent();
        ((CategoryVideoFragment) this).builder = new ToolbarBuilder();

    }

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
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity, otherwise
        // checkState throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no context, unless the fix is disabled; in every
        // other case it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes views inflated for this fragment see the component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
