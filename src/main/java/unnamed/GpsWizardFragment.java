/*
 * Runs the location step of a setup wizard. It finds the user's city either by asking for location
 * permission and starting an automatic search, or by requesting a location update for manual
 * search. setupWizard runs the permission or search step only once, and only while this page is
 * the shared view model's current page. It then wires the click listeners, prepares the city
 * tables, seeds the city name and subscribes GpsWizardObserver instances to the search view model.
 * onClick sets permissionRequested, and setupWizard later reads it to choose an offline search
 * instead of startSearch. searchMode decides which dialog dismissDialogs closes and which search
 * refreshSearch reruns.
 */
package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.location3.AppSettings;
import androidx.lifecycle.ViewModelProvider;

import app.support.AppUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import app.calendar2.PackageInstallChecker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

public class GpsWizardFragment extends BaseFragment7 implements View.OnClickListener, WizardListener, InternetDialogListener, Refreshable3 {

    /**
     * Assigned in createBinding. setupWizard dereferences it, so binding must be created before
     * setupWizard runs.
     */
    public WizardGpsFragmentBinding binding;

    public CitySearchViewModel wizardViewModel;
    public SettingsViewModel sharedViewModel;
    public ConfirmDialog cityPicker;
    public SelectInternetDialog parentSheet;
    public LoadingDialog loadingDialog;
    /**
     * Event-bus subscription from requestLocation. A previous live subscription is always disposed
     * before a new one is stored, so only one location callback is active.
     */
    public DisposableRef locationDisposable;
    /**
     * Permission-request subscription. It is replaced on each request, with the old one disposed
     * first, and is disposed again in onDestroyView.
     */
    public DisposableRef permissionDisposable;
    /**
     * Set to true only by the automatic-search buttons. setupWizard consumes it: it runs
     * searchOffline instead of startSearch and resets it to false.
     */
    public boolean permissionRequested;
    public PackageInstallChecker locationHelper;
    public Navigator navigator;
    public ErrorStateView errorDialog;

    public SearchMode searchMode;
    public SearchDialog searchDialog;
    /**
     * Makes the permission prompt or initial search happen at most once per fragment instance. It
     * is set even when the prompt was shown, so a later setupWizard call skips the step.
     */
    public boolean wizardShown;

    @Override
    public final BindingRoot createBinding() {
        binding = WizardGpsFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wizard_gps;
    }

    @Override
    public final void setupWizard() {
        locationHelper = PackageInstallChecker.getInstance();

        // The first-show step runs only when the page at currentPage in the shared settings model
        // is this fragment type.
        if (getActivity() != null && sharedViewModel.pages.get(sharedViewModel.currentPage) instanceof GpsWizardFragment && getActivity() != null) {
            if (!wizardShown) {
                if (!AppUtils.hasLocationPermission(activity)) {
                    // Disposes the earlier permission subscription before subscribing again, so
                    // two GpsWizardAction(0) callbacks never receive the same result.
                    if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
                        DisposableHelper.dispose(permissionDisposable);
                    }
                    // Subscribes a GpsWizardAction with case index 0 to the permission requester
                    // before the dialog is shown, so the response to the dialog is not missed.
                    permissionDisposable = PermissionRequester.getInstance().request(new GpsWizardAction(this, 0));

                    PermissionDialogBuilder permBuilder = new PermissionDialogBuilder();
                    permBuilder.activity = activity;
                    permBuilder.showRationale = AppUtils.getLocationPermissions(false);
                    permBuilder.message = getString(R.string.permission_set_ofogh_wizard_explanation);
                    permBuilder.delayMillis = 500;
                    permBuilder.negativeText = getString(R.string.permission_set_ofogh_wizard_deny);
                    permBuilder.neutralText = getString(R.string.permission_set_ofogh_wizard_neverAsk);
                    String title = activity.getString(R.string.confirm);
                    String titleGoToSettings = activity.getString(R.string.permission_management);
                    permBuilder.setTitles(title, titleGoToSettings);
                    String messageTitle = activity.getString(R.string.confirm);
                    String messageGoToSettings = activity.getString(R.string.setting_app_permission);
                    permBuilder.setMessages(messageTitle, messageGoToSettings);
                    String yesText = activity.getString(R.string.yes_fa);
                    String noText = activity.getString(R.string.no_fa);
                    permBuilder.yesText = yesText;
                    permBuilder.noText = noText;
                    permBuilder.show();
                } else {
                    // Permission is already granted here. After a button click the flag selects a
                    // one-off offline search; otherwise the normal search starts.
                    if (permissionRequested) {
                        wizardViewModel.searchOffline();
                        permissionRequested = false;
                    } else {
                        wizardViewModel.startSearch();
                    }
                }
            }

            wizardShown = true;
        }

        // All four views share onClick, which tells them apart by view id.
        binding.manualSearchButton.setOnClickListener(this);
        binding.automateSearchButton.setOnClickListener(this);
        binding.currentCityLayout.setOnClickListener(this);
        binding.retryAutomateSearchButton.setOnClickListener(this);

        // Opens the city table helper on the application context and creates its default tables
        // before any observer can react to search results.
        CityTableHelper tableHelper = new CityTableHelper();
        tableHelper.open(wizardViewModel.getApplication());
        tableHelper.createTables(CityTableHelper.getDefaultTables());

