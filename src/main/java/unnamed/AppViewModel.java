/*
 * Android view model that holds an event channel, a BillStore of messages and preferences that are
 * assigned after construction.
 */
package unnamed;

import app.location3.AppSettings;

import android.app.Application;

public class AppViewModel extends BaseAndroidViewModel {

    public final SingleLiveEvent eventBus = new SingleLiveEvent();
    public final BillStore messages = new BillStore();

    public AppSettings prefs;

    public AppViewModel(Application app) {
        super(app);
    }
}
