/*
 * Fragment base that wraps its host context in a HiltContextWrapper and performs injection once.
 * Both attach callbacks create the wrapper and then call C1. On its first run, C1 casts this to
 * SearchFragment and sets searchDialog from the injector returned by i(). K0 exposes the wrapper,
 * and h1 clones the layout inflater around a new wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseNavigationFragment {
    public HiltContextWrapper componentContext;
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
    public final void C1() {
        if (!this.injectStarted) {
            this.injectStarted = true;
            // Both casts assume the concrete fragment is a SearchFragment; any other subclass
            // fails here with a ClassCastException.
            SearchFragmentInjector injector = (SearchFragmentInjector) i();
            ((SearchFragment) this).searchDialog = ((ServiceProvider3) injector).appModule.getSearchDialog();
        }
    }

    @Override
    public final Context K0() {
        // Before attach, with no base context and no injection, returns null; otherwise the
        // wrapper is created on first use.
        if (super.K0() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.K0();
            this.componentContext = new HiltContextWrapper(context, this);
            this.injected = i93.a(super.K0());
        }
    }

    @Override
    public final void a1(Activity activity) {
        super.a1(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        boolean validContext = false;
        // The check passes on first attach, or when the existing wrapper resolves through w83.b to
        // the same activity.
        if (hiltContextWrapper == null || w83.b(hiltContextWrapper) == activity) {
            validContext = true;
        }
        Checks4.check(validContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        C1();
    }

    @Override
    public final void b1(Context context) {
        super.b1(context);
        initComponentContext();
        C1();
    }

    @Override
    public final LayoutInflater h1(Bundle bundle) {
        LayoutInflater inflater = super.h1(bundle);
        // Every call wraps the inflater in a new HiltContextWrapper, so views are inflated with
        // the component context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
