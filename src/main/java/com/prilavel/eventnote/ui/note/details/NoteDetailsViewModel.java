/*
 * Holds the reminder-dialog signal as a LiveData that delivers each set value at most once.
 * setValue raises a pending flag, and each wrapped observer forwards a change only if it can clear
 * that flag.
 */
package com.prilavel.eventnote.ui.note.details;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import com.prilavel.base.mvvm.BaseViewModel;

import app.common.eventnote.data.NoteRepository;

public class NoteDetailsViewModel extends BaseViewModel<NoteRepository> {

    public MutableLiveData<Boolean> reminderDialog = new MutableLiveData<Boolean>() {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(LifecycleOwner owner, final Observer<? super Boolean> observer) {
            super.observe(owner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean value) {
                    // With two observers, only the first one to clear the flag receives the value.
                    if (pending.compareAndSet(true, false))
                        observer.onChanged(value);
                }
            });
        }

        @Override
        public void setValue(Boolean value) {
            // The flag is raised before dispatch so that the wrapped observers see it as pending.
            pending.set(true);
            super.setValue(value);
        }
    };


    public NoteDetailsViewModel(Application application) {
        super(application);
        setRepository(new NoteRepository());
    }

    public void requestShowReminder(){

    }

    public void setShowReminderDialog(Boolean showReminderDialog){
        // A false value is ignored, so a false is never published to observers.
        if (showReminderDialog)
            reminderDialog.setValue(true);
    }

    public MutableLiveData<Boolean> showReminderDialog(){
        return reminderDialog;
    }


}
