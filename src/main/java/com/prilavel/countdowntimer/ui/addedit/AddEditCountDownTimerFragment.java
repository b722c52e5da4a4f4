/*
 * Screen for creating or editing one countdown. onCreate passes the fragment arguments to
 * AddEditCountDownTimerViewModel, and setupView then wires clicks, the toolbar, the date icon, the
 * switches, the title watcher and the observers. Input flows into the view model: the title
 * through TitleTextWatcher, date and time from the picker, and switch states through
 * SwitchListener. The view model's LiveData flows back into the views through FragmentObserver.
 * Confirm runs the alarm-permission and notification-channel checks and saves only when they pass;
 * cancel, toolbar back and the finish stream all call back().
 */
package com.prilavel.countdowntimer.ui.addedit;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import unnamed.Analytics2;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentAddEditCountDownTimerBinding;
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import app.alarm.permission.AlarmPermissionManager;
import app.calendar2.CalendarUtils;
import app.date.StructMonth;
import app.date.TimeOfDay;
import app.calendar.datepicker.DateTimePickerManager;
import app.calendar.datepicker.DefaultDateRangePicker;
import app.calendar.datepicker.OnDateSelectedListener;
import app.calendar.datepicker.OnTimeSelectedListener;
import app.ui.text.KeyboardManager;
import app.support.AppUtils;
import app.ui.widget.TextDrawable;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;

public class AddEditCountDownTimerFragment extends InjectableFragment implements ToolbarBackListener, View.OnClickListener, OnDateSelectedListener, OnTimeSelectedListener {


    /**
     * alarmPermissionChecker, keyBoardManager, dateTimeUtil and builder are assigned by
     * InjectableFragment.inject() during attach, so they stay null until then.
     */
    public AlarmPermissionManager alarmPermissionChecker;
    /**
     * Package-private so TitleTextWatcher can write the title; it is created in onCreate.
     */
    AddEditCountDownTimerViewModel viewModel;
    private FragmentAddEditCountDownTimerBinding mBinding;
    /**
     * Built on the first date click and reused for every later one.
     */
    private DateTimePickerManager dateTimePickerManager = null;
    public KeyboardManager keyBoardManager;
    public CalendarUtils dateTimeUtil;
    public ToolbarBuilder builder;

    /**
     * Set once the permissions screen has been opened. After that, confirming without full
     * permissions runs the channel checks instead of reopening that screen, provided NotificationPermissionUtil.isEnabled() also
     * holds.
     */
    private boolean isAzanAndAlarmsPermissionActivityShownOnce = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_edit_count_down_timer;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentAddEditCountDownTimerBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    /**
     * setupToolbar and the observers read viewModel, so this depends on onCreate having already
     * assigned it.
     */
    @Override
    public void setupView() {
        setOnclick();
        setupToolbar();
        setCalendarIconOnSetDateEditText();
        setUpSwitches();

        setUpEditTextTitle();
        setUpObservers();
    }

    /**
     * FragmentObserver, SwitchListener and other classes in this package reach the private
     * handlers through these static methods; each one only forwards its arguments.
     */
    public static void forwardMessage(AddEditCountDownTimerFragment fragment, String message) {
        fragment.showMessage(message);
    }

    public static void handleWidgetSwitch(AddEditCountDownTimerFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.onWidgetSwitchChanged(buttonView, isChecked);
    }

    public static void applyNotificationBarSwitch(AddEditCountDownTimerFragment fragment, Boolean checked) {
        fragment.setNotificationSwitchChecked(checked);
    }

    public static void forwardShowInNotification(AddEditCountDownTimerFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.manageShowInNotification(buttonView, isChecked);
    }

    public static void forwardTitle(AddEditCountDownTimerFragment fragment, String title) {
        fragment.updateTitle(title);
    }

    public static void forwardFinish(AddEditCountDownTimerFragment fragment, Boolean isFinish) {
        fragment.onFinishRequested(isFinish);
    }

    public static void applyWidgetSwitch(AddEditCountDownTimerFragment fragment, Boolean checked) {
        fragment.setWidgetSwitchChecked(checked);
    }

    public static void forwardDateText(AddEditCountDownTimerFragment fragment, String dateString) {
        fragment.updateDateEditText(dateString);
    }

    /**
     * The Boolean is ignored: any value on the finish stream, false included, closes the screen.
     */
    private void onFinishRequested(Boolean isFinish) {
        back();

    }

    /**
     * setChecked unboxes the Boolean, so the stream must not emit null. When the state changes,
     * the switch's SwitchListener also runs and writes the value back to the view model.
     */
    private void setNotificationSwitchChecked(Boolean aBoolean) {
        mBinding.showInNotificationBarSwitch.setChecked(aBoolean);
    }

