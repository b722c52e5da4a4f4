package com.prilavel.eventnote.ui.main;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Base of ReminderNoteFragment: the view-model fragment base, whose Hilt component (from Hilt_BaseFragment) injects the
 * screen's fields.
 */
public abstract class Hilt_ReminderNoteFragment extends BaseMVVMFragment {

    private boolean injected = false;

    /**
     * Injection runs at most once, however many times onAttach is called.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReminderNoteFragment_GeneratedInjector) generatedComponent()).injectReminderNoteFragment((ReminderNoteFragment) this);
        }
    }
}
