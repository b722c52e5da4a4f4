package com.prilavel.events.presentation.ui.list;

/**
 * Type that Hilt_MonthEventsFragment.inject() casts the fragment's generated component to: it fills the
 * MonthEventsFragment's injected fields.
 */
public interface MonthEventsFragment_GeneratedInjector {
    void injectMonthEventsFragment(MonthEventsFragment monthEventsFragment);
}
