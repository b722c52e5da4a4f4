/*
 * Android view model that holds an event channel, a BillStore of messages and preferences that are
 * assigned after construction.
 */
package unnamed;

import android.app.Application;

public class AppViewModel extends BaseAndroidViewModel {

    public final SingleLiveEvent eventBus = new SingleLiveEvent();
    public final BillStore messages = new BillStore();

    public AppPreferences prefs;

    public AppViewModel(Application app) {
        super(app);
    }
}
