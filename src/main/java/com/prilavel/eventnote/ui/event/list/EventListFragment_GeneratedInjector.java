package com.prilavel.eventnote.ui.event.list;

/**
 * Type that Hilt_EventListFragment.inject() casts the fragment's generated component to: it fills the
 * EventListFragment's injected fields.
 */
public interface EventListFragment_GeneratedInjector {
    void injectEventListFragment(EventListFragment eventListFragment);
}
