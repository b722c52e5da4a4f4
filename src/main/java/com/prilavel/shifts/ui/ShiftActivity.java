/*
 * Lists the stored shift schedules, marks the one matching the saved schedule as active, and lets
 * the user choose a start date for it with year, month and day spinners. Creation and each resume
 * reload the kind lists from the Shift table and recompute the active index. Resume also builds
 * one row per schedule for the recycler list. Row menu actions arrive through onIndexChanged and
 * either open the definition screen to edit a schedule or delete it after a confirmation dialog.
 * On pause the active schedule, chosen date, activation switch and calendar checkbox are written
 * to preferences; update events are then posted and notifications and shift widgets are refreshed.
 */
package com.prilavel.shifts.ui;

import app.di4.AppContextProvider;

import dialog.DialogBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.ArrayList;

import analytics.ScreenTracker;
import unnamed.AbstractDate;
import app.location3.AppSettings;
import unnamed.CalendarDateProvider;
import unnamed.ViewUtils2;
import dialog.WarningDialog;
import app.multi.EventChannel;
import app.data.TaggedValue;
import unnamed.FontProvider;
import unnamed.PageIndexListener;
import app.notification4.NotificationHelper;
import unnamed.ShiftListAdapter;
import unnamed.ShiftRow;
import unnamed.ShiftSwitchListener;
import app.shift.db.ShiftDao;
import unnamed.StringUtils;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;

public class ShiftActivity extends Hilt_ShiftActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, PageIndexListener, ToolbarBackListener {
    public static final int NO_SHIFT_INDEX = 0;

    /**
     * One ShiftRow per entry of shiftKindLists, built in the same order, so a list position
     * addresses the same schedule in both lists and in the adapter.
     */
    public ArrayList shiftRows;
    public ShiftListAdapter shiftAdapter;
    public WarningDialog deleteWarningDialog;
    public AppSettings prefsHolder;

    /**
     * Holds one String[] per Shift table row, made by splitting kind_shift on commas; loadShifts
     * replaces it each time it runs.
     */
    public ArrayList shiftKindLists;
    // shift kinds of the active schedule
    public String[] currentShiftKinds;

    // selected shift schedule in shift list
    public String selectedShiftKind = null;
    // index of active shift schedule. If not active, will be -1
    public int activeShiftIndex = -1;

    // base / selected
    public int baseYear; // هم سال، برای مقداردهی کردن
    public int selectedYear, selectedMonth, selectedDay; // س م ر  برای مقازدهی اولیه اسپینر ها

    public int savedYear, savedMonth, savedDay;// last save selected

    public TextView yearLabel, monthLabel, dayLabel;
    public Spinner yearSpinner, monthSpinner, daySpinner;
    /**
     * Holds 81 year labels, 40 either side of baseYear, and the day labels 1 to 31; 30-day months
     * show only the first 30 of these through a smaller adapter count.
     */
    public final String[] yearValues = new String[81], dayValues = new String[31];
    public String[] monthNames = new String[12];

    public RecyclerView shiftRecyclerView;
    public SwitchMaterial activeSwitch;
    /**
     * Mirrors the calendar checkbox; it is written to "shiftCalendarShow" only in onPause.
     */
    public boolean showShiftCalendar;
    /**
     * Position of the row a menu action applies to; onIndexChanged reads it together with
     * selectedShiftKind.
     */
    public int selectedShiftIndex;

