/*
 * View model that creates its eventLiveData holder together with the instance; showingModel and
 * stateHolder stay null until they are assigned.
 */
package unnamed;

import android.app.Application;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

public class OccasionViewModel extends BaseAndroidViewModel {

    public final ValueHolder4 eventLiveData;
    public OccasionsShowingModel showingModel;
    public AbstractDate stateHolder;

    public OccasionViewModel(Application application) {
        super(application);
        this.eventLiveData = new ValueHolder4();
    }
}