    /**
     * Stores the widget choice. Analytics2.logClickEvent is called only when the switch turns on; turning it off
     * sends nothing.
     */
    private void onWidgetSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.setShowInWidget(isChecked);
        if (isChecked) {
            Bundle data = new Bundle();
            data.putString("click", "widget");

            Analytics2.logClickEvent("Counter", "Page", data);
        }
    }

    /**
     * The state always goes to the view model, and a click event is logged only when the switch
     * turns on. An observer value of true that flips the switch through
     * setNotificationSwitchChecked logs the event as well.
     */
    private void manageShowInNotification(CompoundButton buttonView, boolean isChecked) {
        viewModel.setShowInNotificationBar(isChecked);
        if (isChecked) {
            Bundle data = new Bundle();
            data.putString("click", "notification");

            Analytics2.logClickEvent("Counter", "Page", data);
        }

    }


    /**
     * The flag is set before the activity starts. It is a plain field, so a recreated fragment
     * starts with it false and opens the screen again.
     */
    private void navigateToAzanAndAlarmsPermissionActivity() {
        isAzanAndAlarmsPermissionActivityShownOnce = true;
        Intent intent = new Intent(mContext, AzanAndAlarmsPermissionsActivity.class);
        startActivity(intent);
    }

    /**
     * The date field's start icon is the calendar TextDrawable built by getDrawable().
     */
    private void setCalendarIconOnSetDateEditText() {
        mBinding.dateLET.setStartIconDrawable(getDrawable());
    }

    @Override
    public void onClick(View view) {
        // Only the date text, confirm and cancel ids are matched; a click from any other
        // registered view falls through without effect.
        if (view.getId() == mBinding.dateET.getId()) {
            showDatePicker();
        } else if (view.getId() == mBinding.buttons.confirmBTN.getId()) {
            checkPermissionAndSaveCountDown();
        } else if (view.getId() == mBinding.buttons.cancelBTN.getId()) {
            back();
        }
    }

    private void checkPermissionAndSaveCountDown() {
        if (!alarmPermissionChecker.hasAllPermissions()) {
            // Without all alarm permissions, the permissions screen opens. The exception is when
            // NotificationPermissionUtil.isEnabled() holds and that screen was already shown by this fragment.
            if (NotificationPermissionUtil.isEnabled() && isAzanAndAlarmsPermissionActivityShownOnce) {
                // Here and in the matching branch below, at most one dialog shows per click. The
                // general notification channel is checked first, and only when the
                // notification-bar switch is on; the countdown channel is checked next either way.
                // Example: with the switch off and the countdown channel disabled, the series text
                // shows. With the switch on and both channels disabled, only the notification text
                // shows. Saving runs only when neither dialog is needed.
                if (mBinding.showInNotificationBarSwitch.isChecked()
                        && !NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.general_notification_id))) {
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.enable_permision_noti_text));
                }
                else if (!NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.count_down_notification_id)))
                {
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.enable_permision_series_text));
                }
                else {
                    viewModel.saveAndEditCountDownTimer();
                }
            } else {
                navigateToAzanAndAlarmsPermissionActivity();
            }
        } else {
            // All alarm permissions are held, so the same channel checks alone decide between a
            // dialog and saving.
            if (mBinding.showInNotificationBarSwitch.isChecked()
                    && !NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.general_notification_id))) {
                NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.enable_permision_noti_text));
            }
            else if (!NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.count_down_notification_id)))
            {
                NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.enable_permision_series_text));
            }
            else {
                viewModel.saveAndEditCountDownTimer();
            }
        }
    }

    private void showDatePicker() {

        if (dateTimePickerManager == null) {
            // The picker takes this fragment as both its date listener and its time listener, so
            // one picker delivers both onDateSelected and onTimeSelected.
            dateTimePickerManager = new DefaultDateRangePicker(mContext, this, this, mContext.getString(R.string.setDate));
        }


        // Each show starts from the view model's current date and time, so reopening the picker
        // starts from the last choice.
        dateTimePickerManager.setDateTime(viewModel.getSelectedDateStruct(), viewModel.getSelectTimeStruct(), true);
        dateTimePickerManager.show();
    }

    @Override
    public void onDateSelected(StructMonth date) {
        viewModel.setSelectedDateStruct(date);
        // month is 1-based: month 7 reads calendarArray[6], and a month outside 1..12 throws
        // ArrayIndexOutOfBoundsException.
        String monthName = getResources().getStringArray(R.array.calendarArray)[date.month - 1];
        // The struct and the display text are stored separately; the text is day, month name and
        // year passed to R.string.dateFormat.
        viewModel.setDateString(getString(R.string.dateFormat, date.day, monthName, date.year));
    }


    @Override
    public void onTimeSelected(TimeOfDay timeStruct) {
        // Seconds are zeroed on the passed object before it is stored, so a pick of 14:30:45 is
        // kept as 14:30:00; the text shows only hour and minute.
        timeStruct.second = 0;
        viewModel.setSelectTimeStruct(timeStruct);
        viewModel.setTime(getString(R.string.timeFormat, timeStruct.hour, timeStruct.minute));
    }

    private void setupToolbar() {
        // Edit mode shows the edit title; otherwise the add-countdown title is used.
        String title = viewModel.isEditMode() ? getResources().getString(R.string.edit) : getResources().getString(R.string.text_add_count_down_title);
        // The toolbar is found in the current view, and this fragment receives its back clicks.
        builder.setView(getCurrView().findViewById(R.id.toolbar)).setTitle(title).setBackListener(this).build();
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    private void setOnclick() {
        mBinding.titleLET.setOnClickListener(this);
        mBinding.dateLET.setOnClickListener(this);
        mBinding.dateET.setOnClickListener(this);
        mBinding.buttons.confirmBTN.setOnClickListener(this);
        mBinding.buttons.cancelBTN.setOnClickListener(this);
    }

    private void setUpEditTextTitle() {
        // Every keystroke, and every setText from updateTitle, reaches viewModel.setTitle through
        // the watcher.
        mBinding.titleET.addTextChangedListener(new TitleTextWatcher(this));
    }

    private void setUpObservers() {
        // The second argument is the FragmentObserver case index: 0 date text, 1 finish, 2
        // message, 3 title, 4 widget switch, 5 notification switch. Using the view lifecycle owner
        // ties delivery to the view's lifecycle rather than the fragment's.
        viewModel.getDateLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        viewModel.finishFragment().observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        viewModel.getShowMessageLivedata().observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        viewModel.getShowInWidgetLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        viewModel.getShowInNotificationBarLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
    }

    private void setUpSwitches() {

        // Index 0 routes to the widget handler and 1 to the notification-bar handler inside
        // SwitchListener.
        mBinding.showInWidgetSwitch.setOnCheckedChangeListener(new SwitchListener(this, 0));
        mBinding.showInNotificationBarSwitch.setOnCheckedChangeListener(new SwitchListener(this, 1));
    }

    private TextDrawable getDrawable() {
        // The icon is a glyph string drawn in the app's icon typeface at 20sp, centered and in the
        // edit-text icon color.
        String text = mContext.getString(R.string.fontello_cal);
        int color = ContextCompat.getColor(mContext, R.color.colorIconEditText);
        final Typeface typeface = AppUtils.getIconTypeface();
        final TextDrawable textDrawable = new TextDrawable(mContext);
        textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(typeface);
        textDrawable.setText(text);
        textDrawable.setTextColor(color);
        return textDrawable;
    }

    /**
     * Opens the edit form for the countdown with this id, stored under CountDownTimerExtraKey.ID.
     */
    public static Fragment getInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(CountDownTimerExtraKey.ID.getKey(), id);
        Fragment fragment = new AddEditCountDownTimerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prefills a new countdown with a title and a date passed as a long, under the TITLE and DATE
     * keys.
     */
    public static Fragment getInstance(String title, long date) {
        Bundle bundle = new Bundle();
        bundle.putString(CountDownTimerExtraKey.TITLE.getKey(), title);
        bundle.putLong(CountDownTimerExtraKey.DATE.getKey(), date);
        Fragment fragment = new AddEditCountDownTimerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No arguments are set, so getArguments() returns null and setUpBundle receives null.
     */
    public static Fragment getInstance() {
        return new AddEditCountDownTimerFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment so it survives
        // configuration changes. setUpBundle still runs on every onCreate with the same arguments.
        viewModel = new ViewModelProvider(this).get(AddEditCountDownTimerViewModel.class);
        viewModel.setUpBundle(getArguments());

    }

    /**
     * The parameter holds the message text itself, which is shown as a short Toast.
     */
    private void showMessage(String messageId) {
        Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT).show();
    }

    private void setWidgetSwitchChecked(Boolean aBoolean) {
        mBinding.showInWidgetSwitch.setChecked(aBoolean);
    }

    private void updateDateEditText(String dateString) {
        mBinding.dateET.setText(dateString);
    }

    private void updateTitle(String title) {
        // The cursor is placed after the last character: a 4-letter title gives setSelection(4). A
        // null title fails at length().
        mBinding.titleET.setText(title);
        mBinding.titleET.requestFocus();
        mBinding.titleET.setSelection(title.length());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen pauses, such as when the permissions
        // activity is started.
        keyBoardManager.hideKeyboard(requireActivity());
    }
}
