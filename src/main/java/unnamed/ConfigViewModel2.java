/*
 * Fetches configuration from the repository's API using cacheKey and publishes the response on
 * resultLiveData; when no network connection is detected, networkErrorLiveData is set to true
 * first.
 */
package unnamed;

import android.app.Application;

public class ConfigViewModel2 extends BaseViewModel {

    public final ServiceRepository repository;
    public final ConfigRemoteSource preferences;
    public PermissionConfigPresenter.PermissionScreen currentCallback;
    public String cacheKey;
    public final SingleLiveEvent resultLiveData = new SingleLiveEvent();
    public final SingleLiveEvent networkErrorLiveData = new SingleLiveEvent();
    public final SingleLiveEvent updateLiveData = new SingleLiveEvent();

    public ConfigViewModel2(Application application, ConfigRemoteSource configDatabase, ServiceRepository serviceRepo) {
        super(application);
        repository = serviceRepo;
        preferences = configDatabase;
    }

    public final void refreshConfig() {
        // Setting the network flag does not stop the fetch; cacheKey is passed as it is, including
        // null if it was never assigned.
        if (!IntentHelper.isNetworkConnected(application))
            networkErrorLiveData.setValue(true);

        ConfigResponse config = repository.getApi().fetchConfig(cacheKey);
        resultLiveData.setValue(config);
    }
}
