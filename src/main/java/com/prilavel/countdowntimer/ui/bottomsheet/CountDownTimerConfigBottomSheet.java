/*
 * Shows the settings sheet for one countdown counter and keeps it in step with
 * CountDownTimerConfigBottomSheetViewModel. getInstance puts the counter id, list position and
 * finished flag into the arguments. onCreate gets the view model and reads the flag, and setupView
 * hands the arguments to the view model and subscribes to four of its LiveData streams through
 * BottomSheetObserver. A counter-info emission either paints the finished colours or registers a
 * TickTimeReceiver that asks the view model to refresh the time left each minute. Row clicks and
 * switch changes write back to the view model, while edit, delete and a finished counter close the
 * sheet.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetCountDownTimerBinding;
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerFragment;
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import app.alarm.permission.AlarmPermissionManager;
import app.countdown.CountDownTimerModel;
import app.countdown.TimeLeft;

/**
 * shows the bottom sheet which has config settings like delete, edit, show in widget and ....
 */
public class CountDownTimerConfigBottomSheet extends ComponentBottomSheet implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Read from the arguments in onCreate and false when there are no arguments or the key is
     * absent; when true, setupView swaps the time area's background.
     */
    boolean isFinishedCounter;
    /**
     * Assigned by ComponentBottomSheet.inject during onAttach, so it is set before any switch
     * change reaches manageShowInNotification.
     */
    public AlarmPermissionManager alarmPermissionChecker;
    private BottomSheetCountDownTimerBinding viewBinding;
    private CountDownTimerConfigBottomSheetViewModel viewModel;
    /**
     * Both listeners live only in fields set by getInstance, not in the arguments, so a sheet the
     * framework rebuilds with the no-argument constructor has them null; each call site checks for
     * that.
     */
    private CounterFinishedListener counterFinishedListener;
    /**
     * Null until registerTimeTickReceiver runs, which happens only for a counter that is not
     * finished when the sheet opens.
     */
    private TickTimeReceiver tickTimeReceiver;
    private DeleteItemListener onDeleteCounterListener;
    /**
     * Set once the permission activity has been launched from this sheet. After that,
     * manageAllAlarmsPermissions stops relaunching it whenever NotificationPermissionUtil.isEnabled() returns true.
     */
    private boolean isAzanAndAlarmsPermissionActivityShownOnce = false;

    // Entry points used by BottomSheetObserver and TickTimeReceiver
    public static void dispatchCounterReachedToDueTime(CountDownTimerConfigBottomSheet sheet, Boolean isReached) {
        sheet.handleCounterReachedToDueTime(isReached);
    }

    public static void dispatchEditableCounter(CountDownTimerConfigBottomSheet sheet, Boolean isEditable) {
        sheet.handleEditableCounter(isEditable);
    }

    public static void dispatchCounterInfo(CountDownTimerConfigBottomSheet sheet, CountDownTimerModel countDownTimerModel) {
        sheet.handleCounterInfo(countDownTimerModel);
    }

    public static void dispatchTime(CountDownTimerConfigBottomSheet sheet, TimeLeft timeLeft) {
        sheet.showTime(timeLeft);
    }

    /**
     * Gives TickTimeReceiver the private view model; it is null before onCreate has run.
     */
    public static CountDownTimerConfigBottomSheetViewModel viewModelOf(CountDownTimerConfigBottomSheet sheet) {
        return sheet.viewModel;
    }

    private void getDataFromBundle() {
        viewModel.manageBundle(getArguments());
    }

    /**
     * Creates the bottom sheet with its arguments and listeners
     */
    public static Fragment getInstance(int itemPosition, int id, boolean isFinished, DeleteItemListener onDeleteCounterListener,
                                       CounterFinishedListener counterFinishedListener) {

        CountDownTimerConfigBottomSheet countDownTimerConfigBottomSheet = new CountDownTimerConfigBottomSheet();
        countDownTimerConfigBottomSheet.onDeleteCounterListener = onDeleteCounterListener;
        countDownTimerConfigBottomSheet.counterFinishedListener = counterFinishedListener;
        Bundle bundle = new Bundle();

        bundle.putInt(CountDownTimerExtraKey.ID.getKey(), id);
        bundle.putInt(CountDownTimerExtraKey.ITEM_POSITION.getKey(), itemPosition);
        bundle.putBoolean(CountDownTimerExtraKey.IS_FINISHED_COUNTER.getKey(), isFinished);
        countDownTimerConfigBottomSheet.setArguments(bundle);

        return countDownTimerConfigBottomSheet;
    }

    /**
     * Pads only 1 to 9 with a leading zero: 7 gives "07", 12 gives "12", and 0 stays "0" because
     * it fails the number > 0 test.
     */
    private String getTimeWithTwoDigits(int number) {
        if (number > 0 && number < 10) {
            return String.format("0%s", number);
        }
        return String.valueOf(number);
    }

    private void observeUpdateTime() {
        viewModel.getUpdateTime().observe(this, new BottomSheetObserver(this, 0));
    }

    private void observeCounterInfo() {
        viewModel.getCounterModel().observe(this, new BottomSheetObserver(this, 2));
    }

    private void observeIsCounterReachedToDueTime() {
        viewModel.getShouldChangeThemeOnCounterFinished().observe(this, new BottomSheetObserver(this, 1));
    }

    private void observeIsEditableCounter() {
        viewModel.isEditable().observe(this, new BottomSheetObserver(this, 3));
    }

    /**
     * We watch for the minute ticks of the current time to have up date time in the counter button
     */
    private void registerTimeTickReceiver() {
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
        // so it is registered here on mContext.
        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        tickTimeReceiver = new TickTimeReceiver(this);
        mContext.registerReceiver(tickTimeReceiver, intentFilter);
    }

    private void showTime(TimeLeft timeLeft) {

        // Only days, hours and minutes are shown, matching the minute granularity of the tick
        // updates.
        viewBinding.btnCounterDay.setText(getTimeWithTwoDigits(timeLeft.days));
        viewBinding.btnCounterHour.setText(getTimeWithTwoDigits(timeLeft.hours));
        viewBinding.btnCounterMinute.setText(getTimeWithTwoDigits(timeLeft.minutes));

    }

    private void setOnClicks() {
        viewBinding.llDeleteContainer.setOnClickListener(this);
        viewBinding.llEditContainer.setOnClickListener(this);
        viewBinding.llWidgetContainer.setOnClickListener(this);
        viewBinding.llNotificationContainer.setOnClickListener(this);
    }

    private void openBottomSheetWithFinishedCounterTheme() {
        // The listener gets the id and position that the view model took from the arguments, and
        // the sheet is dismissed even when no listener is set.
        if (counterFinishedListener != null) {
            counterFinishedListener.onCounterFinishedWhenBottomSheetWasOpen(viewModel.getId(), viewModel.getItemPosition());
        }
        dismiss();
    }

    /**
     * If counter was show in widget we show a message to app user that this is happing
     *
     * @param status is Switch status
     */
    private void showMessageToUserWhenEnableShowingCounterInWidget(boolean status) {
        // Only switching the widget on shows a toast; switching it off is silent.
        if (status) {
            Toast.makeText(mContext, getString(2131951679), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCounterInfo(CountDownTimerModel countDownTimerModel) {
        // Runs before the title and switches are filled, so each counter-info emission either sets
        // the finished colours or registers the tick receiver.
        manageBottomSheetWithCounterState();
        viewBinding.tvCounterTitle.setText(countDownTimerModel.title);
        initialSwitchesState(countDownTimerModel);
    }

    private void handleCounterReachedToDueTime(Boolean isReached) {
        openBottomSheetWithFinishedCounterTheme();
    }

    private void handleEditableCounter(Boolean isEditable) {
        // Only hides the edit row; a true value leaves the row as the layout declares it.
        if (!isEditable) {
            viewBinding.llEditContainer.setVisibility(View.GONE);
        }
    }

    private void manageBottomSheetWithCounterState() {
        if (viewModel.isCounterFinishedInOpeningBottomSheet()) {
            setFinishedCounterColor();
        } else {
            registerTimeTickReceiver();
        }
    }

    private void setFinishedCounterColor() {
        viewBinding.btnCounterDay.setBackgroundTintList(ContextCompat.getColorStateList(mContext, 2131101148));
        viewBinding.btnCounterHour.setBackgroundTintList(ContextCompat.getColorStateList(mContext, 2131101148));
        viewBinding.btnCounterMinute.setBackgroundTintList(ContextCompat.getColorStateList(mContext, 2131101148));
    }

    private void initialSwitchesState(CountDownTimerModel countDownTimerModel) {
        viewBinding.switchCounterNotificationBar.setChecked(countDownTimerModel.hasNotify);
        viewBinding.switchCounterWidget.setChecked(countDownTimerModel.hasWidget);
        // Listeners are attached after the initial setChecked calls, so loading the stored state
        // neither writes back to the view model nor starts the permission flow.
        viewBinding.switchCounterWidget.setOnCheckedChangeListener(this);
        viewBinding.switchCounterNotificationBar.setOnCheckedChangeListener(this);
    }

    @Override
    public ViewBinding getBindView() {
        viewBinding = BottomSheetCountDownTimerBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    private void unregisterTickTimeReceiver() {
        // Skips the call when nothing was registered, as for a counter already finished on
        // opening, because unregisterReceiver rejects an unknown receiver.
        if (tickTimeReceiver != null) {
            mContext.unregisterReceiver(tickTimeReceiver);
        }
    }

    private void manageShowInNotification(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on needs the alarm permissions and a true result from NotificationPermissionUtil.isChannelEnabled. If
        // either check fails, the switch goes back to off and false is stored. Turning it off
        // always stores false.
        if (isChecked) {
            if (!alarmPermissionChecker.hasAllPermissions()) {
                manageAllAlarmsPermissions(buttonView);
            } else {
                boolean isActive = NotificationPermissionUtil.isChannelEnabled(mContext.getString(2131952523));
                if (!isActive) {
                    disableCountDownNotification(buttonView);
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(2131953636));
                } else {
                    viewModel.updateNotificationBar(true);
                }
            }
        } else {
            viewModel.updateNotificationBar(false);
        }
    }

    private void manageAllAlarmsPermissions(CompoundButton buttonView) {
        // Example: the first time the switch is turned on without all alarm permissions, the
        // activity opens even if isEnabled() is true, because the shown-once flag is still false;
        // a later attempt with isEnabled() true goes on to the channel check.
        boolean hasAzanAndAlarmsPermissions = NotificationPermissionUtil.isEnabled();
        // Opens the permission activity when NotificationPermissionUtil.isEnabled() is false or when it has not been shown yet.
        // The switch is reset so the user turns it on again after returning.
        if (!hasAzanAndAlarmsPermissions || !isAzanAndAlarmsPermissionActivityShownOnce) {
            disableCountDownNotification(buttonView);
            navigateToAzanAndAlarmsPermissionActivity();
        } else {
            boolean isActive = NotificationPermissionUtil.isChannelEnabled(mContext.getString(2131952523));
            if (!isActive) {
                disableCountDownNotification(buttonView);
                NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(2131953636));
            } else {
                viewModel.updateNotificationBar(true);
            }
        }
    }

    private void disableCountDownNotification(CompoundButton buttonView) {
        // Unchecking a checked switch fires onCheckedChanged with false, which stores false
        // through manageShowInNotification, and the next line stores false again directly.
        buttonView.setChecked(false);
        viewModel.updateNotificationBar(false);
    }

    private void navigateToAzanAndAlarmsPermissionActivity() {
        isAzanAndAlarmsPermissionActivityShownOnce = true;
        Intent intent = new Intent(mContext, AzanAndAlarmsPermissionsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by raw id values. The first branch opens AddEditCountDownTimerFragment
        // with the counter id, and the second reports the position for deletion; both then close
        // the sheet.
        if (v.getId() == 2131364200) {
            changeFragment(AddEditCountDownTimerFragment.getInstance(viewModel.getId()), true);
            dismiss();
        } else if (v.getId() == 2131364198) {
            if (onDeleteCounterListener != null) {
                onDeleteCounterListener.onDeleteItem(viewModel.getItemPosition());
            }
            dismiss();
        } else if (v.getId() == 2131364284) {
            // Clicking either remaining row flips its switch, and the change then runs through
            // onCheckedChanged just like a direct toggle.
            viewBinding.switchCounterWidget.setChecked(!viewBinding.switchCounterWidget.isChecked());
        } else if (v.getId() == 2131364225) {
            viewBinding.switchCounterNotificationBar.setChecked(!viewBinding.switchCounterNotificationBar.isChecked());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_count_down_timer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this sheet, so the same view model survives configuration changes; it must
        // exist before setupView and the tick receiver use it.
        viewModel = new ViewModelProvider(this).get(CountDownTimerConfigBottomSheetViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isFinishedCounter = bundle.getBoolean(CountDownTimerExtraKey.IS_FINISHED_COUNTER.getKey());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver stays registered until the fragment itself is destroyed, not just its view.
        unregisterTickTimeReceiver();
    }

    @Override
    public void setupView() {
        // Applies the finished background from the argument at once, before any emission from the
        // view model arrives.
        if (isFinishedCounter) {
            viewBinding.clCounterTime.setBackground(ContextCompat.getDrawable(mContext, 2131231019));
        }

        // The arguments reach the view model before any observer is attached.
        getDataFromBundle();
        observeCounterInfo();
        observeUpdateTime();
        observeIsEditableCounter();
        observeIsCounterReachedToDueTime();
        setOnClicks();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches are told apart by view id. A widget change is stored without any permission
        // check, while a notification change goes through the permission flow.
        if (buttonView.getId() == viewBinding.switchCounterNotificationBar.getId()) {
            manageShowInNotification(buttonView, isChecked);
        } else if (buttonView.getId() == viewBinding.switchCounterWidget.getId()) {
            showMessageToUserWhenEnableShowingCounterInWidget(isChecked);
            viewModel.updateWidget(isChecked);
        }
    }
}
