package com.prilavel.reminderNote.ui.note.list;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Base of NoteListFragment: the view-model fragment base, whose Hilt component (from Hilt_BaseFragment) injects the
 * screen's fields.
 */
public abstract class Hilt_NoteListFragment extends BaseMVVMFragment {

    private boolean injected = false;

    /**
     * Injection runs at most once, however many times onAttach is called.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((NoteListFragment_GeneratedInjector) generatedComponent()).injectNoteListFragment((NoteListFragment) this);
        }
    }
}