        // Seeds cityName from the stored preferences before observing. LiveData delivers the
        // current value to a newly active observer, so observer 5 sees the stored name at once.
        wizardViewModel.cityName.setValue(AppSettings.getInstance(wizardViewModel.getApplication()).getCity());

        // Each GpsWizardObserver runs the case picked by its index. They are tied to the view
        // lifecycle, so they stop when the view is destroyed.
        wizardViewModel.cityName.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 5));
        wizardViewModel.outsideRegion.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 6));
        wizardViewModel.progressVisibility.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 4));
        wizardViewModel.noNetwork.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 3));
        wizardViewModel.bottomSheet.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 1));
        wizardViewModel.message.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 2));
        wizardViewModel.searchMode.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 7));
        wizardViewModel.cityFound.observe(getViewLifecycleOwner(), new GpsWizardObserver(this, 0));
    }

    /**
     * In OFFLINE_SEARCH_CITY mode only the search dialog is closed; in any other mode only the
     * loading dialog is closed. Nulling the field makes a second call a no-op.
     */
    public final void dismissDialogs() {
        if (searchMode == SearchMode.OFFLINE_SEARCH_CITY) {
            if (searchDialog != null) {
                searchDialog.dismissDialog();
                searchDialog = null;
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    /**
     * Subscribes to the event bus before asking for a location update, so an update published in
     * response reaches the GpsWizardAction(4) handler.
     */
    public final void requestLocation() {

        if (locationDisposable != null && !locationDisposable.isDisposed())
            DisposableHelper.dispose(locationDisposable);

        locationDisposable = EventBus.getInstance().subscribe(new GpsWizardAction(this, 4));
        locationHelper.requestLocationUpdate(getActivity(), true);

    }

    @Override
    public final void onCloseDialog() {
    }

    @Override
    public final void openLocationSettings() {
        new LocationSettingsHelper();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        LocationSettingsHelper.openLocationSettings(requireActivity());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 6 reruns the search; every other result is ignored.
        if (requestCode == 6)
            refreshSearch();
    }

    @Override
    public final void refreshSearch() {
        // Only the offline and online city modes trigger a search; any other mode does nothing.
        switch (searchMode) {
            case OFFLINE_SEARCH_CITY:
                wizardViewModel.searchOffline();
                break;
            case ONLINE_SEARCH_CITY:
                wizardViewModel.searchOnline();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search model is scoped to this fragment. The settings model is scoped to the
        // activity, so every wizard page sees the same pages and currentPage.
        wizardViewModel = (CitySearchViewModel) new ViewModelProvider(this).get(ClassMapper.toKotlinClass(CitySearchViewModel.class));
        sharedViewModel = (SettingsViewModel) new ViewModelProvider(requireActivity()).get(ClassMapper.toKotlinClass(SettingsViewModel.class));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new ViewModelProvider(this).get(ClassMapper.toKotlinClass(CitySearchViewModel.class));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops permission results from reaching this fragment once its view is gone.
        if (permissionDisposable != null && !permissionDisposable.isDisposed())
            DisposableHelper.dispose(permissionDisposable);
        if (locationDisposable != null && !locationDisposable.isDisposed())
            DisposableHelper.dispose(locationDisposable);
    }

    @Override
    public final void onClick(View v) {
        // Both automatic-search buttons mark permissionRequested before prompting. This dialog
        // leaves the message and yes/no texts unset, unlike the one in setupWizard.
        if (v.getId() == R.id.automateSearchBtn || v.getId() == R.id.retryAutomateSearchBtn) {
            permissionRequested = true;
            if (permissionDisposable != null && !permissionDisposable.isDisposed())
                DisposableHelper.dispose(permissionDisposable);
            permissionDisposable = PermissionRequester.getInstance().request(new GpsWizardAction(this, 0));

            PermissionDialogBuilder permBuilder = new PermissionDialogBuilder();
            permBuilder.activity = activity;
            permBuilder.showRationale = AppUtils.getLocationPermissions(false);
            permBuilder.delayMillis = 500;
            permBuilder.negativeText = getString(R.string.permission_set_ofogh_wizard_deny);
            permBuilder.neutralText = getString(R.string.permission_set_ofogh_wizard_neverAsk);
            String title = activity.getString(R.string.confirm);
            String titleGoToSettings = activity.getString(R.string.permission_management);
            permBuilder.setTitles(title, titleGoToSettings);
            String messageTitle = activity.getString(R.string.confirm);
            String messageGoToSettings = activity.getString(R.string.setting_app_permission);
            permBuilder.setMessages(messageTitle, messageGoToSettings);
            permBuilder.show();
        } else if (v.getId() == R.id.currentCityCL || v.getId() == R.id.manualSearchBtn)
            requestLocation();
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        // Restarts the normal search and closes the parent sheet, passing false for all three
        // flags.
        wizardViewModel.startSearch();
        if (parentSheet != null)
            parentSheet.dismiss();
    }

    @Override
    public final void refresh() {
        // Flags the running search of the view model as cancelled
        CitySearchViewModel.SearchTask searchTask = wizardViewModel.searchTask;
        if (searchTask != null) {
            // Only the flag is set; the task reference stays in place, and an absent task means
            // there is nothing to cancel.
            wizardViewModel.searchCancelled = true;
        }
    }
}