    @Override
    public final void onResume() {
        super.onResume();
        //اطلاعات مربوط به شیفت از دیتابیس دریافت می شود
        loadShifts();
        loadSavedShiftIndex();
        int shiftNumber;

        shiftRows = new ArrayList<>();

        // Joins each kind array back into its comma form, dropping the trailing comma, because
        // getShiftIdByKind looks schedules up by that stored string.
        for (int i = 0; i < shiftKindLists.size(); i++) {
            String[] currentKinds = (String[]) shiftKindLists.get(i);

            StringBuilder sb = new StringBuilder();
            for (int ic = 0; ic < currentKinds.length; ic++) {
                sb.append(currentKinds[ic])
                        .append(",");
            }

            ShiftDao shiftTable = ShiftDao.getInstance();
            shiftNumber = shiftTable.getShiftIdByKind(sb.toString().substring(0, sb.toString().length() - 1));

            ShiftRow shiftRow;
            // The third argument flags the active schedule. The fourth is true when the id found
            // for this schedule is 1000 or more.
            if (i == activeShiftIndex) {
                shiftRow = new ShiftRow((String[]) shiftKindLists.get(i), describeShiftPattern((String[]) shiftKindLists.get(i)), true, shiftNumber >= 1000);
            } else {
                shiftRow = new ShiftRow((String[]) shiftKindLists.get(i), describeShiftPattern((String[]) shiftKindLists.get(i)), false, shiftNumber >= 1000);
            }
            shiftRows.add(shiftRow);
        }

        //جدا کردن شیفت فعال
        if (activeShiftIndex != -1) {
            ((ShiftRow) shiftRows.get(activeShiftIndex)).current = true;
            currentShiftKinds = ((ShiftRow) shiftRows.get(activeShiftIndex)).kinds;
        }

        shiftAdapter = new ShiftListAdapter(this, shiftRows, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        shiftRecyclerView.setLayoutManager(layoutManager);
        shiftRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows are selectable only while the activation switch is on, matching the disabled
        // content in updateCalendarVisibility.
        shiftAdapter.selectable = activeSwitch.isChecked();
        shiftRecyclerView.setAdapter(shiftAdapter);
    }

    /**
     * Turns a kind sequence into a run-length description. For each start index i, the inner loop
     * counts how many equal letters follow. Each match zeroes the other three counters, so only
     * the current run's counter is non-zero. The run's count and that kind's label are appended,
     * and i skips past the run. For example, D,D,B,B,B gives countD 2 at i=0, so i advances to 2.
     * Then countB is 3, so the result is 2 and the day label, followed by 3 and the rest label.
     */
    public static String describeShiftPattern(String[] keys) {

        String result = "";

        int countD = 0;
        int countE = 0;
        int countN = 0;
        int countB = 0;

        for (int i = 0; i < keys.length; i++) {

            for (int j = i; j < keys.length; j++) {

                if (keys[i].equals(keys[j]) && keys[i].equals("D")) {
                    countD = countD + 1;
                    countN = 0;
                    countE = 0;
                    countB = 0;
                } else if (keys[i].equals(keys[j]) && keys[i].equals("E")) {
                    countE = countE + 1;
                    countD = 0;
                    countN = 0;
                    countB = 0;
                } else if (keys[i].equals(keys[j]) && keys[i].equals("N")) {
                    countN = countN + 1;
                    countD = 0;
                    countE = 0;
                    countB = 0;
                } else if (keys[i].equals(keys[j]) && keys[i].equals("B")) {
                    countB = countB + 1;
                    countD = 0;
                    countE = 0;
                    countN = 0;
                } else {
                    // A differing letter ends the run; i itself always matches at j == i, so a
                    // counter only stays zero here for letters other than D, E, N and B.
                    break;
                }
            }

            if (countB != 0) {
                result += countB + " استراحت ";
                // Subtracting one leaves room for the outer loop's i++, so the next pass starts
                // right after the run.
                i += countB - 1;
            } else if (countD != 0) {
                result += countD + " روزکار ";
                i += countD - 1;
            } else if (countE != 0) {
                result += countE + " عصرکار ";
                i += countE - 1;
            } else if (countN != 0) {
                result += countN + " شبکار ";
                i += countN - 1;
            }
        }
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_shift, "View_Shift");

        // The screen id is passed as given; its meaning belongs to ScreenTracker.
        ScreenTracker.trackScreen(22);

        // Loads the lists before reading any field they set, because the spinner date choice below
        // depends on activeShiftIndex.
        loadShifts();
        loadSavedShiftIndex();//بارگذاری ایندکس شیفت ذخیره شده

        prefsHolder = AppSettings.getInstance(this);

        LinearLayout shiftLayout = findViewById(R.id.activity_shift);

        RelativeLayout shiftsRelativeLayout = (RelativeLayout) findViewById(R.id.shifts_RL);

        //لیست شیفت
        shiftRecyclerView = findViewById(R.id.shirf_rc_choose);
        shiftRecyclerView.setNestedScrollingEnabled(false);

        CalendarDateProvider calendarApi = new CalendarDateProvider(this);
        AbstractDate todayDate = calendarApi.getDate(1);


        baseYear = todayDate.year;

        //if a shift schedule was active and saved, selectedYear/Month/day will change, otherwise will set to today date
        if (activeShiftIndex == -1 || savedYear == 0) {
            selectedYear = baseYear;
            selectedMonth = todayDate.month;
            selectedDay = todayDate.day;
        } else {
            selectedYear = savedYear;
            selectedMonth = savedMonth;
            selectedDay = savedDay;
        }

        //  س م ر
        yearLabel = getCurrView().findViewById(R.id.tvYear);
        yearSpinner = getCurrView().findViewById(R.id.spYear);
        monthLabel = getCurrView().findViewById(R.id.tvMonth);
        monthSpinner = getCurrView().findViewById(R.id.spMonth);
        dayLabel = getCurrView().findViewById(R.id.tvDay);
        daySpinner = getCurrView().findViewById(R.id.spDay);
        final FloatingActionButton floatingActionButton = findViewById(R.id.activity_shit_fb_add);

        monthNames = getResources().getStringArray(R.array.solarMonthName);

        // Fills yearValues ascending from baseYear minus 40, so baseYear sits at position 40.
        int baseY = baseYear - 40;
        for (int i = 0; i < yearValues.length; i++)
            yearValues[i] = String.valueOf(baseY++);

        for (int i = 0; i < dayValues.length; i++)
            dayValues[i] = String.valueOf(i + 1);

        shiftsRelativeLayout.setOnClickListener(this);
        floatingActionButton.setOnClickListener(this);

        activeSwitch = findViewById(R.id.header_action_sw_shift);
        // The switch starts from the stored "activeShift" flag, default false, before
        // updateCalendarVisibility reads it.
        activeSwitch.setChecked(prefsHolder.prefs.getBoolean("activeShift", false));
        activeSwitch.setOnCheckedChangeListener(new ShiftSwitchListener(this));

        updateCalendarVisibility();

        yearLabel.setTypeface(FontProvider.getTypeface());
        monthLabel.setTypeface(FontProvider.getTypeface());
        dayLabel.setTypeface(FontProvider.getTypeface());

        //set text shifts in title
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.work_shift);
        toolbarBuilder.backListener = this;
        toolbarBuilder.build();
        // Reuses the header's backup/restore icon as a shortcut into settings; onClick handles its
        // id.
        View backImage = getCurrView().findViewById(R.id.header_action_backup_restore);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);

        ((CheckBox) findViewById(R.id.Ma_shifts_checkBox)).setChecked(showShiftCalendar = prefsHolder.prefs.getBoolean("shiftCalendarShow", true));

        ValueListAdapter shiftYearAdapter = new ValueListAdapter(yearValues.length, yearValues);
        yearSpinner.setAdapter(shiftYearAdapter);
        // Converts a year to its spinner position with year + 40 - baseYear; a saved year three
        // below baseYear lands on position 37.
        yearSpinner.setSelection(selectedYear + 40 - baseYear);

        ValueListAdapter shiftMonthAdapter = new ValueListAdapter(12, monthNames);
        monthSpinner.setAdapter(shiftMonthAdapter);
        // Spinner positions are zero-based while months and days are one-based, so one is
        // subtracted here and added back in onPause.
        monthSpinner.setSelection(selectedMonth - 1);

        // Only the month spinner has a listener, because the month decides whether day 31 exists.
        monthSpinner.setOnItemSelectedListener(this);

        ValueListAdapter shiftDayAdapter = new ValueListAdapter(dayValues.length, dayValues);
        daySpinner.setAdapter(shiftDayAdapter);
        daySpinner.setSelection(selectedDay - 1);
    }

    /**
     * With the switch off, a transparent overlay is shown and every view in the content is
     * disabled, so the date and list cannot be changed until the schedule is activated.
     */
    public final void updateCalendarVisibility() {
        NestedScrollView contentFl = getCurrView().findViewById(R.id.activity_shift_fl_content);
        View transparentV = getCurrView().findViewById(R.id.activity_shift_iv_transparent);
        if (activeSwitch.isChecked()) {
            transparentV.setVisibility(View.GONE);
            setEnabledRecursive(contentFl, true);
        } else {
            transparentV.setVisibility(View.VISIBLE);
            setEnabledRecursive(contentFl, false);
        }
    }

    /**
     * Walks the tree depth first, setting the flag on the group, each nested group and each leaf
     * view.
     */
    public static void setEnabledRecursive(ViewGroup viewGroup, boolean enabled) {
        viewGroup.setEnabled(enabled);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) setEnabledRecursive((ViewGroup) child, enabled);
            else child.setEnabled(enabled);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int item, long id) {
        // The day position is read before the adapter is replaced so the same day can be
        // reselected in the new adapter.
        final int currentDay = daySpinner.getSelectedItemPosition();
        // Positions 6 to 11 are months seven to twelve; their adapter count is 30, so day 31 is
        // not offered.
        if (item > 5) {// months seven to twelve have 30 days
            ValueListAdapter shiftDayAdapter = new ValueListAdapter(dayValues.length - 1, dayValues);
            daySpinner.setAdapter(shiftDayAdapter);
            // A day-31 selection, position 30, is moved back to position 29 (day 30) because
            // position 30 no longer exists in the 30-item adapter.
            if (currentDay < dayValues.length - 1) daySpinner.setSelection(currentDay);
            else daySpinner.setSelection(currentDay - 1);
        } else {
            // The first six months use all 31 entries, so the previous position is always valid.
            ValueListAdapter shiftDayAdapter = new ValueListAdapter(31, dayValues);
            daySpinner.setAdapter(shiftDayAdapter);
            daySpinner.setSelection(currentDay);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        int year = baseYear - 40;
        int month = monthSpinner.getSelectedItemPosition() + 1;
        int day = daySpinner.getSelectedItemPosition() + 1;
        // Maps the spinner position back to a year: position 40 gives baseYear, position 0 gives
        // baseYear minus 40.
        int selectedSpinnerYear = year + yearSpinner.getSelectedItemPosition();

        year = selectedSpinnerYear;

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < currentShiftKinds.length; i++) {
            stringBuilder.append(currentShiftKinds[i])
                    .append(",");
        }
        // Drops the trailing comma so the stored schedule has the same form that
        // loadSavedShiftIndex compares against.
        final String currentSchedule = stringBuilder.substring(0, stringBuilder.length() - 1);

        // All preferences are written before the update events below are posted.
        ViewUtils2.putStringPref(prefsHolder.prefs, "Schedule", currentSchedule.trim());
        StringUtils.putInt(prefsHolder.prefs, "YearShift", year);
        StringUtils.putInt(prefsHolder.prefs, "MonthShift", month);
        StringUtils.putInt(prefsHolder.prefs, "DayShift", day);
        ViewUtils2.putBooleanPref(prefsHolder.prefs, "shiftCalendarShow", showShiftCalendar);
        SharedPreferences.Editor editor = prefsHolder.prefs.edit();
        // The activation flag is written through its own editor and committed synchronously.
        editor.putBoolean("activeShift", activeSwitch.isChecked());
        editor.commit();
        EventChannel eventHandler = EventChannel.getDefault();
        eventHandler.post(new TaggedValue("ShiftWork", "update"));
        EventChannel.getDefault().post(new TaggedValue("updateCalendarInfo", "update"));

        NotificationHelper prayAlarms = NotificationHelper.getInstance();
        // After the new schedule is stored, notifications are reset and the shift widgets are
        // refreshed with the application context.
        prayAlarms.resetAll(false);
        prayAlarms.getUpdater().updateShiftWidgets(AppContextProvider.getAppContext());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_action_backup_restore) {
            Intent intent = new Intent(this, SettingActivity.class);
            // Opens settings on the page keyed by the value 8, as SettingActivity interprets it.
            intent.putExtra("keyFragment", 8);
            startActivity(intent);
        } else if (id == R.id.activity_shit_fb_add) {
            // Starts the definition screen without the "edit_shift" extra, unlike the edit path in
            // onIndexChanged.
            Intent intent = new Intent(
                    this, DefinitionShiftActivity.class);
            startActivity(intent);
        } else if (id == R.id.shifts_RL) {
            CheckBox shiftCheckBox = findViewById(R.id.Ma_shifts_checkBox);
            // Tapping the whole row toggles the checkbox; the new state is kept in
            // showShiftCalendar until onPause saves it.
            shiftCheckBox.setChecked(!shiftCheckBox.isChecked());
            showShiftCalendar = shiftCheckBox.isChecked();
        }
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    @Override
    public final void onIndexChanged(int itemIndex) {
        // Position 0 is edit and position 1 is delete. Both rely on selectedShiftKind and
        // selectedShiftIndex already pointing at the row the menu was opened for.
        switch (itemIndex) {
            case 0:
                ShiftDao shiftTable = ShiftDao.getInstance();
                // The edit screen receives the id looked up from the selected schedule's comma
                // string, not the list position.
                int shiftNumber = shiftTable.getShiftIdByKind(selectedShiftKind);

                Intent callDefinitionShiftIntent = new Intent(this, DefinitionShiftActivity.class);
                callDefinitionShiftIntent.putExtra("edit_shift", shiftNumber);
                startActivity(callDefinitionShiftIntent);
                break;
            case 1:
                // The active schedule cannot be deleted; the user only gets a toast and nothing is
                // removed.
                if (((ShiftRow) shiftRows.get(selectedShiftIndex)).current) {
                    Toast.makeText(this, this.getString(R.string.delete_alert_current_shift), Toast.LENGTH_LONG).show();
                } else {
                    // The dialog builder is filled on each delete request and shown; nothing is
                    // deleted until the positive button runs the listener.
                    DialogBuilder dialogBuilder = deleteWarningDialog.builder;
                    dialogBuilder.title = getString(R.string.delete_shift);
                    dialogBuilder.message = getString(R.string.deleteAlert);
                    dialogBuilder.cancelable = true;
                    dialogBuilder.negativeText = getString(R.string.enseraf_fa);
                    dialogBuilder.positiveText = getString(R.string.remove);
                    dialogBuilder.positiveListener = () -> {
                        // Deletes every Shift row whose kind_shift equals the selected kind, then drops
                        // the selected row from the in-memory list and tells the adapter.
                        ShiftActivity activity = this;
                        ShiftDao ya = ShiftDao.getInstance();
                        String selectedShiftKind = activity.selectedShiftKind;
                        ya.getClass();
                        String sql = "DELETE FROM Shift WHERE kind_shift = ?";
                        ShiftDao.getDatabase().execSQL(sql, new Object[]{selectedShiftKind});
                        // Removes the list row and notifies the adapter with the same selectedShiftIndex,
                        // and does so before that index is compared below, so the list, the adapter and
                        // the check all use one position.
                        activity.shiftRows.remove(activity.selectedShiftIndex);
                        activity.shiftAdapter.notifyItemRemoved(activity.selectedShiftIndex);
                        Toast.makeText(activity, R.string.shift_deleted_successfully, Toast.LENGTH_SHORT).show();
                        // When the deleted row was the active shift, activeShiftIndex becomes -1 so it no
                        // longer points at a removed row; indices after the removed row are not shifted
                        // here.
                        if (activity.selectedShiftIndex == activity.activeShiftIndex) {
                            activity.activeShiftIndex = -1;
                        }
                    };
                    dialogBuilder.show();
                }
                break;
        }
    }

    /**
     * Clears the previous list in place, then assigns a new one, so any holder of the old list
     * sees it empty. Rows come in descending id_shift order, so the highest id is at position 0,
     * and positions match that order everywhere else.
     */
    public final void loadShifts() {
        if (shiftKindLists != null) {
            shiftKindLists.clear();
        }
        ShiftDao shiftTable = ShiftDao.getInstance();
        ArrayList kindLists = new ArrayList<>();
        Cursor cursor = shiftTable.getDatabase().rawQuery("Select * from Shift ORDER BY id_shift DESC", null);
        // The cursor is moved to the first row and then stepped once per counted row, so getCount
        // bounds the reads and an empty table adds nothing.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            kindLists.add(cursor.getString(cursor.getColumnIndex("kind_shift")).split(","));
            cursor.moveToNext();
        }
        cursor.close();
        shiftKindLists = kindLists;
    }

    /**
     * Reads the saved schedule, default D,B,B,B, and the saved date parts, default 0 each. It then
     * finds the position of the schedule whose joined kinds equal the saved value.
     */
    public final void loadSavedShiftIndex() {
        AppSettings appPrefs = AppSettings.getInstance(this);

        String activeSchedule = appPrefs.prefs.getString("Schedule", "D,B,B,B");

        SharedPreferences prefs = appPrefs.prefs;
        savedYear = prefs.getInt("YearShift", 0);
        savedMonth = prefs.getInt("MonthShift", 0);
        savedDay = prefs.getInt("DayShift", 0);

        // check if any of shifts are set as default
        String currentKind;
        // A match stores its position and stops the loop. Each non-match sets the index to 0, so
        // with no match the first row is treated as active. With an empty list the loop never runs
        // and activeShiftIndex keeps its previous value.
        for (int i = 0; i < shiftKindLists.size(); i++) {
            String[] kinds = (String[]) shiftKindLists.get(i);
            StringBuilder sb = new StringBuilder();
            for (int ic = 0; ic < kinds.length; ic++) {
                sb.append(kinds[ic])
                        .append(",");
            }

            currentKind = sb.toString().substring(0, sb.toString().length() - 1);
            if (activeSchedule.equals(currentKind)) {
                activeShiftIndex = i;
                break;
            } else activeShiftIndex = 0;
        }
    }

    /**
     * Spinner adapter over a shared label array. The count can be smaller than the array, which
     * hides trailing labels, as with the 30-day months.
     */
    public class ValueListAdapter extends BaseAdapter {
        public final int count;
        public final String[] items;

        public ValueListAdapter(int count, String[] items) {
            this.count = count;
            this.items = items;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final int getCount() {
            return count;
        }

        @Override
        public final View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null)
                view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_row_layout_rtl, viewGroup, false);

            TextView tvTitleText = view.findViewById(R.id.title);
            tvTitleText.setTypeface(FontProvider.getTypeface());
            tvTitleText.setText(items[position]);
            return view;
        }
    }
}
