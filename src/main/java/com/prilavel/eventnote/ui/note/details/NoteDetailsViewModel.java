package com.prilavel.eventnote.ui.note.details;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import app.common.eventnote.data.NoteRepository;

public class NoteDetailsViewModel extends BaseViewModel<NoteRepository> {

    /**
     * Only true is ever stored here. Once set, the value stays true.
     */
    public MutableLiveData<Boolean> reminderDialog = new MutableLiveData<>();


    public NoteDetailsViewModel(Application application) {
        super(application);
        setRepository(new NoteRepository());
    }

    public void requestShowReminder(){

    }

    /**
     * A false argument changes nothing. A null argument throws when it is unboxed.
     */
    public void setShowReminderDialog(Boolean showReminderDialog){
        if (showReminderDialog)
            reminderDialog.setValue(true);
    }

    public MutableLiveData<Boolean> showReminderDialog(){
        return reminderDialog;
    }


}
