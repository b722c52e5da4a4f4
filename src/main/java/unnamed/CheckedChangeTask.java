/*
 * Runs a deferred checkbox change for one of two screens, chosen by kind: 0 for prayer-time
 * notification settings and 1 for the city picker. In the notification branch it refuses to enable
 * a section whose channel is off, and otherwise saves the toggle through the view model. In the
 * city branch it reloads location ids from a lookup, then resets the picker's spinners and reports
 * a result.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class CheckedChangeTask implements Runnable {
    /**
     * Set only by the constructors, to 0 or 1, and selects the branch in run.
     */
    public final int kind;
    public final Object target;
    /**
     * Means the section position in the notification branch and the lookup item id in the city
     * branch.
     */
    public final int index;
    public final boolean checked;

    // --- PrayTimesNotificationSettingsFragment constructor ---
    public CheckedChangeTask(boolean checked,
                             PrayTimesNotificationSettingsFragment fragment,
                             int index) {
        this.kind = 0;
        this.checked = checked;
        this.target = fragment;
        this.index = index;
    }

    // --- CityLocator constructor ---
    public CheckedChangeTask(CityLocator locator,
                             int itemId,
                             boolean checked) {
        this.kind = 1;
        this.target = locator;
        this.index = itemId;
        this.checked = checked;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PrayTimesNotificationSettingsFragment fragment =
                        (PrayTimesNotificationSettingsFragment) target;

                PrayTimesNotificationSettingsFragment.Companion.getClass();

                // Only enabling is checked against the notification channel. Turning a section off
                // always goes straight to the view model.
                if (checked) {
                    String channelId =
                            fragment.requireContext().getString(
                                    R.string.pray_time_notification_channel_id);
                    channelId.getClass();

                    // If the channel is disabled, the checkbox at index is unchecked and a
                    // permission dialog is shown. run then returns, so no coroutine is launched
                    // and setEventsEnabled is not called.
                    if (!NotificationPermissionUtil.isChannelEnabled(channelId)) {
                        ((CheckBoxCustom[]) fragment.sectionCards
                                .getValue())[index]
                                .setChecked(false);

                        FragmentActivity ctx =
                                fragment.requireActivity();

                        String msg =
                                fragment.getString(
                                        R.string.permission_alert_oghat_shari_notif);
                        msg.getClass();

                        NotificationPermissionUtil.showPermissionNeededDialog(ctx, msg);
                        return;
                    }
                }

                NotificationSettingsViewModel2 vm =
                        fragment.getViewModel();

                // The toggle is saved on the IO dispatcher, and setEventsEnabled runs right after
                // the launch without waiting for it.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(vm),
                        IoDispatcher.INSTANCE,
                        null,
                        new NotificationToggleCoroutine(vm, index, checked, null),
                        2
                );

                fragment.getViewModel().setEventsEnabled(true);
                break;
            }

            case 1: {
                CityLocator locator = (CityLocator) target;
                CityPicker picker = locator.listener;

                picker.hasOstan = checked;

                // The two lookups lay out their arrays differently. With cityDbHelper, loc {5, 7,
                // 9} gives ostanId 5 and cityId 9, and countryId is set to a fixed value. With
                // cityRepository, loc {5, 7} gives countryId 5, cityId 7 and ostanId -1.
                if (picker.hasOstan) {
                    int[] loc =
                            picker.cityDbHelper.findLocation(index);
                    picker.ostanId = loc[0];
                    picker.countryId = 14;
                    picker.cityId = loc[2];
                } else {
                    int[] loc =
                            picker.cityRepository.findLocation(index);
                    picker.countryId = loc[0];
                    picker.ostanId = -1;
                    picker.cityId = loc[1];
                }

                // searchMode 1 switches to mode 2, unchecks the complete-foreign-city box and
                // reloads the countries. Any other mode shows the province spinner only when
                // hasOstan is true, then restores the saved selections.
                if (picker.searchMode == 1) {
                    CheckBox chk =
                            (CheckBox) picker.requireView()
                                    .findViewById(R.id.cbCompleteForeignCity);
                    picker.searchMode = 2;
                    chk.setChecked(false);
                    picker.loadCountrySpinner();
                } else {
                    View spinner =
                            picker.requireView()
                                    .findViewById(R.id.spiner_city_ll_ostan);

                    if (picker.hasOstan) {
                        spinner.setVisibility(View.VISIBLE);
                    } else {
                        spinner.setVisibility(View.GONE);
                    }

                    picker.restoreSpinnerSelections();
                }

                // Reports code 2 with the City_Found_Iran string, whichever lookup was used.
                locator.notifyResult(2,
                        locator.activity.getString(
                                R.string.City_Found_Iran));
                break;
            }
        }
    }
}
