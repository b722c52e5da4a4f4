/*
 * Fetches configuration from the repository's API using cacheKey and publishes the response on
 * resultLiveData; when no network connection is detected, networkErrorLiveData is set to true
 * instead and no fetch is made.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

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
        // Setting the network flag skips the fetch; cacheKey is passed as it is, including
        // null if it was never assigned.
        if (!IntentHelper.isNetworkConnected(application)) {
            networkErrorLiveData.setValue(true);
            return;
        }

        final String key = cacheKey;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ConfigResponse config = repository.getApi().fetchConfig(key);
            mainHandler.post(() -> resultLiveData.setValue(config));
        }).start();
    }
}
