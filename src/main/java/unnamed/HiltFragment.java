/*
 * Fragment base that wraps its host context in a ContextWrapper and performs injection once.
 * Both attach callbacks create the wrapper and then call C1. On its first run, C1 casts this to
 * SearchFragment and sets searchDialog from the injector returned by generatedComponent(). K0 exposes the wrapper,
 * and h1 clones the layout inflater around a new wrapper.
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

public abstract class HiltFragment extends BaseNavigationFragment {
    public ContextWrapper componentContext;
    /**
     * Holds the result of i93.a on the base context; K0 uses it to decide whether to return the
     * wrapper when the base context is null.
     */
    public boolean injected = false;
    /**
     * Guards C1 so that repeated attach calls inject only once.
     */
    public boolean injectStarted = false;

    @Override
    public final void inject() {
        if (!this.injectStarted) {
            this.injectStarted = true;
            // Both casts assume the concrete fragment is a SearchFragment; any other subclass
            // fails here with a ClassCastException.
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            ((SearchFragment) this).searchDialog = ((ServiceProvider3) injector).appModule.getSearchDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no injection, returns null; otherwise the
        // wrapper is created on first use.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        boolean validContext = false;
        // The check passes on first attach, or when the existing wrapper resolves through FragmentComponentManager.b to
        // the same activity.
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            validContext = true;
        }
        Preconditions.checkState(validContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater in a new ContextWrapper, so views are inflated with
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
