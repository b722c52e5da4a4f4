/*
 * Runs the screen that creates a new day countdown or edits an existing one, chosen by an integer
 * id passed in the intent extras. onCreate sets up the model, database, views and a default time
 * of now, reads the extras, and then either loads the stored counter or fills in today's date. The
 * chosen solar date (solarDateFrom, dayOfWeekFrom) and time (timeModel) live in fields that the
 * date and time dialogs update. manageConfirm turns them into Gregorian milliseconds and validates
 * them. It then saves through CountDownManager, reschedules, sends a local "add_Counter" or
 * "update_Counter" broadcast and closes the screen.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prilavel.badesaba.CalendarHelper;
import com.prilavel.badesaba.R;
import com.prilavel.base.HeaderBar;
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver;
import com.prilavel.widget.countdown.WidgetCountDownProvider;

import calendarutil.CalendarUtils;
import converter.CalendarConverter;
import countdownmanager.CountDownManager;
import counterdb.CountDownDatabase;
import countermodel.CountDownTimerModel;
import datemodel.DateInfo;
import datepicker.DatePickerDialog;
import dateutil.DateUtils;
import eventlog.EventLogger;
import helper.MathHelper;
import textutil.EditTextHelper;
import timemodel.TimeOfDay;
import uihelper.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class AddDayCounterActivity extends BaseActivity implements View.OnClickListener, HeaderBar.HeaderBarListener, DatePickerDialog.DatePickerListener {

    /**
     * Extra key for the counter id; a missing key or -1 opens the screen in create mode.
     */
    public static final String ID_NO = "ID";
    private static final String TITLE_SUBJECT = "title";
    private EditText etSubject;
    private TextView btnChooseStartDate, add_time_counter_date_tv;
    private Button btnConfirm, btnCancel;
    private CheckBox cbAddWidget;
    private CheckBox cbAddOnNotifyBar;
    private CountDownTimerModel countDownTimerModel;
    /**
     * Stays -1 for a new counter; initBundle replaces it with the id to edit.
     */
    private int ID_RECEIVE = -1;
    private LinearLayout showOnWidget_linear, showOnNotifyBar_linear;
    private CountDownDatabase manageDBCountDownTimer;
    private String title = "";
    /**
     * Hour and minute of the countdown end; setTime fills it first, and the edit load or the time
     * dialog can overwrite it.
     */
    public TimeOfDay timeModel;
    /**
     * End date in the solar calendar; it is converted to Gregorian only when the user confirms.
     */
    private DateInfo solarDateFrom;
    private int dayOfWeekFrom;

    // region override methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.add_day_counter, "View_AddCounterDay");

        // The order matters: initVariable must run before setTime, because setTimeView writes into
        // the time label, and initBundle must run before the ID_RECEIVE check below.
        initData();
        initVariable();
        setTime();
        setHeaderTitleAndBackIcon();
        initBundle();
        setOnclick();

        // The edit path replaces the current-time default that setTime already applied.
        if (ID_RECEIVE != -1)
            loadDataForEdit(ID_RECEIVE);
        else
            setDefaultValue();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_day_counter_date_btn:
                manageSelectDate(solarDateFrom);
                break;
            case R.id.confirm_btn:
                manageConfirm();
                break;
            case R.id.cancel_btn:
                manageCancel();
                break;
            case R.id.ll_show_on_widget:
                // Tapping the row clicks the checkbox, which toggles it and also sends its own id
                // through this listener.
                cbAddWidget.performClick();
                break;
            case R.id.ll_show_on_notify_bar:
                cbAddOnNotifyBar.performClick();
                break;
            case R.id.add_day_counter_add_widget:
                manageAddToWidget(cbAddWidget.isChecked());
                break;
            case R.id.add_day_counter_add_notify_bar:
                manageAddToNotifyBar(cbAddOnNotifyBar.isChecked());
                break;
            case R.id.add_time_counter_date_tv:
                showTimePickerDialog();
                break;
        }
    }

    @Override
    public void onBackClick() {
        manageCancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        manageCancel();
    }

    @Override
    public void OnSelectDate(DateInfo dates, DateInfo chlctns, int dayOfWeek) {
        // Only the first date and the weekday are kept; the second DateInfo argument is ignored.
        solarDateFrom = dates;
        dayOfWeekFrom = dayOfWeek;
        setDateText(dates, dayOfWeek);
    }

    @Override
    public void OnBackPressedSelectDate() {

    }
    // endregion

    // region initialize methods

    private void initData() {
        // Empty model with id -1 that the create path fills in; the edit path replaces it with the
        // stored counter.
        countDownTimerModel = new CountDownTimerModel(-1, "", "", -1, -1, false, false);
        manageDBCountDownTimer = CountDownDatabase.getInstance(this);
        if (manageDBCountDownTimer == null) {
            showToastMessage(getString(R.string.error_un_expected));
            finish();
        }
    }

    private void initVariable() {
        btnChooseStartDate = findViewById(R.id.add_day_counter_date_btn);
        add_time_counter_date_tv = findViewById(R.id.add_time_counter_date_tv);
        btnConfirm = findViewById(R.id.confirm_btn);
        btnCancel = findViewById(R.id.cancel_btn);
        showOnWidget_linear = findViewById(R.id.ll_show_on_widget);
        showOnNotifyBar_linear = findViewById(R.id.ll_show_on_notify_bar);
        cbAddWidget = findViewById(R.id.add_day_counter_add_widget);
        cbAddOnNotifyBar = findViewById(R.id.add_day_counter_add_notify_bar);
        etSubject = findViewById(R.id.etSubject_add_day_counter);
    }

    private void setDefaultValue() {

        solarDateFrom = getCurrentDate();
        dayOfWeekFrom = getCurrentDayOfWeek();

        setDateText(solarDateFrom, dayOfWeekFrom);

        etSubject.setText(title);
        etSubject.requestFocus();
    }

    /**
     * data from intent extras
     */

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ID_RECEIVE = bundle.getInt(ID_NO, -1);
            // getString returns null when the key is absent, so the title is normalized to ""
            // before it fills the subject field.
            title = bundle.getString(TITLE_SUBJECT);
            if (title == null) {
                title = "";
            }
        } else
            ID_RECEIVE = -1;
    }

    private void loadDataForEdit(int id) {
        // The loaded model keeps its stored id, which the scheduler cancel in manageConfirm relies
        // on.
        countDownTimerModel = manageDBCountDownTimer.getCounter(id);
        setEditVariable(countDownTimerModel);
        setEditOnUi();
        etSubject.requestFocus();
    }

    private void setOnclick() {
        cbAddWidget.setOnClickListener(this);
        cbAddOnNotifyBar.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnConfirm.setSelected(true);
        btnCancel.setOnClickListener(this);
        btnChooseStartDate.setOnClickListener(this);
        showOnWidget_linear.setOnClickListener(this);
        showOnNotifyBar_linear.setOnClickListener(this);
        add_time_counter_date_tv.setOnClickListener(this);
    }

    // endregion

    // region utils

    private DateInfo getCurrentDate() {
        CalendarConverter calendar = new CalendarConverter(this, 3);
        // The converter's current date is used as the default solar end date.
        return calendar.getDate(1);
    }

    private int getCurrentDayOfWeek() {
        CalendarConverter calendar = new CalendarConverter(this, 3);

        return calendar.getDayOfWeek();
    }

    /**
     * Uses the shared CalendarUtils instance, so each call overwrites its solar date before
     * reading the Gregorian result.
     */
    private DateInfo getGregorianDate(DateInfo fromDate) {
        CalendarUtils calendar = CalendarUtils.getInstance();
        calendar.setSolarDate(fromDate);

        return calendar.toGregorianDate();
    }

    private void setDateText(DateInfo fromDate, int dayOfWeekFrom) {
        CalendarHelper calendarHelper = CalendarHelper.getInstance();
        btnChooseStartDate.setText(calendarHelper.getDateText(this, fromDate, dayOfWeekFrom));
    }

    private long getCurrentGregorianDate() {
        return Calendar.getInstance()
                .getTimeInMillis();
    }

    /**
     * The Calendar starts at the current moment, so only year, month, day, hour and minute are
     * replaced and seconds and milliseconds stay from now. DateInfo months count from 1, so month
     * 3 becomes Calendar.MONTH 2.
     */
    private long getGregorianMilliSecondDate() {
        DateInfo gregorian = getGregorianDate(solarDateFrom);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, gregorian.year);
        calendar.set(Calendar.MONTH, gregorian.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, gregorian.day);

        // timeModel must not be null here; setTime always sets it during onCreate.
        calendar.set(Calendar.HOUR_OF_DAY, timeModel.hour);
        calendar.set(Calendar.MINUTE, timeModel.minute);

        return calendar.getTimeInMillis();
    }

    // endregion

    // region methods
    private void manageAddToWidget(boolean isAdd) {
        cbAddWidget.setChecked(isAdd);
    }

    private void manageAddToNotifyBar(boolean isAdd) {
        cbAddOnNotifyBar.setChecked(isAdd);
    }

    private void manageSelectDate(DateInfo dateInfo) {
        DatePickerDialog dialog = new DatePickerDialog(this, this);
        // The dialog opens on the current selection, and the result returns through OnSelectDate.
        dialog.selectedDate = dateInfo;
        dialog.show();
    }

    /**
     * Checks run in this order: empty subject, empty date label, then an end time that is not
     * strictly after now. The first failing check shows a toast and leaves the screen open.
     */
    private void manageConfirm() {
        boolean isAddOnNotifyBar = cbAddOnNotifyBar.isChecked();
        boolean isAddOnWidget = cbAddWidget.isChecked();
        String subject = EditTextHelper.getTrimmedText(etSubject);
        String beginDateString = btnChooseStartDate.getText().toString()
                .trim();
        long currentTime = getCurrentGregorianDate();
        long selectedTime = getGregorianMilliSecondDate();

        if (subject.length() == 0) {
            showToastMessage(getString(R.string.SubjectIsEmpty));
        } else if (beginDateString.length() == 0) {
            showToastMessage(getString(R.string.DateIsEmpty));
        } else if (selectedTime <= currentTime) {
            showToastMessage(getString(R.string.selected_time_error));
        } else {

            // This is only a warning; the counter is still saved with hasWidget set even when no
            // countdown widget is on the home screen.
            if (isAddOnWidget && (!hasWidgetCountDown())) {
                showToastMessage(getString(R.string.Disable_widget_warning));
            }

            String startLabel;
            countDownTimerModel.title = subject;
            countDownTimerModel.hasNotify = isAddOnNotifyBar;
            countDownTimerModel.hasWidget = isAddOnWidget;
            // createTime is reset to now on edits as well as on new counters.
            countDownTimerModel.createTime = currentTime;
            countDownTimerModel.endTime = selectedTime;
            CountDownManager controlCountDown = new CountDownManager(this);
            if (ID_RECEIVE != -1) {

                if (countDownTimerModel.hasWidget) {
                    controlCountDown.updateWidget(this);
                }

                if (countDownTimerModel.hasNotify) {
                    // Re-posts a notification for each counter the database currently flags, read
                    // before this counter's new values are written below.
                    ArrayList<CountDownTimerModel> listCounter = controlCountDown.database.getNotifyCounters();
                    for (CountDownTimerModel counter : listCounter) {
                        controlCountDown.notificationHelper.showNotification(
                                controlCountDown.notificationHelper.createNotification(
                                        controlCountDown.notificationHelper.contentBuilder.build(counter)),
                                counter.id);
                    }
                }

                controlCountDown.database.update(countDownTimerModel, ID_RECEIVE);

                if (countDownTimerModel.hasNotify) {
                    controlCountDown.addNotification(countDownTimerModel);
                } else {
                    controlCountDown.removeNotification(countDownTimerModel);
                }

                // The old schedule is cancelled before the new one is scheduled, so an edited end
                // time replaces the earlier alarm.
                controlCountDown.scheduler.cancel(countDownTimerModel.id);
                controlCountDown.scheduler.schedule(countDownTimerModel);
                controlCountDown.refresh();
                CounterAlarmReceiver.scheduleAlarm(controlCountDown.context);

                manageDBCountDownTimer.update(countDownTimerModel, ID_RECEIVE);
                startLabel = "update_Counter";

                // DayCounterActivity listens for this action and reloads the edited row.
                sendBroadcastChangeItem(startLabel);


                emitAction("update");
            } else {
                // The row id returned by insert is cast to int and stored on the model, because
                // the scheduler and notifications need it.
                countDownTimerModel.id = (int) controlCountDown.database.insert(countDownTimerModel);

                if (countDownTimerModel.hasWidget) {
                    controlCountDown.updateWidget(this);
                }

                if (countDownTimerModel.hasNotify) {
                    if (countDownTimerModel.hasNotify) {
                        controlCountDown.addNotification(countDownTimerModel);
                    } else {
                        controlCountDown.removeNotification(countDownTimerModel);
                    }
                }

                controlCountDown.scheduler.schedule(countDownTimerModel);
                controlCountDown.refresh();
                CounterAlarmReceiver.scheduleAlarm(this);
                startLabel = "add_Counter";

                sendBroadcastChangeItem(startLabel);


                emitAction("update");
            }
            // The screen closes only after a successful save; validation failures return earlier
            // with a toast.
            finish();
        }
    }

    private void emitAction(String action) {
        // Both the add path and the edit path log the same "update" action under the
        // "dayCounterCard" category.
        EventLogger.logEvent("dayCounterCard", action, DateUtils.getTimestamp());
    }

    private void manageCancel() {
        finish();
    }

    // endregion

    // region other features
    private void sendBroadcastChangeItem(String message) {
        // A LocalBroadcastManager broadcast reaches only receivers registered in this app process.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(message));
    }

    /**
     * Rebuilds the edit fields from the stored end time: the date becomes solarDateFrom, and the
     * hour and minute go into a new timeModel.
     */
    private void setEditVariable(CountDownTimerModel counter) {
        Calendar calendarDateBegin = Calendar.getInstance();
        calendarDateBegin.setTimeInMillis(counter.endTime);

        solarDateFrom = convertDate(calendarDateBegin);
        int hour = calendarDateBegin.get(Calendar.HOUR_OF_DAY);
        int minute = calendarDateBegin.get(Calendar.MINUTE);


        timeModel = new TimeOfDay();
        timeModel.hour = hour;
        timeModel.minute = minute;


        dayOfWeekFrom = getDayOfWeek(calendarDateBegin);
    }

    /**
     * Converts a Gregorian Calendar to a solar DateInfo through a Julian day number, using a new
     * CalendarUtils instance rather than the shared one.
     */
    private DateInfo convertDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        CalendarUtils astroGregorianCalendar = new CalendarUtils();
        double fullYear = year;
        // years below 1000 are taken as offsets from 1900
        if (fullYear < 1000.0) {
            fullYear += 1900.0;
        }
        // The rounded Julian day must be stored on the converter before toSolarDate reads it.
        astroGregorianCalendar.julianDay = MathHelper.roundValue(0.5, 86400.0,
                astroGregorianCalendar.toJulianDay(fullYear, month, day));
        return astroGregorianCalendar.toSolarDate();
    }

    private int getDayOfWeek(Calendar calendar) {

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Modulo 7 maps Saturday to 0
        // and keeps Sunday through Friday as 1 through 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) % 7);
    }

    private void setEditOnUi() {

        setDateText(solarDateFrom, dayOfWeekFrom);
        setTimeView(timeModel.hour, timeModel.minute);

        etSubject.setText(countDownTimerModel.title);
        // Places the cursor after the loaded title.
        etSubject.setSelection(countDownTimerModel.title.length());

        if (countDownTimerModel.hasWidget)
            manageAddToWidget(true);
        else manageAddToWidget(false);

        if (countDownTimerModel.hasNotify)
            manageAddToNotifyBar(true);
        else manageAddToNotifyBar(false);
    }

    /**
     * True when at least one instance of WidgetCountDownProvider is placed.
     */
    private boolean hasWidgetCountDown() {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        ComponentName thisWidget = new ComponentName(this, WidgetCountDownProvider.class);
        int[] appWidgetIds = widgetManager.getAppWidgetIds(thisWidget);
        return appWidgetIds.length > 0;
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(R.string.add_day_counter);
        headerBar.listener = this;
        headerBar.build();
    }

    /**
     * Defaults the end time to the current hour and minute.
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);


        timeModel = new TimeOfDay(hour, minute);

        setTimeView(hour, minute);
    }

    /**
     * Formats the time as two-digit HH:MM; for example, hour 9 and minute 5 give "09:05". The
     * minute is padded through the builder and the hour through string concatenation.
     */
    public final void setTimeView(int hour, int minute) {
        StringBuilder builder = new StringBuilder();
        String minuteText;
        String hourText;
        if (minute < 10)
            builder.append("0");
        else
            builder.append("");
        minuteText = builder.append(minute)
                .toString();

        if (hour < 10) {
            hourText = "0" + hour;
        } else {
            hourText = "" + hour;
        }
        add_time_counter_date_tv.setText(hourText + ":" + minuteText);
    }

    private void showTimePickerDialog() {

        // Confirm updates timeModel in place and refreshes the label; cancel leaves the time
        // unchanged.
        TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.TimePickerListener() {
            @Override
            public void behaviorDialogConfirmPressed(int hour, int minute) {
                timeModel.hour = hour;
                timeModel.minute = minute;
                setTimeView(hour, minute);
            }

            @Override
            public void behaviorDialogCancelPressed(boolean backPress) {

            }
        });
        // The picker starts on the time currently chosen.
        dialog.hour = timeModel.hour;
        dialog.minute = timeModel.minute;
        dialog.show();
    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG)
                .show();
    }
    // endregion
}
