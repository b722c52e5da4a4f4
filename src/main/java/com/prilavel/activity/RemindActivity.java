/*
 * Drives the screen that creates a new reminder or edits a saved one, selected by the integer
 * extra "ID". onCreate fills the form either from EventManager.getEvent or from today's date and
 * the current time. The dialog callbacks write their picks straight into the shared event object,
 * and the picker time is kept in time. On confirm, the form values plus event's date, repeat and
 * color are inserted or written to the Index_EVENT table with ContentValues. After that, listeners
 * are notified through EventBus and the reminder widget and reminders are refreshed.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.general.AppNavigator;
import com.prilavel.countdowntimer.model.TimeOfDay;
import com.prilavel.customwidget.TimePickerDialog;
import com.prilavel.data.calendar.CalendarRepository;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.model.CalendarDate;
import com.prilavel.calendar.model.DateInfo;
import com.prilavel.eventbus.EventBus;
import com.prilavel.eventbus.model.BusEvent;
import com.prilavel.permission.helper.PermissionHelper;
import com.prilavel.permission.view.snackbar.SnackBarHelper;
import com.prilavel.setting.Settings2;
import com.prilavel.remind.ColorPickerDialog;
import com.prilavel.remind.manager.EventManager;
import com.prilavel.remind.model.EventData;
import com.prilavel.remind.repeat.RepeatDialog;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;
import com.prilavel.picker.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RemindActivity extends BaseActivity implements View.OnClickListener
        , ColorPickerDialog.OnColorSelectedListener
        , RepeatDialog.OnRepeatSelectedListener
        , DatePickerDialog.OnDateSelectedListener {
    /**
     * Shown or hidden together with moreLayout by toggleMoreOptions, so exactly one of the two is
     * visible after each toggle.
     */
    private View secondCard;
    private RelativeLayout moreLayout;
    private TextView dateText, timeText;
    private Button confirmButton, cancelButton, repeatButton;
    private ImageView colorImage;
    private CheckBox remindCheck, repeatCheck;
    private EditText subjectEdit, placeEdit, commentEdit;
    /**
     * Palette loaded in onCreate; event.colorIndex indexes into it and is the value that gets
     * stored.
     */
    private int[] categoryColors;
    /**
     * Date shown in dateText; it is copied into event's year, month and day whenever it changes.
     */
    private CalendarDate selectedDate;
    private int dayOfWeek;
    /**
     * Working copy of the reminder that every dialog callback mutates; confirm reads date, repeat,
     * color and done state from here.
     */
    private EventData event;
    private EventManager eventManager;
    /**
     * -1 means a new reminder; any other value is the row id being edited.
     */
    private int eventId = -1;
    /**
     * Subject text passed in through the "title" extra, used only to prefill a new reminder.
     */
    private String title = "";
    /**
     * Time picked in the dialog; confirm copies it into event.remindHour and event.remindMinute,
     * overriding what setRemind put there.
     */
    TimeOfDay time;

    /**
     * Pushes fresh data to the reminder widget only when at least one instance of
     * WidgetRemindProvider is placed on the home screen. The reminders are refreshed in every
     * case.
     */
    public static void updateReminders(Context context) {
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetRemindProvider.class)).length > 0) {
            AppNavigator.getInstance().updateRemindWidget(context);
        }
        AppNavigator.getInstance().refreshReminders(context);
    }

    /**
     * Builds an oval color swatch whose intrinsic size comes from the add_remind_circle_width
     * dimension. For example, a 40 px dimension gives a 40x40 circle, or 20x20 when isSmall is
     * true.
     */
    public static ShapeDrawable createCircleDrawable(Context context, int color, boolean isSmall) {
        int dimension = (int) context.getResources().getDimension(R.dimen.add_remind_circle_width);
        if (isSmall) {
            dimension /= 2;
        }
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.setIntrinsicHeight(dimension);
        shapeDrawable.setIntrinsicWidth(dimension);
        shapeDrawable.setBounds(new Rect(30, 30, 30, 30));
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_add_remind, "View_AddReminder");
        categoryColors = getResources().getIntArray(R.array.remindCategoryColor);
        // Placeholder event with -1 fields and seven false weekday flags; the new-reminder path
        // below overwrites its date fields.
        event = new EventData(-1, -1L, "", "", "", -1, -1, -1, -1, false, false, -1, -1, false, -1, -1, 0, -1, -1, -1, new boolean[7]);
        eventManager = EventManager.getInstance(this);
        if (eventManager == null) {
            Toast.makeText(this, getString(R.string.error_not_found_network), Toast.LENGTH_LONG).show();
            finish();
        }
        secondCard = findViewById(R.id.add_remind_card_second);
        moreLayout = findViewById(R.id.add_remind_rl_more);
        dateText = findViewById(R.id.btnToDate_tv);
        timeText = findViewById(R.id.add_time_reminder_tv);
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        repeatButton = findViewById(R.id.add_remind_btn_repeat);
        colorImage = findViewById(R.id.add_remind_iv_color);
        remindCheck = findViewById(R.id.add_remind_ch_add_remind);
        repeatCheck = findViewById(R.id.add_remind_ch_add_repeat);
        subjectEdit = findViewById(R.id.etSubject);
        placeEdit = findViewById(R.id.etPossition);
        commentEdit = findViewById(R.id.etComment);
        ((TextView) rootView.findViewById(R.id.header_title)).setText(getString(R.string.addRemind));
        // Loop over the header action ids; only the back arrow is listed, and it is made visible
        // and routed to onClick.
        for (int i : new int[]{R.id.header_action_navigation_back}) {
            ImageView imageView = rootView.findViewById(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
        // Without extras, or without "ID", the screen opens in create mode; a missing title
        // becomes an empty string so setText never gets null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            eventId = extras.getInt("ID", -1);
            title = extras.getString("title");
            if (title == null) {
                title = "";
            }
        } else {
            eventId = -1;
        }
        // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE, so the picker starts at the
        // current 24-hour time. Edit mode replaces it just below.
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(11);
        int minute = instance.get(12);
        time = new TimeOfDay();
        time.hour = hour;
        time.minute = minute;
        showTime(hour, minute);
        moreLayout.setOnClickListener(this);
        remindCheck.setOnClickListener(this);
        repeatCheck.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        colorImage.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        // Edit mode: the stored row populates every widget. An hour or minute of -1, meaning no
        // time was saved, is shown as 0, so such a reminder displays 00:00.
        if (eventId != -1) {
            event = EventManager.getEvent(eventId);
            time.hour = event.remindHour;
            time.minute = event.remindMinute;
            if (time.hour == -1) {
                time.hour = 0;
            }
            if (time.minute == -1) {
                time.minute = 0;
            }
            showTime(time.hour, time.minute);
            selectedDate = new CalendarDate();
            selectedDate.year = event.year;
            selectedDate.month = event.month;
            selectedDate.day = event.day;
            dayOfWeek = event.dayOfWeek;
            showDate(selectedDate, dayOfWeek);
            subjectEdit.setText(event.subject);
            // Places the cursor after the existing subject text.
            subjectEdit.setSelection(event.subject.length());
            colorImage.setBackgroundDrawable(createCircleDrawable(this, categoryColors[event.colorIndex], false));
            // setRemind also keeps or refills event.remindHour and remindMinute, so it runs after
            // the time has been read from the event.
            if (event.isRemind) {
                setRemind(true);
            } else {
                setRemind(false);
            }
            setRepeatVisible(event.isRepeat);
            showRepeatText(event.repeatKind, event.repeatPeriod);
            placeEdit.setText(event.place);
            commentEdit.setText(event.comment);
            // The extra options card is opened only when one of its fields already holds data: a
            // place, a comment or a repeat.
            if (event.place.length() > 0 || event.comment.length() > 0 || event.isRepeat) {
                toggleMoreOptions();
            }
        } else {
            // Create mode: today's date from CalendarHelper becomes both the displayed date and
            // event's date, so confirming without touching the date picker saves today.
            CalendarHelper calendarHelper = new CalendarHelper(this);
            selectedDate = calendarHelper.getCurrentDate(1);
            dayOfWeek = calendarHelper.getDayOfWeek();
            EventData eventData = event;
            eventData.year = selectedDate.year;
            eventData.month = selectedDate.month;
            eventData.day = selectedDate.day;
            eventData.dayOfWeek = dayOfWeek;
            showDate(selectedDate, dayOfWeek);
            subjectEdit.setText(title);
            colorImage.setBackgroundDrawable(createCircleDrawable(this, categoryColors[event.colorIndex], false));
        }
        // The storage-permission snackbar appears only when the setting asks for it and both
        // PermissionHelper checks return true; type 1 is passed through to the builder unchanged.
        if (Settings2.getInstance(this).shouldShowPermissionWarning() && PermissionHelper.isPermissionCheckRequired()
                && PermissionHelper.checkPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            SnackBarHelper.SnackBarBuilder snackBarBuilder = new SnackBarHelper.SnackBarBuilder();
            snackBarBuilder.activity = this;
            snackBarBuilder.type = 1;
            snackBarBuilder.message = getString(R.string.snack_bar_permission_warning);
            snackBarBuilder.parentView = rootView;
            snackBarBuilder.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Ids are split over two switches; any id not matched by the first falls to the nested
        // switch in default.
        switch (view.getId()) {
            case R.id.add_remind_btn_repeat:
                showRepeatDialog();
                return;
            case R.id.add_remind_iv_color:
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, categoryColors, this);
                // The color dialog starts on the event's color, or on the first palette entry when
                // no index is set.
                if (event == null || event.colorIndex == -1) {
                    colorPickerDialog.setSelectedIndex(0);
                } else {
                    colorPickerDialog.setSelectedIndex(event.colorIndex);
                }
                colorPickerDialog.show();
                return;
            case R.id.add_remind_rl_more:
                toggleMoreOptions();
                return;
            case R.id.add_time_reminder_tv:
                // A picked time replaces the whole time object and refreshes the label; the event
                // itself is updated only on confirm.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public final void onTimeSet(TimeOfDay timeOfDay) {
                        time = timeOfDay;
                        showTime(timeOfDay.hour, timeOfDay.minute);
                    }
                });
                timePickerDialog.setTime(time.hour, time.minute);
                timePickerDialog.show();
                return;
            case R.id.btnToDate_tv:
                // The dialog receives the current selectedDate object, and its answer comes back
                // through onDateSelected.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this);
                datePickerDialog.date = selectedDate;
                datePickerDialog.show();
                return;
            case R.id.header_action_navigation_back:
                finish();
                return;
            default:
                switch (view.getId()) {
                    case R.id.add_remind_ch_add_remind:
                        setRemind(remindCheck.isChecked());
                        return;
                    case R.id.add_remind_ch_add_repeat:
                        // Checking the box opens the repeat dialog at once. Unchecking it clears
                        // kind and period to -1 and resets all seven weekday flags, which also
                        // sets event.isRepeat to false.
                        boolean isChecked = repeatCheck.isChecked();
                        setRepeatVisible(isChecked);
                        if (isChecked) {
                            showRepeatDialog();
                            return;
                        } else {
                            setRepeat(-1, -1, new boolean[7]);
                            return;
                        }
                    case R.id.cancel_btn:
                        finish();
                        return;
                    case R.id.confirm_btn:
                        // Text fields are trimmed, so a subject made only of spaces counts as
                        // empty. The picked time is copied into event before the subject check, so
                        // a rejected save still leaves it there.
                        boolean isRepeat = repeatCheck.isChecked();
                        boolean isRemind = remindCheck.isChecked();
                        String subject = subjectEdit.getText().toString().trim();
                        String comment = commentEdit.getText().toString().trim();
                        String place = placeEdit.getText().toString().trim();
                        event.remindHour = time.hour;
                        event.remindMinute = time.minute;
                        // A repeating event is saved as not done, so the next occurrence is
                        // pending again.
                        if (event.isRepeat) {
                            event.isDone = false;
                        }
                        if (subject.length() == 0) {
                            Toast.makeText(this, getString(R.string.SubjectIsEmpty), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Edit mode reads every field from event, including values just changed by
                        // the dialogs, and derives the repeat end date from the start date plus
                        // kind and period.
                        int id = eventId;
                        if (id != -1) {
                            int year = event.year;
                            int month = event.month;
                            int day = event.day;
                            int weekDay = event.dayOfWeek;
                            int hour = event.remindHour;
                            int minute = event.remindMinute;
                            int repeatPeriod = event.repeatPeriod;
                            int repeatKind = event.repeatKind;
                            int color = event.colorIndex;
                            boolean[] weeklyDays = event.weeklyDays;
                            CalendarDate endDate = EventManager.getEndDate(year, month, day, repeatKind, repeatPeriod);
                            String query = "Select * from Index_EVENT where ".concat(String.valueOf("id=".concat(String.valueOf(id))));
                            SQLiteDatabase database = EventManager.getDatabase();
                            int exists = 0;
                            // The row lookup only checks whether any row matches; the cursor is
                            // closed before either branch writes.
                            Cursor cursor = database.rawQuery(query, null);
                            if (cursor.getCount() > 0) {
                                exists = 1;
                            }
                            cursor.close();
                            // The event may have been removed meanwhile; insert it again instead of updating.
                            if (exists == 0) {
                                // Re-inserted rows always start with isDone false, unlike the
                                // update branch, which keeps event.isDone.
                                EventManager.insertEvent(subject, comment, place, year, month, day, weekDay, false, isRemind, hour, minute, isRepeat, repeatPeriod, repeatKind, color, weeklyDays);
                            } else {
                                if (subject == null) {
                                    subject = "";
                                }
                                if (comment == null) {
                                    comment = "";
                                }
                                if (place == null) {
                                    place = "";
                                }
                                // The update matches on the same id it writes back, so the row
                                // keeps its id. cal_id is written as -1 on every edit.
                                String whereClause = "id=".concat(String.valueOf(id));
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("id", Integer.valueOf(id));
                                contentValues.put("cal_id", -1L);
                                contentValues.put("subject", subject);
                                contentValues.put("comment", comment);
                                contentValues.put("place", place);
                                contentValues.put("year_s", Integer.valueOf(year));
                                contentValues.put("month_s", Integer.valueOf(month));
                                contentValues.put("day_s", Integer.valueOf(day));
                                contentValues.put("dayofweek", Integer.valueOf(weekDay));
                                // Booleans are stored as 1 for true and -1 for false, not 0.
                                contentValues.put("isremind", Integer.valueOf(isRemind ? 1 : -1));
                                contentValues.put("isdone", Integer.valueOf(event.isDone ? 1 : -1));
                                contentValues.put("hour_r", Integer.valueOf(hour));
                                contentValues.put("min_r", Integer.valueOf(minute));
                                contentValues.put("isrepeat", Integer.valueOf(isRepeat ? 1 : -1));
                                contentValues.put("periodofrepeat", Integer.valueOf(repeatPeriod));
                                contentValues.put("kindofrepeat", Integer.valueOf(repeatKind));
                                contentValues.put("color", Integer.valueOf(color));
                                // End date columns come from getEndDate, so they change whenever
                                // the start date or repeat settings change.
                                contentValues.put("year_e", Integer.valueOf(endDate.year));
                                contentValues.put("month_e", Integer.valueOf(endDate.month));
                                contentValues.put("day_e", Integer.valueOf(endDate.day));
                                // Weekly days are written through EventManager's encoder rather
                                // than as separate columns.
                                contentValues.put("weekly_days_r", EventManager.encodeWeeklyDays(weeklyDays));
                                EventManager.getDatabase().update("Index_EVENT", contentValues, whereClause, null);
                            }
                            // Calendar listeners are told about the change before the widget and
                            // reminders refresh and the screen closes.
                            notifyCalendarUpdate();
                        } else {
                            // New reminders take date, time, repeat, color and done state directly
                            // from event. Both edit paths and this insert end at updateReminders
                            // and finish.
                            EventManager.insertEvent(subject, comment, place, event.year, event.month, event.day, event.dayOfWeek, event.isDone, isRemind, event.remindHour, event.remindMinute, isRepeat, event.repeatPeriod, event.repeatKind, event.colorIndex, event.weeklyDays);
                            notifyCalendarUpdate();
                        }
                        updateReminders(this);
                        finish();
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Zero-pads both parts to two digits: hour 9 and minute 5 give "09:05", and 14 and 30 give
     * "14:30".
     */
    private void showTime(int hour, int minute) {
        String minuteText = minute < 10 ? "0".concat(String.valueOf(minute)) : String.valueOf(minute);
        timeText.setText((hour < 10 ? "0".concat(String.valueOf(hour)) : String.valueOf(hour)) + ":" + minuteText);
    }

    /**
     * The count choices are the strings "1" to "300". The dialog works with their zero-based
     * index, so a stored period of 3 is passed as index 2, and onRepeatSelected adds the 1 back.
     */
    private void showRepeatDialog() {
        List counts = new ArrayList();
        for (int i = 1; i <= 300; i++) {
            counts.add(String.valueOf(i));
        }
        ArrayList repeatTypes = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.repeat_type)));
        RepeatDialog repeatDialog = new RepeatDialog(this);
        String string = getString(R.string.make_repeat);
        String string2 = getString(R.string.repeat_type);
        String string3 = getString(R.string.repeat_count);
        repeatDialog.title = string;
        // The title row is enabled only for a non-null, non-empty title string.
        if (!(repeatDialog.title == null || repeatDialog.title.equals(""))) {
            repeatDialog.hasTitle = true;
        }
        repeatDialog.typeTitle = string2;
        repeatDialog.countTitle = string3;
        // A repeating event opens with its saved kind and period selected; otherwise both are -1.
        // The current weekday flags are passed in either case.
        if (event.isRepeat) {
            repeatDialog.setup(this, repeatTypes, counts, event.repeatKind, event.repeatPeriod - 1, event.weeklyDays);
        } else {
            repeatDialog.setup(this, repeatTypes, counts, -1, -1, event.weeklyDays);
        }
        repeatDialog.show();
    }

    /**
     * isRepeat is derived from kind alone: any kind other than -1 marks the event as repeating,
     * whatever the period is.
     */
    private void setRepeat(int kind, int period, boolean[] weeklyDays) {
        event.isRepeat = kind != -1;
        event.repeatKind = kind;
        event.repeatPeriod = period;
        event.weeklyDays = weeklyDays;
    }

    /**
     * Both values at -1 show the no-repeat label. Otherwise the label is the period, the in_period
     * word, and the type name that RepeatDialog.getTypeIndex maps from kind; period 2 gives "2",
     * the word, then that name.
     */
    private void showRepeatText(int kind, int period) {
        if (kind == -1 && period == -1) {
            repeatButton.setText(R.string.without_repeat);
            return;
        }
        Button button = repeatButton;
        String[] stringArray = getResources().getStringArray(R.array.repeat_type);
        button.setText(period + " " + getString(R.string.in_period) + " " + stringArray[RepeatDialog.getTypeIndex(kind)]);
    }

    /**
     * Keeps the repeat checkbox in step with the button, so callers such as onRepeatDismissed also
     * uncheck the box.
     */
    private void setRepeatVisible(boolean visible) {
        if (visible) {
            repeatButton.setVisibility(View.VISIBLE);
        } else {
            repeatButton.setVisibility(View.GONE);
        }
        repeatCheck.setChecked(visible);
    }

    /**
     * Disabling sets both remind fields to -1. Enabling keeps the saved time on an edited event
     * that has one, and otherwise takes the current time from CalendarRepository.
     */
    private void setRemind(boolean enabled) {
        remindCheck.setChecked(enabled);
        int hour = -1;
        int minute;
        // New events and events without a saved time start from the current time.
        if (enabled && (eventId == -1 || event.remindHour == -1)) {
            new CalendarRepository();
            DateInfo now = CalendarRepository.getCurrentTime();
            minute = now.minute;
            hour = now.hour;
        } else if (enabled) {
            hour = event.remindHour;
            minute = event.remindMinute;
        } else {
            minute = -1;
        }
        event.remindHour = hour;
        event.remindMinute = minute;
    }

    /**
     * Hides the "more" row once the second card is shown; the row shows again only when the card
     * is hidden by another call.
     */
    private void toggleMoreOptions() {
        if (secondCard.getVisibility() == View.GONE) {
            secondCard.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            return;
        }
        secondCard.setVisibility(View.GONE);
        moreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Label text comes from AppNavigator.formatDate using both the date and its weekday value.
     */
    private void showDate(CalendarDate calendarDate, int weekDay) {
        TextView textView = dateText;
        AppNavigator.getInstance();
        textView.setText(AppNavigator.formatDate(this, calendarDate, weekDay));
    }

    @Override
    public final void onColorSelected(int colorIndex, int color) {
        // Only the palette index is stored; the swatch is drawn from the color value the dialog
        // passes.
        event.colorIndex = colorIndex;
        ((ImageView) findViewById(R.id.add_remind_iv_color)).setBackgroundDrawable(createCircleDrawable(this, color, false));
    }

    @Override
    public final void onRepeatSelected(int kind, int periodIndex, boolean[] weeklyDays) {
        // The dialog reports a zero-based index into the 1 to 300 list, so index 0 becomes period
        // 1.
        int period = periodIndex + 1;
        setRepeat(kind, period, weeklyDays);
        showRepeatText(kind, period);
    }

    @Override
    public final void onRepeatDismissed() {
        // Closing the dialog without a repeat kind hides the repeat button and unchecks the box,
        // so the checkbox never stays on with no repeat set.
        if (event.repeatKind == -1) {
            setRepeatVisible(false);
        }
    }

    @Override
    public final void onDateSelected(CalendarDate calendarDate, int weekDay) {
        // The new date goes into both selectedDate and event, so the next date picker shows it and
        // confirm saves it.
        selectedDate = calendarDate;
        dayOfWeek = weekDay;
        event.year = selectedDate.year;
        event.month = selectedDate.month;
        event.day = selectedDate.day;
        event.dayOfWeek = dayOfWeek;
        showDate(calendarDate, weekDay);
    }

    /**
     * Posts two bus events, "updateCalendarInfo" and "ShowRemind", each with the payload "update",
     * so subscribers can reload.
     */
    private static void notifyCalendarUpdate() {
        EventBus.getInstance().post(new BusEvent("updateCalendarInfo", "update"));
        EventBus.getInstance().post(new BusEvent("ShowRemind", "update"));
    }
}
