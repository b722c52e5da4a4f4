/*
 * Base fragment that wraps its context and injects dependencies into a DayCounterFragment once, on
 * first attach. Both onAttach overloads make sure a FragmentContextWrapper exists before inject
 * runs. inject builds the counter adapter with its calculators and stores it, together with an
 * activity navigator, on the concrete fragment. getContext and the layout inflater both hand out
 * wrapped contexts, so views inflated by the fragment see the wrapper rather than the raw host
 * context.
 */
package unnamed;

import android.app.Activity;
import app.di4.FragmentComponent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltActivityFragment extends BaseNavigationFragment {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasContext = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base has no context and hasContext was never set; otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, because the wrapper is
        // built once and never rebuilt for a new host.
        Checks4.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeated attaches into no-ops, so the fragment's fields are set
        // only once.
        if (this.injected) return;
        this.injected = true;
        
        FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
        // The cast requires every concrete subclass to be a DayCounterFragment; any other subclass
        // fails here with ClassCastException.
        DayCounterFragment self = (DayCounterFragment) this;
        Activity activity = fragmentComponent.activityComponent.activity;
        
        // Inject with all required dependencies
        CountDownCalculator calculator = new CountDownCalculator(new TimeDiffUtils());
        calculator.diffUtils = new TimeDiffUtils();
        CounterAdapter adapter = new CounterAdapter(activity, calculator, new TimeDiffUtils());
        CountDownCalculator secondCalculator = new CountDownCalculator(new TimeDiffUtils());
        secondCalculator.diffUtils = new TimeDiffUtils();
        adapter.countDownCalculator = secondCalculator;
        adapter.timeDiffUtils = new TimeDiffUtils();
        self.counterAdapter = adapter;
        self.pendingRequest = new ActivityNavigator(activity, new ContextWrappers.ActivityWrapper(activity));
    }
}
