/*
 * Fragment base that wraps its host context in a Hilt context wrapper and injects dependencies on
 * attach. initComponentManager builds the wrapper lazily, and getContext then returns it.
 * Injection runs at most once per instance, guarded by injectionAttempted, and both onAttach
 * overloads build the wrapper first and then inject.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment3 extends BaseNavigationFragment {
    public ContextWrapper componentManager;
    public boolean injected = false;
    public boolean injectionAttempted = false;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the work, so a second attach does not inject again. The work
        // fills loadingIndicator from the generated component's app module.
        if (!this.injectionAttempted) {
            this.injectionAttempted = true;
            CharityListFragmentInjector injector = (CharityListFragmentInjector) generatedComponent();
            ((CharityListFragment) this).loadingIndicator = ((GeneratedComponent) injector).appModule.getSecondService();
        }
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone, returns null unless the flag read from GetContextFixFlags
        // is true; in that case the existing wrapper keeps being returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Built only once; the flag is read from the same host context at that moment.
        if (this.componentManager == null) {
            Context context = super.getContext();

            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = GetContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A first attach has no wrapper yet and always passes. A later attach to a different
        // activity than the one behind the existing wrapper fails checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper of that inflater, so views inflated
        // from it see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
