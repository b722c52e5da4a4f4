package com.prilavel.events.presentation.ui.list;

/**
 * Type that Hilt_MonthlyEventListFragment.inject() casts the fragment's generated component to: it fills the
 * MonthlyEventListFragment's injected fields.
 */
public interface MonthlyEventListFragment_GeneratedInjector {
    void injectMonthlyEventListFragment(MonthlyEventListFragment monthlyEventListFragment);
}
