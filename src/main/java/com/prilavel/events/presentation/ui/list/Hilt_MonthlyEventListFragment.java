package com.prilavel.events.presentation.ui.list;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Base of MonthlyEventListFragment: the view-model fragment base, whose Hilt component (from Hilt_BaseFragment) injects the
 * screen's fields.
 */
public abstract class Hilt_MonthlyEventListFragment extends BaseMVVMFragment {

    private boolean injected = false;

    /**
     * Injection runs at most once, however many times onAttach is called.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MonthlyEventListFragment_GeneratedInjector) generatedComponent()).injectMonthlyEventListFragment((MonthlyEventListFragment) this);
        }
    }
}
