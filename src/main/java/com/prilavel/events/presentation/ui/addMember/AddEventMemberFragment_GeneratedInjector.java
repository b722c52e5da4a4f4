package com.prilavel.events.presentation.ui.addMember;

/**
 * Type that Hilt_AddEventMemberFragment.inject() casts the fragment's generated component to: it fills the
 * AddEventMemberFragment's injected fields.
 */
public interface AddEventMemberFragment_GeneratedInjector {
    void injectAddEventMemberFragment(AddEventMemberFragment addEventMemberFragment);
}
