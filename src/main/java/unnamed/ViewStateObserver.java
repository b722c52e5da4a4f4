/*
 * Result callback for a CountDownTimerSheet, with its behaviour chosen by type. Type 0 shows
 * remaining time. Type 1 reopens the config sheet on every CountDownListener fragment and then
 * calls H1 on this sheet. Type 2 fills the sheet from a record. Any other type receives a Boolean
 * and hides the extra layout when it is false. obj must match the type, or the cast fails.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.util.List;

public final class ViewStateObserver implements ResultCallback9 {
    public final int type;
    public final CountDownTimerSheet fragment;

    public ViewStateObserver(CountDownTimerSheet countDownTimerSheet, int type) {
        this.type = type;
        this.fragment = countDownTimerSheet;
    }

    @Override
    public final void deliver(Object obj) {
        CountDownTimerSheet fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Each field of the remaining time goes through formatTwoDigits, which yields a
                // two-digit string for each field.
                RemainingTime it = (RemainingTime) obj;
                fragment.binding.daysText.setText(CountDownTimerSheet.formatTwoDigits(it.days));
                fragment.binding.hoursText.setText(CountDownTimerSheet.formatTwoDigits(it.hours));
                fragment.binding.minutesText.setText(CountDownTimerSheet.formatTwoDigits(it.minutes));
                break;
            case 1:
                for (Fragment f : (List<Fragment>) fragment.r1().B().c.f()) {
                    // Every fragment in the list that implements CountDownListener must also be a
                    // DayCounterFragment, or the cast below throws.
                    if (f instanceof CountDownListener) {
                        NotificationViewModel notificationViewModel1 = fragment.viewModel;
                        int counterId = notificationViewModel1.counterId;
                        int eventIndex = notificationViewModel1.eventIndex;
                        // Always true here, so each reopened sheet is created with the
                        // passed-record flag set.
                        boolean passedRecord = true;

                        Fragment dayCounterHost = (DayCounterFragment) f;
                        BaseBottomSheetDialogFragment sheet = CountDownTimerSheet.newInstance(eventIndex, counterId, passedRecord);
                        // Close an already shown config sheet before showing a new one
                        Fragment shownSheet = dayCounterHost.J0().E("CountDownTimerConfigBottomSheet");
                        if (shownSheet != null) {
                            ((CountDownTimerSheet) shownSheet).C1();
                        }
                        // The new sheet is shown under the same tag that was searched above, so
                        // the next delivery finds and closes it.
                        sheet.L1(dayCounterHost.J0(), "CountDownTimerConfigBottomSheet");
                    }
                }
                fragment.H1();
                break;
            case 2:
                RecordEntity recordEntity = (RecordEntity) obj;
                // With notifications enabled, the three time fields get a half-transparent silver
                // tint. Otherwise a receiver for the per-minute TIME_TICK broadcast is registered
                // and kept in timeUpReceiver. Each delivery of this type replaces the earlier one.
                if (fragment.viewModel.notificationsEnabled) {
                    fragment.binding.daysText.setBackgroundTintList(ColorResources.getColorStateList(fragment.context, R.color.silver_alpha_50));
                    fragment.binding.hoursText.setBackgroundTintList(ColorResources.getColorStateList(fragment.context, R.color.silver_alpha_50));
                    fragment.binding.minutesText.setBackgroundTintList(ColorResources.getColorStateList(fragment.context, R.color.silver_alpha_50));
                } else {
                    if (fragment.timeUpReceiver != null) {
                        fragment.context.unregisterReceiver(fragment.timeUpReceiver);
                    }
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.TIME_TICK");
                    CountDownTimerSheet.TimeUpReceiver timeUpReceiver = fragment.new TimeUpReceiver(0);
                    fragment.timeUpReceiver = timeUpReceiver;
                    fragment.context.registerReceiver(timeUpReceiver, intentFilter);
                }
                // Selecting the title lets a long single-line title run as a marquee, if the view
                // is set up for it.
                fragment.binding.titleText.setText(recordEntity.name);
                fragment.binding.titleText.setSelected(true);

                fragment.binding.pinnedCheckBox.setChecked(recordEntity.pinned);
                fragment.binding.hiddenCheckBox.setChecked(recordEntity.hidden);

                // The listeners are attached after setChecked, so filling in the stored values
                // does not call the fragment's change handler on the first fill.
                fragment.binding.hiddenCheckBox.setOnCheckedChangeListener(fragment);
                fragment.binding.pinnedCheckBox.setOnCheckedChangeListener(fragment);
                break;
            default:
                // false hides extraLayout (8 is GONE). true leaves it as it is, so this path never
                // shows the layout again.
                if (!((Boolean) obj)) {
                    fragment.binding.extraLayout.setVisibility(8);
                    break;
                }
                break;
        }
    }
}
