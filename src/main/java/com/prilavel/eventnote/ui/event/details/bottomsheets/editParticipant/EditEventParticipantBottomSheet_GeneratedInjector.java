package com.prilavel.eventnote.ui.event.details.bottomsheets.editParticipant;

/**
 * Type that Hilt_EditEventParticipantBottomSheet.inject() casts the fragment's generated component to: it fills the
 * EditEventParticipantBottomSheet's injected fields.
 */
public interface EditEventParticipantBottomSheet_GeneratedInjector {
    void injectEditEventParticipantBottomSheet(EditEventParticipantBottomSheet editEventParticipantBottomSheet);
}
