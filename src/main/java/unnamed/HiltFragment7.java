/*
 * Fragment base for SmartBannerTestFragment. It wraps the base context in a ContextWrapper and
 * runs injection once on attach. getContext, both onAttach overloads and the layout inflater all
 * go through that wrapper, so lookups resolve against this fragment.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment7 extends BaseNavigationFragment {
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextReady = false;

    public HiltFragment7() {
        super();
    }

    @Override
    public final void inject() {
        // The flag makes inject idempotent even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            SmartBannerTestInjector component = (SmartBannerTestInjector) generatedComponent();
            SmartBannerTestFragment smartBannerTestFragment = (SmartBannerTestFragment) this;
            component.getClass();
        }
    }

    @Override public final Context getContext() {
        // Before attachment the base context is null and contextReady is false, so null is
        // returned rather than a wrapper around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady stores FragmentContextFix.isDisabled for the base context. When it is
            // true, getContext keeps returning the wrapper even after the base context becomes
            // null.
            contextReady = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If an existing wrapper belongs to a different activity, the fragment was reattached
        // elsewhere, and the state check fails.
        Preconditions.checkState(componentContext == null || ComponentContexts.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Each call wraps the base inflater in a new ContextWrapper, so views inflated here see
     * this fragment's context.
     */
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState); return layoutInflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this)); }
}
