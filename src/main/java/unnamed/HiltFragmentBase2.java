/*
 * Base fragment that wraps its host context in a Hilt context wrapper and fills the fields of an
 * CyvaTorDetailFragment once. Each onAttach overload calls ensureContext and then
 * injectIfNeeded. ensureContext builds viewContext from the parent context only while it is null.
 * injectIfNeeded runs its body only on the first call, guarded by the injected flag. getContext
 * returns the wrapper instead of the raw context, and onGetLayoutInflater clones the inflater
 * around a new wrapper. The cast in injectIfNeeded means any subclass other than
 * CyvaTorDetailFragment throws a ClassCastException at first attach.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class HiltFragmentBase2 extends BaseNavigationFragment {
    public ContextWrapper viewContext;
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null when there is no parent context and contextReady was never set. Otherwise
        // it builds the wrapper if needed and returns it rather than the parent context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return viewContext;
    }



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = viewContext;
        // A first attach passes because ctx is still null. A later attach passes only if the
        // existing wrapper unwraps to this same activity.
        Preconditions.checkState(
                ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext(); // this fills viewContext
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext(); // if we already filled it, this won't change it
        injectIfNeeded();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (viewContext == null) {
            Context parentCtx = super.getContext();
            viewContext = FragmentComponentManager.createContextWrapper(parentCtx, this);
            // contextReady is recorded once, together with the wrapper, from the parent context at
            // that moment.
            contextReady = FragmentContextChecks.checkContext(super.getContext());
        }
    }

    /** Injects the fragment's dependencies the first time it is called. */
    @Override
    public final void injectIfNeeded() {
        // The flag is set before any field is assigned, so the setup below runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            CyvaTorDetailFragment injectable = (CyvaTorDetailFragment) this;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            CyvaTorDetailFragment fragment = injectable;
            EntryPointComponent entryPointComponent = (EntryPointComponent) component;

            fragment.preferences = new ActivityClockHelper(entryPointComponent.appModule.activity, new ClockConverter());
            // settingsStore and logsStore are each assigned from their own createActivityHelper
            // call.
            fragment.settingsStore = entryPointComponent.appModule.createActivityHelper();
            fragment.logsStore = entryPointComponent.appModule.createActivityHelper();
            fragment.logsRepository = entryPointComponent.appModule.createActivityTracker();
            fragment.dialogHelper = entryPointComponent.appModule.createDialogHelper();
        }
    }
}
