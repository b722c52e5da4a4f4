package com.prilavel.events.presentation.ui.evenLoginRequirment;

/**
 * Type that Hilt_EventLoginRequirementFragment.inject() casts the fragment's generated component to: it fills the
 * EventLoginRequirementFragment's injected fields.
 */
public interface EventLoginRequirementFragment_GeneratedInjector {
    void injectEventLoginRequirementFragment(EventLoginRequirementFragment eventLoginRequirementFragment);
}
