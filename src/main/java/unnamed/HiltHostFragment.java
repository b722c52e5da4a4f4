/*
 * Base fragment that wraps its context and injects a builder into a NoteListFragment on first
 * attach. Attach makes sure the context wrapper exists before inject runs, and getContext and the
 * inflater then expose wrapped contexts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltHostFragment extends BaseNavigationFragment {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasContext = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is absent and ensureContext never set hasContext
        // to true.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to another activity while a wrapper exists is rejected, because the wrapper
        // keeps the first activity.
        Checks4.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The injected guard assigns the builder only once; the cast requires the concrete
        // subclass to be a NoteListFragment.
        if (!injected) {
            injected = true;
            NoteListFragmentInjector component = (NoteListFragmentInjector) generatedComponent();
            NoteListFragment self = (NoteListFragment) this;
            self.builder = CommonUtils.createBuilder((FragmentComponentImpl) component);
        }
    }

}
