/*
 * Holds a Boolean signal that several observers of the activity's view model can share; the last
 * value set is kept and replayed to each new observer.
 */
package com.prilavel.eventnote.ui.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EventNoteActivityViewModel extends ViewModel {

    private final MutableLiveData<Boolean> updatePageAfterDelete = new MutableLiveData<>();

    public LiveData<Boolean> getUpdatePageAfterDelete() {
        return updatePageAfterDelete;
    }

    public void setUpdatePageAfterDelete(Boolean updatePage) {
        // LiveData's setValue must be called on the main thread.
        updatePageAfterDelete.setValue(updatePage);
    }
}
