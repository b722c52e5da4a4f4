package com.prilavel.events.presentation.ui.details;

/**
 * Type that Hilt_EventDetailFragment.inject() casts the fragment's generated component to: it fills the
 * EventDetailFragment's injected fields.
 */
public interface EventDetailFragment_GeneratedInjector {
    void injectEventDetailFragment(EventDetailFragment eventDetailFragment);
}
