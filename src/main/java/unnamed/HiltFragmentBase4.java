/*
 * Fragment base that supplies a Hilt component context and injects fields once on attach.
 * ensureComponentContext lazily wraps the host context. getContext and both onAttach overloads go
 * through it, and onGetLayoutInflater lets inflated views see the fragment's wrapper.
 * componentContext, isHiltContext and injected persist across these calls, which is why a reattach
 * to a different activity is rejected.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase4 extends BaseNavigationFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag limits injection to a single pass, even when both onAttach overloads run for
        // the same attachment.
        if (!this.injected) {
            this.injected = true;
            InjectableFragmentInjector injector = (InjectableFragmentInjector) generatedComponent();
            // This cast throws ClassCastException unless the concrete subclass is an
            // InjectableFragment.
            InjectableFragment fragment = (InjectableFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and isHiltContext is false; otherwise it
        // returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // isHiltContext is recorded together with the wrapper, from the same base context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextCompat.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        boolean sameActivity = false;
        // A wrapper built earlier must unwrap to this same activity; otherwise checkState throws
        // IllegalStateException.
        if (hiltContextWrapper == null || FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component wrapper, so views it inflates get this
        // fragment's context instead of the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
