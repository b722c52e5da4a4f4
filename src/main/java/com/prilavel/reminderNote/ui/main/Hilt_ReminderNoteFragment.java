package com.prilavel.reminderNote.ui.main;

import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Base of ReminderNoteFragment: the view-model fragment base with a typed binding, whose Hilt component (from Hilt_BaseFragment) injects the
 * screen's fields.
 */
public abstract class Hilt_ReminderNoteFragment<B extends ViewBinding> extends BaseFragment<B> {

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
