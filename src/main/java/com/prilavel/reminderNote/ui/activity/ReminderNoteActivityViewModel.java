/*
 * Holds one Boolean LiveData that tells the activity's observers to refresh the page after a
 * delete.
 */
package com.prilavel.reminderNote.ui.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReminderNoteActivityViewModel extends ViewModel {

    private final MutableLiveData<Boolean> updatePageAfterDelete = new MutableLiveData<>();

    public LiveData<Boolean> getUpdatePageAfterDelete() {
        return updatePageAfterDelete;
    }

    /**
     * setValue must be called on the main thread and hands the value to active observers right
     * away.
     */
    public void setUpdatePageAfterDelete(Boolean updatePageAfterDelete) {
        this.updatePageAfterDelete.setValue(updatePageAfterDelete);
    }
}
