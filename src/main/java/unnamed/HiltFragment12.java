/*
 * Fragment base that wraps its context in a component context wrapper and injects dependencies
 * once it is attached. getContext builds the wrapper on first use and returns it. Layout inflaters
 * are cloned onto a new wrapper so that inflated views see the component context. inject casts
 * this fragment to ProfileFragment and sets that class's warning dialog from the generated
 * component.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment12 extends HiltFragment {
    public ContextWrapper contextWrapper;
    public boolean needsContextFix = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and needsContextFix was never set. In
        // every other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once. needsContextFix is computed from the base context at the
        // same moment and is never rechecked.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixUtil.shouldFix(super.getContext());
        }
    }

    @Override // unnamed.HiltFragment
    public final void inject() {
        // The injected flag makes injection happen once, even though both onAttach overloads call
        // inject.
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragment) this).warningDialog = ((EntryPointComponent) ((GeneratedComponentHolder) generatedComponent())).appModule.createWarningDialog();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists around a different activity, meaning the fragment is
        // being attached to a second activity.
        Preconditions2.checkState(componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
