/*
 * Wraps the fragment's context in an r4a and runs a one-time injection step on attach. a1 and b1
 * both call initContextWrapper and then injectIfNeeded, so whichever runs first creates the
 * wrapper and later calls reuse it. K0 hands that wrapper out.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends BaseNavigationFragment {
    public boolean componentInjected = false;
    public boolean injected = false;
    public r4a injectedContext;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the casts, so this body runs at most once per instance; the casts
        // throw ClassCastException unless i() returns a FragmentGeneratedInjector and this is an
        // InjectedFragment.
        if (!this.componentInjected) {
            this.componentInjected = true;
            FragmentGeneratedInjector injector = (FragmentGeneratedInjector) i();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context K0() {
        // Returns null only when super.K0() is null and injected is false; otherwise the wrapper
        // is created if needed and returned.
        if (super.K0() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.injectedContext;
    }

    public final void initContextWrapper() {
        if (this.injectedContext == null) {
            this.injectedContext = new r4a(super.K0(), this);
            this.injected = i93.a(super.K0());
        }
    }

    @Override
    public final void a1(Activity activity) {
        super.a1(activity);
        r4a contextWrapper = this.injectedContext;
        // The condition holds when no wrapper exists yet, or when w83.b of the existing wrapper is
        // this same activity.
        z07.a(contextWrapper == null || w83.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void b1(Context context) {
        super.b1(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater h1(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.h1(bundle);
        // Every call wraps the returned inflater in a new r4a, separate from the single wrapper
        // kept in injectedContext.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new r4a(layoutInflaterOnGetLayoutInflater, this));
    }
}
