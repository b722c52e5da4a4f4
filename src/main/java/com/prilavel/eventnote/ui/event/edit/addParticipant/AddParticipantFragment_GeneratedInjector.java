package com.prilavel.eventnote.ui.event.edit.addParticipant;

/**
 * Type that Hilt_AddParticipantFragment.inject() casts the fragment's generated component to: it fills the
 * AddParticipantFragment's injected fields.
 */
public interface AddParticipantFragment_GeneratedInjector {
    void injectAddParticipantFragment(AddParticipantFragment addParticipantFragment);
}
