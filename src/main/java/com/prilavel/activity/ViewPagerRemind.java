/*
 * Runs a screen that creates or edits one reminder, held in an in-memory Reminder that every click
 * handler and dialog callback writes into until confirm saves it. onCreate loads a stored reminder
 * when an "ID" extra is present, or seeds a new one with the CalendarHelper date and an optional
 * "title" extra as subject. Confirm checks the subject, takes the time, then inserts or updates
 * the Index_EVENT row, broadcasts the change and refreshes widgets. Cancel, back and the header
 * arrow each broadcast "cancel_remind" and close. Below API 16 the time is edited with plus/minus
 * text views instead of the HMPicker.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lany.picker.HMPicker;
import com.prilavel.badesaba.AppHelper;
import com.prilavel.badesaba.GlobalData;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.database.RemindDatabase;
import com.prilavel.datepicker.DateSelectDialog;
import com.prilavel.datepicker.OnDateSelectedListener;
import com.prilavel.dialog.ColorPickerDialog;
import com.prilavel.dialog.OnColorSelectedListener;
import com.prilavel.dialog.OnRepeatSelectedListener;
import com.prilavel.dialog.RepeatDialog;
import com.prilavel.model.Reminder;
import com.prilavel.model.TimeOfDay;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewPagerRemind extends BaseActivity
        implements View.OnClickListener, OnColorSelectedListener, OnRepeatSelectedListener, OnDateSelectedListener {
    private RelativeLayout rootLayout;
    private CheckBox remindCheck;
    private CheckBox repeatCheck;
    private Button repeatButton;
    private Button dateButton;
    private ImageView colorView;
    private TextView hourText;
    private TextView minuteText;
    private EditText subjectEdit;
    private EditText placeEdit;
    private EditText commentEdit;
    private CardView secondCard;
    private RelativeLayout moreLayout;
    /**
     * Working copy of the reminder being edited; most numeric fields use -1 to mean not set.
     */
    private Reminder reminder;
    /**
     * -1 means a new reminder is being created; any other value is the row id being edited.
     */
    private int reminderId = -1;
    private com.prilavel.model.PersianDate selectedDate;
    private int dayOfWeek;
    private String title = "";
    private HMPicker timePicker;
    private RemindDatabase database;
    private Button cancelButton;
    /**
     * Loaded from resources; reminder.color holds an index into this array, not a color value.
     */
    private int[] categoryColors;
    private Button confirmButton;

    /**
     * Refreshes the remind widget only when at least one instance of WidgetRemindProvider is
     * placed, while AppHelper.updateReminders runs in every case.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetRemindProvider.class));
        if (appWidgetIds.length > 0) {
            AppHelper.getInstance();
            AppHelper.updateRemindWidget(context);
        }
        AppHelper.getInstance();
        AppHelper.updateReminders(context);
    }

    /**
     * The diameter comes from the add_remind_circle_width dimension, and small halves it with
     * integer division, so a 41px dimension gives 20px.
     */
    public static ShapeDrawable createCircleDrawable(Context context, int color, boolean small) {
        int dimension = (int) context.getResources().getDimension(R.dimen.add_remind_circle_width);
        if (small) {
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
        setupLayout(R.layout.addremind, "View_AddReminder");
        categoryColors = getResources().getIntArray(R.array.remindCategoryColor);
        // Placeholder for a new reminder with seven weekday flags, one per day of the week; the
        // color indexing at the end of onCreate relies on these defaults leaving color at a valid
        // index into categoryColors.
        reminder = new Reminder(-1, -1L, "", "", "", -1, -1, -1, -1, false, false, -1, -1, false, -1, -1, 0, -1, -1, -1, new boolean[]{false, false, false, false, false, false, false});
        database = RemindDatabase.getInstance(this);
        if (database == null) {
            Toast.makeText(this, getString(R.string.error_not_found_network), Toast.LENGTH_LONG).show();
            finish();
        }
        rootLayout = findViewById(R.id.add_remind_rl_root_add_remind);
        secondCard = findViewById(R.id.add_remind_card_second);
        moreLayout = findViewById(R.id.add_remind_rl_more);
        dateButton = findViewById(R.id.btnToDate);
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        repeatButton = findViewById(R.id.add_remind_btn_repeat);
        colorView = findViewById(R.id.add_remind_iv_color);
        remindCheck = findViewById(R.id.add_remind_ch_add_remind);
        repeatCheck = findViewById(R.id.add_remind_ch_add_repeat);
        subjectEdit = findViewById(R.id.etSubject);
        placeEdit = findViewById(R.id.etPossition);
        commentEdit = findViewById(R.id.etComment);
        // Older devices use plus/minus buttons instead of the time picker
        if (Build.VERSION.SDK_INT < 16) {
            findViewById(R.id.add_remind_ll_parent_appointment_time).setVisibility(View.VISIBLE);
            hourText = findViewById(R.id.add_remind_tv_hour_show);
            minuteText = findViewById(R.id.add_remind_tv_minute_show);
            findViewById(R.id.add_remind_iv_hour_plus).setOnClickListener(this);
            findViewById(R.id.add_remind_iv_hour_minus).setOnClickListener(this);
            findViewById(R.id.add_remind_iv_minute_plus).setOnClickListener(this);
            findViewById(R.id.add_remind_iv_minute_minus).setOnClickListener(this);
        } else {
            // 24-hour mode keeps hours in 0 to 23, the same range the plus/minus handlers wrap
            // within.
            timePicker = findViewById(R.id.add_remind_timePicker);
            timePicker.setVisibility(View.VISIBLE);
            timePicker.setIs24HourView(true);
            timePicker.setSelectionDivider(new ColorDrawable(Color.RED));
            timePicker.setSelectionDividerHeight(2);
        }
        initHeader();
        // "ID" switches to edit mode, and "title" is used only to prefill the subject of a new
        // reminder; a missing title becomes "" so setText never receives null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reminderId = extras.getInt("ID", -1);
            title = extras.getString("title");
            if (title == null) {
                title = "";
            }
        } else {
            reminderId = -1;
        }
        // Runs after the header is set up so the recursive walk also reaches the header title and
        // all form fields.
        applyTypeface(this, layoutView);
        moreLayout.setOnClickListener(this);
        remindCheck.setOnClickListener(this);
        repeatCheck.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        colorView.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        dateButton.setOnClickListener(this);
        // Edit mode copies the stored date into selectedDate so the date dialog opens on it, then
        // returns early so the new-reminder defaults below are skipped.
        if (reminderId != -1) {
            reminder = RemindDatabase.getReminder(reminderId);
            selectedDate = new com.prilavel.model.PersianDate();
            selectedDate.year = reminder.year;
            selectedDate.month = reminder.month;
            selectedDate.day = reminder.day;
            dayOfWeek = reminder.dayOfWeek;
            showDate(selectedDate, dayOfWeek);
            subjectEdit.setText(reminder.subject);
            subjectEdit.setSelection(reminder.subject.length());
            colorView.setBackgroundDrawable(createCircleDrawable(this, categoryColors[reminder.color], false));
            // Because reminderId is set here, setRemindEnabled restores the stored hour and minute
            // unless the stored hour is -1.
            if (reminder.isRemind) {
                setRemindEnabled(true);
            } else {
                setRemindEnabled(false);
            }
            setRepeatVisible(reminder.isRepeat);
            showRepeatText(reminder.kindOfRepeat, reminder.periodOfRepeat);
            placeEdit.setText(reminder.place);
            commentEdit.setText(reminder.comment);
            // Expands the optional section whenever it holds saved content, so a stored place,
            // comment or repeat is not hidden behind the more row.
            if (reminder.place.length() > 0 || reminder.comment.length() > 0 || reminder.isRepeat) {
                toggleCard();
            }
            return;
        }
        // The date and weekday are copied into both selectedDate and reminder because confirm
        // reads the date only from reminder.
        CalendarHelper calendarHelper = new CalendarHelper(this);
        selectedDate = calendarHelper.getDate(1);
        dayOfWeek = calendarHelper.getDayOfWeek();
        reminder.year = selectedDate.year;
        reminder.month = selectedDate.month;
        reminder.day = selectedDate.day;
        reminder.dayOfWeek = dayOfWeek;
        showDate(selectedDate, dayOfWeek);
        subjectEdit.setText(title);
        colorView.setBackgroundDrawable(createCircleDrawable(this, categoryColors[reminder.color], false));
    }

    /**
     * Recurses through view groups and sets the global typeface on each TextView leaf; Button and
     * EditText are TextView subclasses and are styled too. Exceptions are printed and not
     * rethrown.
     */
    private void applyTypeface(Context context, View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyTypeface(context, viewGroup.getChildAt(i));
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(GlobalData.typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the header title and shows the back arrow, whose click reaches onClick's
     * header_action_navigation_back case.
     */
    private void initHeader() {
        TextView textView = layoutView.findViewById(R.id.header_title);
        textView.setTypeface(GlobalData.typeface);
        textView.setText(getString(R.string.addRemind));
        int[] headerIds = {R.id.header_action_navigation_back};
        for (int i = 0; i <= 0; i++) {
            ImageView imageView = layoutView.findViewById(headerIds[0]);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
    }

    /**
     * Besides the default back handling, sends the same "cancel_remind" broadcast as the cancel
     * button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelAndFinish();
    }

    /**
     * Dispatches on view id; every case returns, so no case falls through to the next.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_remind_ch_add_remind:
                setRemindEnabled(remindCheck.isChecked());
                return;
            case R.id.add_remind_btn_repeat:
                showRepeatDialog();
                return;
            // Ticking opens the repeat dialog at once, while unticking clears the repeat: kind -1
            // makes isRepeat false and a new seven-slot array resets every weekday to false.
            case R.id.add_remind_ch_add_repeat:
                boolean repeatChecked = repeatCheck.isChecked();
                setRepeatVisible(repeatChecked);
                if (repeatChecked) {
                    showRepeatDialog();
                    return;
                } else {
                    setRepeat(-1, -1, new boolean[7]);
                    return;
                }
            // Preselects the stored color index, or the first color when none is set.
            case R.id.add_remind_iv_color:
                ColorPickerDialog colorDialog = new ColorPickerDialog(this, categoryColors, this);
                if (reminder == null || reminder.color == -1) {
                    colorDialog.setSelected(0);
                } else {
                    colorDialog.setSelected(reminder.color);
                }
                colorDialog.show();
                return;
            // The four plus/minus cases parse the shown text, step one field and wrap it without
            // carrying into the other, so hour 0 minus gives 23 and minute 59 plus gives 0 with
            // the hour unchanged; both values are then shown and stored.
            case R.id.add_remind_iv_hour_minus:
                int hourMinus = Integer.parseInt(hourText.getText().toString()) - 1;
                int minuteOfHourMinus = Integer.parseInt(minuteText.getText().toString());
                if (hourMinus < 0) {
                    hourMinus = 23;
                }
                showTime(hourMinus, minuteOfHourMinus);
                reminder.hour = hourMinus;
                reminder.minute = minuteOfHourMinus;
                return;
            case R.id.add_remind_iv_hour_plus:
                int hourPlus = Integer.parseInt(hourText.getText().toString()) + 1;
                int minuteOfHourPlus = Integer.parseInt(minuteText.getText().toString());
                if (hourPlus > 23) {
                    hourPlus = 0;
                }
                showTime(hourPlus, minuteOfHourPlus);
                reminder.hour = hourPlus;
                reminder.minute = minuteOfHourPlus;
                return;
            case R.id.add_remind_iv_minute_minus:
                int minuteMinus = Integer.parseInt(minuteText.getText().toString()) - 1;
                int hourOfMinuteMinus = Integer.parseInt(hourText.getText().toString());
                if (minuteMinus < 0) {
                    minuteMinus = 59;
                }
                showTime(hourOfMinuteMinus, minuteMinus);
                reminder.hour = hourOfMinuteMinus;
                reminder.minute = minuteMinus;
                return;
            case R.id.add_remind_iv_minute_plus:
                int minutePlus = Integer.parseInt(minuteText.getText().toString()) + 1;
                int hourOfMinutePlus = Integer.parseInt(hourText.getText().toString());
                if (minutePlus > 59) {
                    minutePlus = 0;
                }
                showTime(hourOfMinutePlus, minutePlus);
                reminder.hour = hourOfMinutePlus;
                reminder.minute = minutePlus;
                return;
            // The dialog opens on the current selection and reports back through onDateSelected.
            case R.id.btnToDate:
                com.prilavel.model.PersianDate persianDate = selectedDate;
                DateSelectDialog dateDialog = new DateSelectDialog(this, this);
                dateDialog.date = persianDate;
                dateDialog.show();
                return;
            case R.id.cancel_btn:
                cancelAndFinish();
                return;
            // Checkbox states and trimmed text are read only at save time, so edits to them need
            // no listener of their own.
            case R.id.confirm_btn:
                boolean isRepeat = repeatCheck.isChecked();
                boolean isRemind = remindCheck.isChecked();
                String subject = subjectEdit.getText().toString().trim();
                String comment = commentEdit.getText().toString().trim();
                String place = placeEdit.getText().toString().trim();
                // On API 16 and above the picker is the only source of the time and overrides
                // whatever setRemindEnabled stored; below 16 the plus/minus handlers have already
                // written it.
                if (Build.VERSION.SDK_INT >= 16) {
                    reminder.hour = timePicker.getCurrentHour();
                    reminder.minute = timePicker.getCurrentMinute();
                }
                // A repeating reminder is never stored as one-time.
                if (reminder.isRepeat) {
                    reminder.isOneTime = false;
                }
                // A subject that is empty after trimming cancels the save with a toast and leaves
                // the screen open.
                if (subject.length() == 0) {
                    Toast.makeText(this, getString(R.string.SubjectIsEmpty), Toast.LENGTH_LONG).show();
                    return;
                }
                // Editing first checks that the row still exists; if it has gone, a new row is
                // inserted with id -1 and isOneTime false instead of updating.
                if (reminderId != -1) {
                    int id = reminderId;
                    int year = reminder.year;
                    int month = reminder.month;
                    int day = reminder.day;
                    int weekDay = reminder.dayOfWeek;
                    int hour = reminder.hour;
                    int minute = reminder.minute;
                    int period = reminder.periodOfRepeat;
                    int kind = reminder.kindOfRepeat;
                    int color = reminder.color;
                    boolean[] weeklyDays = reminder.weeklyDays;
                    // The end date is derived from the start date with the repeat kind and period
                    // and is written to the year_e, month_e and day_e columns.
                    com.prilavel.model.PersianDate endDate = RemindDatabase.calculateEndDate(year, month, day, kind, period);
                    String prefix = "Select * from Index_EVENT where ";
                    String query = prefix + ("id=" + String.valueOf(id));
                    Cursor cursor = RemindDatabase.getDatabase().rawQuery(query, null);
                    boolean exists = cursor.getCount() > 0;
                    cursor.close();
                    if (!exists) {
                        RemindDatabase.insertReminder(-1, subject, comment, place, year, month, day, weekDay, false, isRemind, hour, minute, isRepeat, period, kind, color, weeklyDays);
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
                        // The update overwrites every column of the row; booleans are stored as 1
                        // or -1 rather than 1 or 0, and cal_id is always -1.
                        String where = "id=" + String.valueOf(id);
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
                        contentValues.put("isremind", Integer.valueOf(isRemind ? 1 : -1));
                        // The isdone column receives the reminder's isOneTime flag.
                        contentValues.put("isdone", Integer.valueOf(reminder.isOneTime ? 1 : -1));
                        contentValues.put("hour_r", Integer.valueOf(hour));
                        contentValues.put("min_r", Integer.valueOf(minute));
                        contentValues.put("isrepeat", Integer.valueOf(isRepeat ? 1 : -1));
                        contentValues.put("periodofrepeat", Integer.valueOf(period));
                        contentValues.put("kindofrepeat", Integer.valueOf(kind));
                        contentValues.put("color", Integer.valueOf(color));
                        contentValues.put("year_e", Integer.valueOf(endDate.year));
                        contentValues.put("month_e", Integer.valueOf(endDate.month));
                        contentValues.put("day_e", Integer.valueOf(endDate.day));
                        contentValues.put("weekly_days_r", RemindDatabase.weekDaysToString(weeklyDays));
                        RemindDatabase.getDatabase().update("Index_EVENT", contentValues, where, null);
                    }
                    // Both edit branches broadcast "update_remind", even when the row had to be
                    // inserted again.
                    notifyRemindChanged("update_remind");
                } else {
                    // A new reminder takes every stored field from the working copy, including
                    // isOneTime, and is announced with "add_remind".
                    RemindDatabase.insertReminder(-1L, subject, comment, place, reminder.year, reminder.month, reminder.day, reminder.dayOfWeek, reminder.isOneTime,
                            isRemind, reminder.hour, reminder.minute, isRepeat, reminder.periodOfRepeat, reminder.kindOfRepeat, reminder.color, reminder.weeklyDays);
                    notifyRemindChanged("add_remind");
                }
                // Widgets are refreshed after either save path, and the screen closes only on a
                // successful save.
                updateWidgets(this);
                finish();
                return;
            case R.id.header_action_navigation_back:
                cancelAndFinish();
                return;
            case R.id.add_remind_rl_more:
                toggleCard();
                return;
            default:
                return;
        }
    }

    /**
     * Offers counts "1" to "300" as strings; periodOfRepeat is a 1-based count while the dialog
     * takes a 0-based index, so a stored period of 3 preselects index 2, and onRepeatSelected adds
     * the 1 back.
     */
    private void showRepeatDialog() {
        ArrayList countList = new ArrayList();
        for (int i = 1; i <= 300; i++) {
            countList.add(String.valueOf(i));
        }
        ArrayList typeList = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.repeat_type)));
        RepeatDialog repeatDialog = new RepeatDialog(this);
        String string = getString(R.string.make_repeat);
        String string2 = getString(R.string.repeat_type);
        String string3 = getString(R.string.repeat_count);
        repeatDialog.title = string;
        // hasTitle is set only for a non-empty title string.
        if (repeatDialog.title != null && !repeatDialog.title.equals("")) {
            repeatDialog.hasTitle = true;
        }
        repeatDialog.typeLabel = string2;
        repeatDialog.countLabel = string3;
        // A non-repeating reminder opens the dialog with no type or count selected, but its
        // weekday flags are still passed.
        if (reminder.isRepeat) {
            repeatDialog.setData(this, typeList, countList, reminder.kindOfRepeat, reminder.periodOfRepeat - 1, reminder.weeklyDays);
        } else {
            repeatDialog.setData(this, typeList, countList, -1, -1, reminder.weeklyDays);
        }
        repeatDialog.show();
    }

    /**
     * Kind -1 is the single marker for no repeat; isRepeat is derived from it so the two never
     * disagree.
     */
    private void setRepeat(int kind, int period, boolean[] weeklyDays) {
        reminder.isRepeat = kind != -1;
        reminder.kindOfRepeat = kind;
        reminder.periodOfRepeat = period;
        reminder.weeklyDays = weeklyDays;
    }

    /**
     * Both values -1 show the no-repeat label; otherwise a period of 2 shows "2", the in_period
     * text and the type name. The name is found through RepeatDialog.getTypeIndex, so kind is not
     * itself an index into repeat_type.
     */
    private void showRepeatText(int kind, int period) {
        if (kind == -1 && period == -1) {
            repeatButton.setText(R.string.without_repeat);
            return;
        }
        String[] stringArray = getResources().getStringArray(R.array.repeat_type);
        String str = (period + " ") + getString(R.string.in_period) + " " + stringArray[RepeatDialog.getTypeIndex(kind)];
        repeatButton.setText(str);
    }

    /**
     * Sends the cancel broadcast before closing, with nothing saved.
     */
    private void cancelAndFinish() {
        notifyRemindChanged("cancel_remind");
        finish();
    }

    /**
     * Also used from code paths, so it ticks or unticks the checkbox to match the button's
     * visibility.
     */
    private void setRepeatVisible(boolean visible) {
        repeatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        repeatCheck.setChecked(visible);
    }

    /**
     * Shows or hides the time area and picks the time. A new reminder, or a stored hour of -1,
     * takes the current time, and an edited reminder with a time keeps it. When disabled, hour and
     * minute become -1, though on API 16 and above confirm still reads the picker.
     */
    private void setRemindEnabled(boolean enabled) {
        rootLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        remindCheck.setChecked(enabled);
        int hour = -1;
        int minute = -1;
        if (enabled && (reminderId == -1 || reminder.hour == -1)) {
            AppHelper.getInstance();
            TimeOfDay defaultTime = AppHelper.getCurrentTime();
            minute = defaultTime.minute;
            hour = defaultTime.hour;
            setTime(hour, minute);
        } else if (enabled) {
            hour = reminder.hour;
            minute = reminder.minute;
            setTime(hour, minute);
        }
        reminder.hour = hour;
        reminder.minute = minute;
    }

    /**
     * Below API 16 the time goes to the text views; otherwise it goes to the picker.
     */
    private void setTime(int hour, int minute) {
        if (Build.VERSION.SDK_INT < 16) {
            showTime(hour, minute);
            return;
        }
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    /**
     * Only minutes are zero-padded, so 7 and 5 show as "7" and "05"; the local minuteText shadows
     * the field, hence this.minuteText.
     */
    private void showTime(int hour, int minute) {
        String minuteText = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        hourText.setText(String.valueOf(hour));
        this.minuteText.setText(minuteText);
    }

    /**
     * Swaps the optional card and the more row, so after each call exactly one of them is visible.
     */
    private void toggleCard() {
        if (secondCard.getVisibility() == View.GONE) {
            secondCard.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            return;
        }
        secondCard.setVisibility(View.GONE);
        moreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Formats the Persian date with its weekday through AppHelper for the date button label.
     */
    private void showDate(com.prilavel.model.PersianDate persianDate, int weekDay) {
        Button button = dateButton;
        AppHelper.getInstance();
        button.setText(AppHelper.formatDate(this, persianDate, weekDay));
    }

    /**
     * Stores the chosen index for saving and draws the circle from the actual color passed in.
     */
    @Override
    public final void onColorSelected(int index, int color) {
        reminder.color = index;
        ((ImageView) findViewById(R.id.add_remind_iv_color)).setBackgroundDrawable(createCircleDrawable(this, color, false));
    }

    /**
     * The dialog reports a 0-based count index, so index 0 becomes a period of 1 before it is
     * stored and shown.
     */
    @Override
    public final void onRepeatSelected(int kind, int periodIndex, boolean[] weeklyDays) {
        int period = periodIndex + 1;
        setRepeat(kind, period, weeklyDays);
        showRepeatText(kind, period);
    }

    /**
     * When no repeat was set before, cancelling unticks the checkbox and hides the button so the
     * form does not show a repeat it lacks; an existing repeat is kept.
     */
    @Override
    public final void onRepeatCanceled() {
        if (reminder.kindOfRepeat == -1) {
            setRepeatVisible(false);
        }
    }

    /**
     * Mirrors the choice into the reminder because confirm reads the date only from reminder, not
     * from selectedDate.
     */
    @Override
    public final void onDateSelected(com.prilavel.model.PersianDate persianDate, int weekDay) {
        selectedDate = persianDate;
        dayOfWeek = weekDay;
        reminder.year = selectedDate.year;
        reminder.month = selectedDate.month;
        reminder.day = selectedDate.day;
        reminder.dayOfWeek = dayOfWeek;
        showDate(persianDate, weekDay);
    }

    /**
     * Sends the action as a local broadcast and also sends "receiver_remind" through
     * ReceiverHelper, so both kinds of listener hear every add, update and cancel.
     */
    private void notifyRemindChanged(String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
        com.prilavel.calendar.ui.helper.ReceiverHelper.sendBroadcast(this, "receiver_remind");
    }
}
