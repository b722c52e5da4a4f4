package com.prilavel.eventnote.ui.event.details;

/**
 * Type that Hilt_EventDetailsFragment.inject() casts the fragment's generated component to: it fills the
 * EventDetailsFragment's injected fields.
 */
public interface EventDetailsFragment_GeneratedInjector {
    void injectEventDetailsFragment(EventDetailsFragment eventDetailsFragment);
}
