/*
 * Serves several GPS wizard callbacks in one class, with actionId fixed at construction choosing
 * the behaviour. accept treats id 0 as a status event and any other id as an ExtraInfo. onRetry
 * handles ids 1 and 2 and sends every other id to requestLocation. All work goes through the
 * fragment and its wizardViewModel.
 */
package unnamed;

public final class ActionDispatcher2 implements Consumer2, RetryListener2 {

    public final int actionId;
    public final GpsWizardFragment fragment;

    public ActionDispatcher2(GpsWizardFragment gpsWizardFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = gpsWizardFragment;
    }

    @Override
    public void accept(Object obj) {
        GpsWizardFragment gpsWizardFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                StatusEvent statusEvent = (StatusEvent) obj;
                // Only a successful event with code 500 goes further; anything else is ignored.
                if (500 != statusEvent.code || !statusEvent.success) {
                    return;
                } else if (gpsWizardFragment.permissionRequested) {
                    CitySearchViewModel cityViewModel = gpsWizardFragment.wizardViewModel;
                    cityViewModel.searchOffline();
                    gpsWizardFragment.permissionRequested = false;
                    RxSubscription disposable = gpsWizardFragment.permissionDisposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        DisposalHelper.dispose(gpsWizardFragment.permissionDisposable);
                        return;
                    }
                    return;
                } else {
                    gpsWizardFragment.wizardViewModel.startSearch();
                    return;
                }

            default:
                // Only the 'change_city' value does anything: the stored city is read again and
                // its name is pushed to the view model before cityFound gets false.
                if ("change_city".equals(((ExtraInfo) obj).value)) {
                    CitySearchViewModel viewModel = gpsWizardFragment.wizardViewModel;
                    CityStore cityStorage = new CityStore(viewModel.getAppContext());
                    City city = cityStorage.getCity();
                    String cityName = city.name;
                    viewModel.cityName.update(cityName);
                    viewModel.selectedCity = city.name;
                    gpsWizardFragment.wizardViewModel.cityFound.publish(Boolean.FALSE);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onRetry() {
        GpsWizardFragment gpsWizardFragment = this.fragment;
        switch (this.actionId) {
            case 1:
                CitySearchViewModel viewModel = gpsWizardFragment.wizardViewModel;
                // The last stored response is parsed again instead of being fetched anew.
                viewModel.parseCityResult(viewModel.responseData);
                return;

            case 2:
                new LocationSettingsHelper();
                LocationSettingsHelper.openLocationSettings(gpsWizardFragment.requireHostContext());
                return;

            default:
                gpsWizardFragment.requestLocation();
                return;
        }
    }
}
