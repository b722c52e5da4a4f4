/*
 * Same context wrapping and attach flow as the other injected fragment base. Here injection only
 * casts the component and the fragment and checks that the component is non-null, and no fields
 * are assigned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment base that wraps its context and runs the component lookup for {@link ThemeCategoryListFragment} once attached.
 */
public abstract class InjectedFragmentBase extends BaseNavigationFragment {

    public ComponentContextWrapper injectedContext;
    public boolean contextInjected = false;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {

            // Set first, so repeated attaches skip this block even if a cast fails.
            injected = true;

            Object component = this.getComponent();

            final ComponentHolderB holder = (ComponentHolderB) component;

            // Throws ClassCastException unless the subclass is a ThemeCategoryListFragment.
            final ThemeCategoryListFragment themeCategoryListFragment = (ThemeCategoryListFragment) this;

            // Throws NullPointerException when getComponent returns null.
            holder.getClass();

        }
    }

    public final void ensureComponent() {
        if (injectedContext == null) {
            Context base = super.getContext();
            injectedContext = new ComponentContextWrapper(base, this);

            // Computed once along with the wrapper. getContext relies on it when the base context
            // is gone.
            contextInjected = ContextFixUtil.isFixNeeded(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureComponent();
        return injectedContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ComponentContextWrapper component = this.injectedContext;

        // Reattaching to a different activity fails this check, because the wrapper still unwraps
        // to the first activity.
        Preconditions2.checkArgument(component == null || ContextUnwrapper.unwrapContext(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponent();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);

        ComponentContextWrapper component = new ComponentContextWrapper(base, this);

        return base.cloneInContext(component);
    }

}
