/*
 * Holds one Boolean LiveData flag that callers set and observers read, handed out read-only
 * through getUpdatePageAfterDelete.
 */
package com.prilavel.eventnote.ui.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReminderNoteActivityViewModel extends ViewModel {

    private final MutableLiveData<Boolean> updatePageAfterDelete = new MutableLiveData<>();

    public LiveData<Boolean> getUpdatePageAfterDelete() {
        return updatePageAfterDelete;
    }

    public void setUpdatePageAfterDelete(Boolean updatePageAfterDelete) {
        // setValue must run on the main thread and dispatches the new value to active observers
        // straight away.
        this.updatePageAfterDelete.setValue(updatePageAfterDelete);
    }
}
