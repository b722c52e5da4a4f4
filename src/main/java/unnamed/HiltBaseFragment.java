/*
 * Wraps the fragment's context in an ContextWrapper and runs a one-time injection step on attach. a1 and b1
 * both call initContextWrapper and then injectIfNeeded, so whichever runs first creates the
 * wrapper and later calls reuse it. K0 hands that wrapper out.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends BaseNavigationFragment {
    public boolean componentInjected = false;
    public boolean injected = false;
    public ContextWrapper injectedContext;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the casts, so this body runs at most once per instance; the casts
        // throw ClassCastException unless generatedComponent() returns a FragmentGeneratedInjector and this is an
        // InjectedFragment.
        if (!this.componentInjected) {
            this.componentInjected = true;
            FragmentGeneratedInjector injector = (FragmentGeneratedInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and injected is false; otherwise the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.injectedContext;
    }

    public final void initContextWrapper() {
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.injectedContext;
        // The condition holds when no wrapper exists yet, or when FragmentComponentManager.b of the existing wrapper is
        // this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the returned inflater in a new ContextWrapper, separate from the single wrapper
        // kept in injectedContext.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
