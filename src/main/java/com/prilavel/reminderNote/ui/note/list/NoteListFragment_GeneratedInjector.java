package com.prilavel.reminderNote.ui.note.list;

/**
 * Type that Hilt_NoteListFragment.inject() casts the fragment's generated component to: it fills the
 * NoteListFragment's injected fields.
 */
public interface NoteListFragment_GeneratedInjector {
    void injectNoteListFragment(NoteListFragment noteListFragment);
}
