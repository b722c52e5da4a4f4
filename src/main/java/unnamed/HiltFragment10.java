/*
 * Fragment base that wraps its Context in a Hilt context wrapper and injects its dependency on
 * attach. onAttach creates the wrapper and then calls inject. getContext and onGetLayoutInflater
 * hand out the wrapper, so lookups go through it. The injected flag and the null check on
 * componentManager make both steps run once per instance.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment10 extends BaseNavigationFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContext = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // inject runs from both onAttach overloads, so the flag keeps the dependency from being
        // replaced on a second call.
        if (!this.injected) {
            this.injected = true;
            // The cast assumes the only concrete subclass is
            // PrayTimesNotificationSettingsFragment; any other subclass would fail here with a
            // ClassCastException.
            PrayTimesNotificationSettingsFragmentInjector injector =
                    (PrayTimesNotificationSettingsFragmentInjector) generatedComponent();
            ((PrayTimesNotificationSettingsFragment) this).injectedDependency =
                    DependencyProvider.provide((FragmentComponentImpl) injector);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless the flag computed in
        // initializeComponentContext is set; otherwise it returns the wrapper, creating it if
        // needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are fixed by the first call; later attaches reuse them rather than
        // wrapping a new base context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = i93.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // A second attach is allowed only with the same Activity the existing wrapper resolves to,
        // because the wrapper is not rebuilt.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh inflater clone so that inflated views see the Hilt context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
