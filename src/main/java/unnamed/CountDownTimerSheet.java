/*
 * Bottom sheet for one countdown counter. It reads the counter id, list position and finished flag
 * from its arguments and loads that counter into a view model. From the sheet the user can switch
 * notifications or the widget on and off, edit the counter or delete it. The order of calls
 * matters: c1 creates the view model and reads the finished flag before onLayoutReady fills the
 * model and subscribes observers to its status, time, message and alarm data. A time-up receiver
 * refreshes the remaining time and raises the alarm data once the target time has been reached.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import app.alarm.permission.AlarmPermissionManager;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.util.Calendar;
import java.util.List;

public class CountDownTimerSheet extends HiltFragment4 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public CountDownBinding binding;
    /**
     * Set when the user is sent to the permission screen, so the next switch-on with notifications
     * enabled checks the channel instead of opening that screen again.
     */
    public boolean awaitingPermissionResult = false;
    /**
     * Copied from the arguments in c1 so that onLayoutReady can choose the gray background for a
     * finished counter.
     */
    public boolean finished;
    /**
     * Unregistered in e1 only when it is not null.
     */
    public TimeUpReceiver timeUpReceiver;
    public NotificationViewModel viewModel;
    public AlarmPermissionManager alarmPermissions;

    /**
     * The argument keys written here are the same keys read back in c1 and onLayoutReady.
     */
    public static CountDownTimerSheet newInstance(int itemPosition, int id, boolean isExpired) {

        CountDownTimerSheet countDownTimerSheet = new CountDownTimerSheet();

        Bundle args = new Bundle();

        args.putInt(CountDownTimerExtraKey.ID.getKey(), id);
        args.putInt(CountDownTimerExtraKey.ITEM_POSITION.getKey(), itemPosition);
        args.putBoolean(CountDownTimerExtraKey.IS_FINISHED_COUNTER.getKey(), isExpired);
        countDownTimerSheet.x1(args);

        return countDownTimerSheet;
    }

    /**
     * Only 1 to 9 get a leading zero, so 7 becomes "07", while 0, 12 and -3 are returned unchanged
     * as "0", "12" and "-3".
     */
    public static String formatTwoDigits(int value) {
        if (value <= 0 || value >= 10) {
            return String.valueOf(value);
        }

        return StringUtils.concat("0", value);
    }

    @Override
    public final ViewBinding getBinding() {
        // Kept in a field because later callbacks reach their views through it.
        binding = CountDownBinding.inflate(this.L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_count_down_timer;
    }

    @Override
    public final void onLayoutReady() {
        if (finished) {
            binding.contentContainer.setBackground(mContext.getDrawable(R.drawable.bg_rectangle_rounded_gray_dialog));
        }

        // B holds the arguments. Without it the view model keeps whatever ids and counter it
        // already had.
        BaseBundle args = B;
        if (args != null) {
            viewModel.counterId = args.getInt(CountDownTimerExtraKey.ID.getKey());
            viewModel.eventIndex = args.getInt(CountDownTimerExtraKey.ITEM_POSITION.getKey());
            viewModel.finishedCounter = args.getBoolean(CountDownTimerExtraKey.IS_FINISHED_COUNTER.getKey());
            // If no counter has this id, the model's counter is null and no status or remaining
            // time is pushed.
            CountDownCounter counter = CounterTable.getCounter(viewModel.counterId);
            viewModel.counter = counter;
            if (counter != null) {
                viewModel.statusData.i(counter);
                viewModel.refreshRemainingTime();
                // FALSE is pushed to the message data only for a counter without notification;
                // otherwise the message data is left as it is.
                if (!viewModel.counter.hasNotification) {
                    viewModel.messageData.i(Boolean.FALSE);
                }
                // As in CountDownTimerConfigBottomSheet, only a counter not finished at opening gets
                // the tick receiver, and only once its counter is loaded.
                if (!finished) {
                    timeUpReceiver = new TimeUpReceiver();
                    mContext.registerReceiver(timeUpReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
                }
            }
        }

        // Subscribed with this sheet as owner after the values above are set, each observer with
        // its own number.
        viewModel.statusData.e(this, new ViewStateObserver(this, 2));
        viewModel.timeData.e(this, new ViewStateObserver(this, 0));
        viewModel.messageData.e(this, new ViewStateObserver(this, 3));
        viewModel.alarmData.e(this, new ViewStateObserver(this, 1));

        // Tapping the widget row or the notification row only flips that row's switch; the switch
        // state is handled in onCheckedChanged.
        binding.llDeleteContainer.setOnClickListener(this);
        binding.llEditContainer.setOnClickListener(this);
        binding.llWidgetContainer.setOnClickListener(this);
        binding.llNotificationContainer.setOnClickListener(this);
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        // Must run before onLayoutReady, which reads and writes this view model.
        viewModel = (NotificationViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(NotificationViewModel.class));

        if (B != null)
            finished = B.getBoolean(CountDownTimerExtraKey.IS_FINISHED_COUNTER.getKey());
    }

    @Override
    public final void e1() {
        super.e1();
        // Unregistering on teardown keeps the receiver from calling into a view model that is no
        // longer shown.
        if (timeUpReceiver != null)
            mContext.unregisterReceiver(timeUpReceiver);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // To switch notifications on, the code needs alarm permission, notifications enabled and
        // the counter channel enabled. Whenever a check fails, the switch is set back off and the
        // model is set to false.
        if (compoundButton.getId() == binding.notificationSwitch.getId()) {//notification switch
            if (isChecked) {
                if (!alarmPermissions.hasAllPermissions()) {
                    // Without alarm permission, the first attempt opens the permission screen.
                    // Only a later attempt, with notifications enabled, goes on to check the
                    // channel.
                    if (NotificationPermissionUtil.isEnabled() && awaitingPermissionResult) {
                        if (NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.counter_channel_id))) {
                            viewModel.setNotificationEnabled(true);
                        } else {
                            compoundButton.setChecked(false);
                            viewModel.setNotificationEnabled(false);
                            NotificationPermissionUtil.showPermissionNeededDialog(r1(), P0(R.string.permission_alert_count_down_timer_notif));
                        }
                    } else {
                        // The switch stays off, so the user has to turn it on again after
                        // returning from the permission screen.
                        compoundButton.setChecked(false);
                        viewModel.setNotificationEnabled(false);
                        awaitingPermissionResult = true;
                        A1(new Intent(mContext, AzanAndAlarmsPermissionsActivity.class));
                    }
                } else {
                    // With alarm permission granted, only the counter channel decides the result.
                    if (!NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.counter_channel_id))) {
                        compoundButton.setChecked(false);
                        viewModel.setNotificationEnabled(false);
                        NotificationPermissionUtil.showPermissionNeededDialog(r1(), P0(R.string.permission_alert_count_down_timer_notif));
                    } else {
                        viewModel.setNotificationEnabled(true);
                    }
                }
            } else {
                viewModel.setNotificationEnabled(false);
            }
        } else if (compoundButton.getId() == binding.widgetSwitch.getId()) { //widget switch
            if (isChecked) { //on

                // Having no countdown widget only shows a warning; the flag is still saved below.
                WidgetUpdater extensionChecker = new WidgetUpdater(this.t1());
                if (!extensionChecker.hasCountDownWidget(t1()))
                    Toast.makeText(mContext, P0(R.string.Disable_widget_warning), Toast.LENGTH_SHORT).show();
            }

            // a disabled widget is stored as -1
            String selection = "id=" + viewModel.counterId;
            ContentValues values = new ContentValues();
            values.put("hasWidget", Integer.valueOf(isChecked ? 1 : -1));
            // The row is matched by counter id. Afterwards the in-memory counter, the change
            // listeners and the widgets are updated to match it.
            CounterTable.getDatabase().update("counter_table", values, selection, null);
            viewModel.counter.hasWidget = isChecked;
            CounterChangeNotifier.getInstance().notifyCountersChanged();
            Context context = viewModel.context;
            WidgetRefresher.refreshWidgets(context.getApplicationContext());
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the counter id is passed to the edit fragment. Navigation happens only if the
        // activity is a FragmentNavigator, but H1 runs in either case.
        if (v.getId() == R.id.llEditContainer) {
            int counterId = viewModel.counterId;
            Bundle args = new Bundle();
            args.putInt(CountDownTimerExtraKey.ID.getKey(), counterId);
            Fragment navigateTarget = new SingleCountDownEditFragment();
            navigateTarget.setArguments(args);
            if (requireActivity() instanceof FragmentNavigator) {
                ((FragmentNavigator) requireActivity()).showFragment(navigateTarget, true, "", true);
            }

            H1();
        } else if (v.getId() == R.id.llDeleteContainer) {
            int eventIndex = viewModel.eventIndex;

            // Every fragment in the activity's fragment manager that implements
            // CounterDeleteListener is cast to CountDownListFragment and shows its delete
            // confirmation.
            List<Fragment> fragments = r1().B().c.f();
            for (Fragment fragment : fragments) {
                if (fragment instanceof CounterDeleteListener) {
                    CountDownListFragment listFragment = (CountDownListFragment) fragment;
                    MessageDialog.Params params = listFragment.warningDialog.params;
                    params.title = listFragment.P0(R.string.delete);
                    params.message = listFragment.P0(R.string.removeCounterItem);
                    params.negativeText = listFragment.P0(R.string.enseraf_fa);
                    params.positiveText = listFragment.P0(R.string.remove);
                    // The confirm action gets the list position, not the counter id.
                    params.confirmListener = new CounterDeleteAction(listFragment, eventIndex, 2);
                    params.show();
                }
            }
            H1();
        } else if (v.getId() == R.id.llWidgetContainer) {
            binding.widgetSwitch.setChecked(!binding.widgetSwitch.isChecked());
        } else if (v.getId() == R.id.llNotificationContainer) {
            binding.notificationSwitch.setChecked(!binding.notificationSwitch.isChecked());
        }
    }

    /**
     * Reads viewModel from the sheet, so the model must exist before a broadcast arrives.
     */
    public class TimeUpReceiver extends BroadcastReceiver {
        private TimeUpReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            NotificationViewModel model = viewModel;
            model.refreshRemainingTime();
            long now = Calendar.getInstance().getTimeInMillis();
            TimeDifference difference = TimeDifferenceCalculator.calculate(now, model.counter.targetTime);
            // The alarm data is raised only when days, hours and minutes are all zero or less. For
            // example, 0, 0 and 0 raises it, while 0, 0 and 1 does not.
            if (difference.days <= 0 && difference.hours <= 0 && difference.minutes <= 0) {
                model.alarmData.i(Boolean.TRUE);
            }
        }
    }

}
