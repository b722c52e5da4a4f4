/*
 * Gives the fragment a Hilt context wrapper as its context and injects it once on attach. Both
 * attach callbacks create the wrapper lazily and then call injectOnce, whose flag stops injection
 * from repeating. K0 and the inflater hand out wrapped contexts, so views and callers see the
 * wrapper rather than the raw context.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltInjectedFragment2 extends BaseNavigationFragment {
    public ContextWrapper componentManager;
    public boolean injected = false;
    public boolean hiltInjected;

    public HiltInjectedFragment2() {
        this.hiltInjected = false;
    }

    @Override
    public final void a1(Activity activity) {
        super.a1(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        boolean sameContext = false;
        // The state check passes on the first attach, when no wrapper exists yet, or when the activity of
        // the existing wrapper is this same activity; otherwise it fails.
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void b1(Context context) {
        super.b1(context);
        ensureComponentManager();
        injectOnce();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.K0() because this.K0() calls back into this method while the field is
            // still null, which would recurse without end.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.K0(), this);
            // K0 reads this flag to keep returning the wrapper even after the base context becomes
            // null.
            this.injected = ContextFallback.isAllowed(super.K0());
        }
    }

    @Override
    public final void injectOnce() {
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // Both casts throw ClassCastException unless this fragment and the object from i() are
            // the expected types.
            InternetPackageListFragment_GeneratedInjector injector = (InternetPackageListFragment_GeneratedInjector) i();
            InternetPackageListFragment fragment = (InternetPackageListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater h1(Bundle bundle) {
        LayoutInflater h1 = super.h1(bundle);
        // Cloning the inflater around a new wrapper gives views inflated by this fragment the
        // wrapped context.
        return h1.cloneInContext(FragmentComponentManager.createContextWrapper(h1, this));
    }

    @Override
    public final Context K0() {
        // Returns null only when there is no base context and the fallback was not allowed.
        if (super.K0() != null || this.injected) {
            ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }
}
