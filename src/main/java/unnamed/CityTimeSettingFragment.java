/*
 * Drives the settings screen for the selected city, daylight saving time and automatic location.
 * onCreateView builds the layout and toolbar once and sends row clicks to onClick, which
 * dispatches by view id. refreshDstState then sets the summer-time checkbox and its lock from the
 * city type. Turning automatic location on goes through showAutoLocationDialog, where
 * pendingAction picks the alert to show; release and flushPending then either switch location on
 * or roll the setting back. A lunar data refresh shows a loading dialog and starts a
 * ServerTimeFetcher, and showLunarUpdateResult closes that dialog and posts one of three messages.
 */
package unnamed;

import analytics.ScreenTracker;
import dialog.WarningDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.location3.AppSettings;

import app.calendar2.PackageInstallChecker;

import android.app.Activity;
import com.prilavel.badesaba.databinding.SettingCityTimeBinding;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;

public class CityTimeSettingFragment extends InjectableFragment2 implements View.OnClickListener,
        InternetDialogListener, DstSettingsListener, Finishable {
    public InfoDialog2.ToolbarBuilder toolbarBuilder;
    public WarningDialog locationAlertHost;
    public ConfirmDialog timeAlertHost;
    public CheckBox vCbSummerTime;
    public TextView textViewFragmentSummerTimeDetailTv, textViewFragmentSummerTimeTitleTv;
    /**
     * While true, the checkbox follows the city database and taps on the summer-time row only show
     * a toast. refreshDstState sets it to false only for user-defined cities in Iran.
     */
    public boolean isAutoSummerTime = true;

    public CityDatabase cityDatabase;
    public LoadingDialog pbToTalDsLoad;
    public SettingCityTimeBinding binding;

    /**
     * Picks the alert that showAutoLocationDialog builds: 1 for the auto-location explanation, 2
     * for the prompt to turn on WiFi or GPS. Any other value shows nothing.
     */
    public int pendingAction;
    /**
     * Rolls automatic location back by clearing the stored flag and the checkbox together, so they
     * stay in agreement, and closes the WiFi/GPS prompt.
     */
    @Override
    public final void flushPending() {
        getSettings().setAutoLocationActive(false);
        binding.autoLocationCheckBox.setChecked(false);
        timeAlertHost.dismiss();
    }

    /**
     * Turns automatic location on: it stores the flag and checks the box. If the preference read
     * back through hostContext is active, it builds a LocationRequestState, runs
     * PlayServicesChecker on it, attaches a new LocationHelper2 and requests a location with
     * argument 200. The helper must be assigned before requestLocation is called on it.
     */
    public final void enableAutoDst() {
        getSettings().setAutoLocationActive(true);
        binding.autoLocationCheckBox.setChecked(true);
        if (AppSettings.getInstance(hostContext).isAutoLocationActive()) {
            LocationRequestState requestState = new LocationRequestState(getContext());
            PlayServicesChecker.check(requestState);
            requestState.helper = new LocationHelper2(requestState.context, requestState);
            requestState.helper.requestLocation(200);
        }
    }

    /**
     * Passing true greys both the title and the detail text, which marks the checkbox as
     * automatic. Passing false restores the normal title and detail colours.
     */
    public final void updateDetailColors(boolean isVisible) {
        if (isVisible) {
            textViewFragmentSummerTimeDetailTv.setTextColor(getResources().getColor(R.color.gray_light));
            textViewFragmentSummerTimeTitleTv.setTextColor(getResources().getColor(R.color.gray_light));
        } else {
            textViewFragmentSummerTimeTitleTv.setTextColor
                    (getResources().getColor(R.color.setting_tv_state_title_color));
            textViewFragmentSummerTimeDetailTv.setTextColor(getResources().getColor(R.color.detailTextColor));
        }
    }

    /**
     * Fetches the AppSettings instance for this fragment's context on every call instead of
     * caching it.
     */
    public final AppSettings getSettings() {
        return AppSettings.getInstance(getContext());
    }

    /**
     * When online, it shows a loading dialog and starts a ServerTimeFetcher that reports back to
     * this fragment. When offline, it opens the internet-selection dialog instead.
     */
    public final void updateLunarArray() {
        if (IntentHelper.isConnected(hostContext)) {
            // Closes any earlier loading dialog first, so repeated taps do not stack loading
            // dialogs.
            if (pbToTalDsLoad != null) {
                pbToTalDsLoad.dismiss();
                pbToTalDsLoad = null;
            }

            pbToTalDsLoad = new LoadingDialog(hostContext, R.drawable.anim_loading_progress);
            pbToTalDsLoad.show();

            new ServerTimeFetcher(hostContext, this).start();
        } else {
            // The dialog's listener is this fragment, and onUpdateLunarRequested runs
            // updateLunarArray again from the start.
            TaskType messageType = TaskType.SEND_INFO;
            SelectInternetDialog dialog = SelectInternetDialog.newInstance();
            dialog.setListener(this);
            dialog.prepare(messageType);
            dialog.show(getChildFragmentManager(), tag);
        }
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        updateLunarArray();
    }

    @Override
    public final void onCloseDialog() {

    }

    /**
     * isFail takes priority: any failure shows the unexpected-error text whatever isSuccess holds.
     * Otherwise isSuccess chooses between the updated and the no-update-needed messages, so
     * (false, false) shows no update needed. Each message is posted to the UI thread and is
     * dropped when the fragment has no activity.
     */
    public final void showLunarUpdateResult(boolean isFail, boolean isSuccess) {
        if (pbToTalDsLoad != null) {
            pbToTalDsLoad.dismiss();
            pbToTalDsLoad = null;
        }

        if (!isFail) {
            if (isSuccess) {
                String text = hostContext.getString(R.string.lunarArraySuccessUpdated);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new PostRunnable(this, 7, text));
                }
            } else {
                String text = hostContext.getString(R.string.lunarArrayNotNeedUpdate);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new PostRunnable(this, 7, text));
                }
            }
        } else {
            String text = hostContext.getString(R.string.error_un_expected);
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new PostRunnable(this, 7, text));
            }
        }

    }

    /**
     * Fills the shared builder of the matching host and shows it. Each button gets its own
     * CityTimeSettingAction bound to this fragment with a distinct code.
     */
    public final void showAutoLocationDialog() {
        switch (pendingAction) {
            case 1:
                BaseAlertDialog.Builder locationBuilder = locationAlertHost.builder;
                locationBuilder.title = requireContext().getString(R.string.auto_location_alert_dialog_title);
                locationBuilder.message = requireContext().getString(R.string.auto_location_alert_dialog_description);
                locationBuilder.positiveText = getString(R.string.understand);
                locationBuilder.clickListener = new CityTimeSettingAction(this, 0);
                locationBuilder.negativeText = getString(R.string.enseraf_fa);
                locationBuilder.show();
                break;
            case 2:
                BaseAlertDialog.Builder timeBuilder = timeAlertHost.builder;
                timeBuilder.title = requireContext().getString(R.string.information_str);
                timeBuilder.message = requireContext().getString(R.string.TuranOnWiFiOrGPS);
                timeBuilder.negativeText = getString(R.string.enseraf_fa);
                timeBuilder.clickListener = new CityTimeSettingAction(this, 1);
                timeBuilder.positiveText = getString(R.string.turnOn);
                timeBuilder.positiveListener = new CityTimeSettingAction(this, 2);
                timeBuilder.show();
                break;
        }
    }

    /**
     * For request code 6 the GPS provider state decides the outcome. If it is enabled, automatic
     * location is switched on as in enableAutoDst. Otherwise the stored flag and the checkbox are
     * cleared.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6) {
            if (LocationHelper2.Companion.isGpsProviderEnabled(hostContext)) {
                enableAutoDst();
            } else {
                getSettings().setAutoLocationActive(false);
                binding.autoLocationCheckBox.setChecked(false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view only on the first call. Later calls return the existing view with its
        // listeners and toolbar unchanged.
        if (!isContentInitialized()) {
            binding = SettingCityTimeBinding.inflate(getLayoutInflater());
            inflateLayout(binding, R.layout.setting_city_time);


            ScreenTracker.trackScreen(49);
            InfoDialog2.ToolbarBuilder toolbarBuilder1 = toolbarBuilder;
            toolbarBuilder1.setView(getView());
            toolbarBuilder1.title = getString(R.string.Manage);
            toolbarBuilder1.backListener = new CityTimeSettingAction(this, 3);
            toolbarBuilder1.build();

            // These views are looked up from the inflated view, not from the binding.
            // refreshDstState writes to these fields, so it needs this setup to have run first.
            vCbSummerTime = getView().findViewById(R.id.day_light_saving_time_checkBox);
            textViewFragmentSummerTimeDetailTv = getView().findViewById(R.id.Time_Summer_Details_tv);
            textViewFragmentSummerTimeTitleTv = getView().findViewById(R.id.Time_Summer_tv);

            binding.autoLocationRL.setOnClickListener(this);
            boolean isAutoLocationEnabled = getSettings().isAutoLocationActive();
            binding.autoLocationCheckBox.setChecked(isAutoLocationEnabled);

            // The four rows share this fragment as their click listener, and onClick tells them
            // apart by view id.
            for (int id : new int[]{R.id.Select_City_RL, R.id.Time_Summer_RL, R.id.Date_Lunar_RL, R.id.Check_Date_Time_RL}) {
                getView().findViewById(id).setOnClickListener(this);
            }
        }

        return getView();
    }

    /**
     * Marks the fragment as initialized, reads the stored city type code and creates the
     * CityDatabase on first use. It then maps the code to a type string that decides how the
     * summer-time checkbox behaves.
     */
    @Override
    public final void refreshDstState() {
        isInitialized = true;

        int cityType = getSettings().getDbTypeCity();
        if (cityDatabase == null) {
            cityDatabase = new CityDatabase(hostContext);
        }
        String type = cityDatabase.getCityType(cityType);

            // A type string outside these cases leaves the checkbox, the texts and
            // isAutoSummerTime unchanged.
            switch (type) {
                case "iranDbCity":
                case "foreignDbCity":
                    {
                        if (cityDatabase == null) {
                            cityDatabase = new CityDatabase(hostContext);
                        }
                        // For database cities the box is disabled and shows the database DST flag.
                        boolean shouldUseDst = cityDatabase.isDstEnabled();
                        vCbSummerTime.setEnabled(false);
                        vCbSummerTime.setChecked(shouldUseDst);
                        textViewFragmentSummerTimeDetailTv.setText(getString(R.string.dts_details_on));
                        updateDetailColors(true);
                        isAutoSummerTime = true;
                    }
                    break;
                case "userDefineCityInIran":
                    {
                        SummerTimeInfo summerTimeInfo = getSettings().getSummerTimeConfig();
                        // For a user-defined city in Iran the stored offset drives the box: an
                        // offset of 1.0 checks it and 0.0 leaves it clear. The user can toggle it.
                        boolean check = summerTimeInfo.offset != 0.;
                        vCbSummerTime.setEnabled(true);
                        vCbSummerTime.setChecked(check);
                        updateDetailColors(false);
                        textViewFragmentSummerTimeDetailTv.setText(getString(R.string.Time_Summer_Details));
                        isAutoSummerTime = false;
                    }
                    break;
                case "userDefineCityInForeign":
                    {
                        if (cityDatabase == null) {
                            cityDatabase = new CityDatabase(hostContext);
                        }
                        boolean shouldUseDst = cityDatabase.isDstEnabled();
                        vCbSummerTime.setEnabled(false);
                        vCbSummerTime.setChecked(shouldUseDst);
                        textViewFragmentSummerTimeDetailTv.setText(getString(R.string.dts_details_on));
                        updateDetailColors(true);
                        isAutoSummerTime = true;
                    }
                    break;
            }

    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.autoLocationRL:
                // Turning automatic location on requires the explanation dialog first; turning it
                // off takes effect at once.
                if (!getSettings().isAutoLocationActive()) {
                    pendingAction = 1;
                    showAutoLocationDialog();
                } else {
                    getSettings().setAutoLocationActive(false);
                    binding.autoLocationCheckBox.setChecked(false);
                }
                break;
            case R.id.Time_Summer_RL:
                if (!isAutoSummerTime) {
                    // Toggles the box and saves the new state as JSON. For example, unchecked
                    // becomes checked with offset 1.0, and refreshDstState later reads an offset
                    // other than 0 and keeps the box checked.
                    boolean isChecked = !vCbSummerTime.isChecked();
                    vCbSummerTime.setChecked(isChecked);
                    double normalSummerValue = 0.;
                    if (isChecked)
                        normalSummerValue = 1.;
                    AppSettings settings = getSettings();
                    String summerTimeJson = new Gson().toJson(new SummerTimeInfo(isChecked, normalSummerValue));
                    SharedPreferences.Editor editor = settings.prefs.edit();
                    editor.putString("summerTimeCheckBox", summerTimeJson);
                    // commit() writes before it returns, so the value is stored before the event
                    // bus call and the widget refresh below.
                    editor.commit();

                    EventBus.getInstance().removeListener(new ExtraInfo("oghatCard", "update"));
                    new WidgetAlarmUtils().refreshWidgets(getContext());
                } else {
                    // With automatic DST the box is locked, so a toast explains this instead of
                    // toggling it.
                    String toastMessage = getString(R.string.autoDtsMessage);
                    MessageUtils.ToastBuilder toastBuilder = new MessageUtils.ToastBuilder();
                    toastBuilder.context = hostContext;
                    toastBuilder.message = toastMessage;
                    toastBuilder.duration = 1;
                    toastBuilder.build().show();
                }
                break;
            case R.id.Check_Date_Time_RL:

                TimeCheckPresenter mCheckTimePresenter;
                mCheckTimePresenter = new TimeCheckPresenter(requireActivity());

                mCheckTimePresenter.fetchServerTime(true);

                break;
            case R.id.Select_City_RL:
                PackageInstallChecker.getInstance().openCitySelector(getContext(), false);
                break;
            case R.id.Date_Lunar_RL:
                updateLunarArray();
                break;
        }
    }

    /**
     * If GPS is already on, automatic location is switched on directly. Otherwise pendingAction 2
     * shows the prompt to turn on WiFi or GPS.
     */
    @Override
    public final void release() {
        if (LocationHelper2.Companion.isGpsProviderEnabled(hostContext)) {
            enableAutoDst();
        } else {
            pendingAction = 2;
            showAutoLocationDialog();
        }

    }
}
