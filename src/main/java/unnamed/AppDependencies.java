/*
 * Holds the config store, the Application and the event dispatcher, all fixed at construction;
 * repository is not final and the constructor leaves it null.
 */
package unnamed;

import android.app.Application;

public class AppDependencies {
    public CampaignList repository;
    public final AppConfig store;
    public final Application application;
    public final EventLogger2 dispatcher;

    public AppDependencies(AppConfig store, Application application, EventLogger2 dispatcher) {
        this.store = store;
        this.application = application;
        this.dispatcher = dispatcher;
    }

}
