/*
 * Wraps the fragment's context in a Hilt component context wrapper and runs one-time injection on
 * attach. Both onAttach overloads first create the wrapper lazily through ensureComponentManager
 * and then call inject, whose body runs only while the injected flag is still false. getContext
 * hands out the wrapper instead of the raw base context. onGetLayoutInflater clones the inflater
 * onto a wrapper, so views inflated through it get the component context too.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment extends BaseFragment7 {
    /**
     * Set only inside ensureComponentManager, together with the wrapper, so it can be true only
     * once a wrapper exists.
     */
    public boolean disableGetContext = false;
    public boolean injected = false;
    public ContextWrapper componentManager;

    @Override
    public final void inject() {
        // The flag makes repeated attaches skip the body, so the builder is created once per
        // fragment instance.
        if (!this.injected) {
            this.injected = true;
            // The toolbar builder is built afresh, as the di4 Hilt bases build theirs; it needs
            // nothing from the component.
            ((PracticalToolsFragment) this).toolbarBuilder = new ToolbarController.ToolbarBuilder();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built once from the base context present at attach time; the flag is read from that
            // same context and is not re-read when the fragment attaches again.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the flag was set when the wrapper was
        // built; in that case the existing wrapper keeps being returned after detach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // A second attach passes only if the existing wrapper belongs to this same activity; a
        // different activity fails the check with IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater is built on a fresh wrapper around the parent inflater, not on the
        // fragment's stored componentManager.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
