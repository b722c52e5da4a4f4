/*
 * View model for the timer screen. Its UI state starts from a TimerUiState built with mostly null
 * and false fields, and its item list starts empty.
 */
package unnamed;

import android.app.Application;

import java.util.List;

public final class TimerViewModel extends BaseAndroidViewModel {

    public final MutableState uiState;
    /**
     * Stays null until something assigns it.
     */
    public TimerItem selectedItem;
    public List items;

    public TimerViewModel(Application application) {
        super(application);

        uiState = StateFlowFactory.create(new TimerUiState(null, null, false, false, null, false, false, null, null, 511, null));
        items = EmptyCollections.EMPTY_LIST;
    }
}
