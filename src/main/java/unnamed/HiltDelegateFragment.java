/*
 * Gives a navigation fragment a lazily built Hilt context wrapper that stands in for its context and
 * its layout inflater. It also runs injection once when the fragment is attached. Both onAttach
 * overloads build the wrapper first and then inject. Injection casts this to
 * PermissionWizardFragment and sets its pendingCallback from the component's appModule.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltDelegateFragment extends BaseNavigationFragment {

    public ContextWrapper componentManager;

    public boolean contextWrapperInjected = false;

    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection run at most once, even though both onAttach overloads call this
        // method.
        if (!injected) {
            injected = true;
            HiltComponent component = (HiltComponent) generatedComponent();
            ((PermissionWizardFragment) this).pendingCallback = ((ServiceProvider3) component).appModule.createCallback();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null rather than
        // wrapping a null context.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            // Records ContextFixFlags.isFixDisabled for the base context; when true, getContext
            // returns the existing wrapper even after the base context is gone.
            this.contextWrapperInjected = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the same activity the existing wrapper resolves to; any other
        // activity fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is wrapped too, so views inflated by this fragment get the Hilt wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
