/*
 * Lets the user pick one of the stored shift rotations and the date it starts, and turn the shift
 * feature on or off. onCreate loads the Shift table rows and the saved preferences, builds the
 * header and the year, month and day spinners, and onResume reloads the table and rebuilds the
 * list. A tap on a row only records it in selectedShiftSchedule and selectedposition. The
 * schedule, start date and flags are written to preferences only in onPause, and only once a
 * schedule has been picked, after which update events are posted and a sync is requested. A long
 * press opens an edit or remove menu that acts on the string and position it recorded.
 */
package com.prilavel.activity;

import com.prilavel.shifts.ui.DefinitionShiftActivity;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import com.prilavel.badesaba.R;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarDateFactory;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.shifts.adapter.AdapterShift;

import shiftdb.ShiftDatabase;

import shiftmodel.ShiftItem;

import analytics.ScreenTracker;

import listpicker.ListPickerDialog;

import unnamed.ConfirmDialog;

import java.util.ArrayList;

import app.location3.AppSettings;

import eventbus.DndEventBus;

import event.DndEvent;

import sync.SyncManager;

import date.CalendarDate;

import header.HeaderBar;

public class ShiftActivity extends Hilt_ShiftActivity implements
        AdapterShift.ShiftItemListener, View.OnClickListener, AdapterView.OnItemSelectedListener,
        ListPickerDialog.ListPickerListener, HeaderBar.HeaderListener {

    /**
     * Twelve month names and up to 31 days; a month's day list is shortened to 30 by giving the
     * adapter a smaller count, not by building a shorter array.
     */
    private static final int MONTH_PER_YEAR = 12, DAYS_PER_MONTH = 31;
    private AppSettings getPreference;

    /**
     * One String[] per Shift row, newest id first, each being that row's kind_shift split on
     * commas.
     */
    private ArrayList<String[]> MyShiftSchedule;
    private String[] selectedShiftSchedule;
    /**
     * Index into MyShiftSchedule and listOfShift of the chosen schedule; -1 means none is chosen.
     */
    private int selectedposition = -1;

    private SwitchMaterial mSwitchFragment;

    private String[] yearList;
    private String[] monthList;
    private String[] dayList;

    private TextView year_tv, month_tv, day_tv;
    private Spinner year_sp, month_sp, day_sp;
    private ValueSpinnerAdapter day_spinner_adapter;

    private int currYear, currMonth, currDay;
    /**
     * Current year from CalendarDateFactory; the year spinner spans 40 years either side of it, so
     * spinner index 40 is this year.
     */
    private int baseYear;

    /**
     * Start date read from preferences; a year of 0 means none was saved.
     */
    private int Startyear, Startmonth, Startday;

    //----------------- adapter
    private AdapterShift adapter;
    private RecyclerView recyclerView;
    private ArrayList<ShiftItem> listOfShift;
    /**
     * Row position and schedule string captured by a long press, and used later by edit and
     * remove.
     */
    private int currPositionUserSelected;
    private String currShiftUserSelected = null;
    /**
     * State of the checkbox, stored under shiftCalendarShow when the screen pauses.
     */
    private boolean currShiftStatus;

    public ConfirmDialog deleteWarningDialog;

    private LinearLayout activity_shift;


    public ShiftActivity() {

        yearList = new String[81];// 40 years before and after the base year, plus the base year
        monthList = new String[MONTH_PER_YEAR];
        dayList = new String[DAYS_PER_MONTH];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.fragment_shift, "View_Shift");
        ScreenTracker.trackScreen(22);
        init();
        setHeaderTitleAndBackIcon();
        setHeaderRestoreIcon();

        manageRestoreSettingShift();

        setSpinear();

    }


    /**
     * Builds a label from runs of equal codes. For each i the inner loop counts how many entries
     * from i onward equal str[i], zeroing the other counters. It then passes the name, the run
     * length and the run's label to c_2.a and skips i past the run. Example: D,D,N,B gives a run
     * of 2 with the day label, then 1 with the night label, then 1 with the rest label.
     */
    private String GetScheduleName(String[] str) {
        String ScheduleName = "";
        int kindS = 0, kindE = 0, kindB = 0, kindN = 0;
        for (int i = 0; i < str.length; i++) {
            for (int j = i; j < str.length; j++) {

                if (str[i].equals(str[j]) && str[i].equals("D")) {
                    kindS++;
                    kindE = 0;
                    kindN = 0;
                    kindB = 0;
                } else if (str[i].equals(str[j]) && str[i].equals("E")) {
                    kindE++;
                    kindS = 0;
                    kindN = 0;
                    kindB = 0;
                } else if (str[i].equals(str[j]) && str[i].equals("N")) {
                    kindN++;
                    kindS = 0;
                    kindE = 0;
                    kindB = 0;
                } else if (str[i].equals(str[j]) && str[i].equals("B")) {
                    kindB++;
                    kindS = 0;
                    kindE = 0;
                    kindN = 0;
                } else {
                    break;
                }
            }
            if (kindB != 0) {
                ScheduleName = android.support.v4.media.c_2.a(ScheduleName, kindB, " استراحت ");
                i += (kindB - 1);
            } else if (kindS != 0) {
                ScheduleName = android.support.v4.media.c_2.a(ScheduleName, kindS, " روزکار ");
                i += (kindS - 1);
            } else if (kindE != 0) {
                ScheduleName = android.support.v4.media.c_2.a(ScheduleName, kindE, " عصرکار ");
                i += (kindE - 1);
            } else if (kindN != 0) {
                ScheduleName = android.support.v4.media.c_2.a(ScheduleName, kindN, " شبکار ");
                i += (kindN - 1);
            }
        }
        return ScheduleName;
    }

    private String convertArrayTOString(String[] arrShift) {
        StringBuilder shift_pattern = new StringBuilder();
        for (int i = 0; i < arrShift.length; i++) {
            String s = arrShift[i];
            shift_pattern.append(s).append(",");
        }
        // Drops the trailing comma so the result has the same comma-joined form as kind_shift,
        // which getShiftId looks up.
        return shift_pattern.toString().substring(0, shift_pattern.toString().length() - 1);
    }


    private void getDataFromDataBase() {
        if (MyShiftSchedule != null)
            MyShiftSchedule.clear();

        ShiftDatabase shiftDatabase = ShiftDatabase.getInstance(this);

        Cursor cursor;
        String kind_shift;

        ArrayList<String[]> shiftList = new ArrayList<>();
        String[] arrKind_shift;

        // Newest rows come first, so index 0 is the most recently added shift; loadShareP falls
        // back to it.
        cursor = shiftDatabase.getDatabase().rawQuery("Select * from Shift ORDER BY id_shift DESC", null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            kind_shift = cursor.getString(cursor.getColumnIndex(
                    "kind_shift"));
            // kind_shift holds the codes joined by commas; splitting restores the per-day array
            // that GetScheduleName and the list rows use.
            arrKind_shift = kind_shift.split(",");
            shiftList.add(arrKind_shift);
            cursor.moveToNext();
        }
        cursor.close();

        MyShiftSchedule = shiftList;
    }

    //------------------------------- initialization

    private void init() {
        //init SharePreferences
        getDataFromDataBase();
        // Must follow getDataFromDataBase, because it compares the saved schedule against
        // MyShiftSchedule.
        loadShareP();
        getPreference = AppSettings.getInstance(this);

        activity_shift = findViewById(R.id.activity_shift);

        recyclerView = findViewById(R.id.listShift);
        recyclerView.setNestedScrollingEnabled(false);

        CalendarDateFactory calendarFactory = new CalendarDateFactory(this, 1);
        CalendarDate calendarDate = calendarFactory.getCurrentDate(1);
        baseYear = calendarDate.year;
        // A saved start date is used only when a schedule matched or defaulted and a year was
        // stored. Otherwise the spinners open on today.
        if (selectedposition != -1 && Startyear != 0) {//اگر شیفتی انتخاب شده بود و ذخیره شده بود
            currYear = Startyear;
            currMonth = Startmonth;
            currDay = Startday;
        } else { //اگر شیفتی انتخاب نشده بود
            currYear = baseYear;
            currMonth = calendarDate.month;
            currDay = calendarDate.day;
        }

        //init Variable
        initiatingVariable();
        initSwitch();

        year_tv.setTypeface(com.google.gson.internal.c_2.p());
        month_tv.setTypeface(com.google.gson.internal.c_2.p());
        day_tv.setTypeface(com.google.gson.internal.c_2.p());
    }
    //-----------------------------

    private void initSwitch() {
        mSwitchFragment = findViewById(R.id.switch_fragment);
        // The stored state is set before the listener is attached, so restoring it does not
        // rewrite preferences.
        mSwitchFragment.setChecked(getPreference.isShiftActive());
        mSwitchFragment.setOnCheckedChangeListener(onSwitchFragmentChanged());
        manageStatusOfPage();
    }

    private CompoundButton.OnCheckedChangeListener onSwitchFragmentChanged() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getId() == R.id.switch_fragment) {
                    // adapter only exists after onResume has run setShiftAdapter, and user toggles
                    // come after that.
                    adapter.setClickable(isChecked);
                    // Hands shiftCalendarShow and activeShift, with the new switch state, to a_2.f
                    // together with the preferences.
                    androidx.appcompat.graphics.drawable.a_2.
                            f(getPreference.prefs, "shiftCalendarShow",
                                    isChecked);
                    androidx.appcompat.graphics.drawable.a_2.
                            f(getPreference.prefs, "activeShift",
                                    isChecked);
                    manageStatusOfPage();
                }
            }
        };
    }


    private void initiatingVariable() {
        year_tv = (TextView) currView.findViewById(R.id.year_select_tv);
        year_sp = (Spinner) currView.findViewById(R.id.year_spinner);
        month_tv = (TextView) currView.findViewById(R.id.month_select_tv);
        month_sp = (Spinner) currView.findViewById(R.id.month_spinner);
        day_tv = (TextView) currView.findViewById(R.id.day_select_tv);
        day_sp = (Spinner) currView.findViewById(R.id.day_spinner);


        FloatingActionButton add_new_shift_fb = findViewById(R.id.add_new_shift_Fb);

        monthList = getResources().getStringArray(R.array.change_shift_month);

        // Fills yearList with 81 consecutive years. Example: baseYear 1400 gives 1360 at index 0
        // through 1440 at index 80.
        int year = baseYear - 40;
        for (int i = 0; i < yearList.length; i++) {
            yearList[i] = String.valueOf(year);
            year++;
        }

        for (int i = 0; i < dayList.length; i++) {
            dayList[i] = String.valueOf(i + 1);
        }

        RelativeLayout contanerLayout = findViewById(R.id.relative_show_shift);
        contanerLayout.setOnClickListener(this);

        add_new_shift_fb.setOnClickListener(this);
    }

    private void manageStatusOfPage() {

        NestedScrollView nested = currView.findViewById(R.id.shift_picker_nsv);
        View shift_picker_ll = currView.findViewById(R.id.show_shift_rl);
        // When the switch is on, show_shift_rl is hidden and the picker area is enabled. When it
        // is off, the layout is shown and every view under the picker area is disabled.
        if (mSwitchFragment.isChecked()) {
            shift_picker_ll.setVisibility(View.GONE);
            disableEnable(nested, true);
        } else {
            shift_picker_ll.setVisibility(View.VISIBLE);
            disableEnable(nested, false);
        }
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setHeaderView(currView);
        headerBar.title = getString(R.string.t_shift_alarm);
        headerBar.listener = this;
        headerBar.apply();
    }

    private void setHeaderRestoreIcon() {
        int[] ids = {R.id.header_backup_restore_iv};
        for (int id : ids) {
            View v = currView.findViewById(id);
            // The backup/restore icon is hidden by default in the header layout and is routed to
            // onClick here.
            v.setVisibility(View.VISIBLE);
            v.setOnClickListener(this);
        }
    }

    //------------- set event for View

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_new_shift_Fb) {
            startActivity(new Intent(this, DefinitionShiftActivity.class));
        } else if (id == R.id.header_backup_restore_iv) {  //set open restore and backup
            manageBackupRestore();
        } else if (id == R.id.relative_show_shift) {   //set check of shift
            manageStoreShift();
        }
    }

    //------------- manage Shift


    @Override
    public void onItemClick(ArrayList<ShiftItem> shiftItems, int position) {
        // Only records the choice; nothing is stored until onPause.
        selectedShiftSchedule = shiftItems.get(position).schedule;
        selectedposition = position;

    }

    @Override
    public void onBackClick() {
        finish();
    }


    //--------------Share_p
    private void loadShareP() {
        AppSettings getPreference = AppSettings.getInstance(this);
        int pos;
        String saved_shift = getPreference.getSchedule();

        // Defaults of 0 mark that no start date was ever saved.
        Startyear = getPreference.prefs.getInt("YearShift", 0);
        Startmonth = getPreference.prefs.getInt("MonthShift", 0);
        Startday = getPreference.prefs.getInt("DayShift", 0);

        for (int i = 0; i < MyShiftSchedule.size(); i++) {
            StringBuilder str_shift = new StringBuilder();
            for (int j = 0; j < MyShiftSchedule.get(i).length; j++) {
                String a = MyShiftSchedule.get(i)[j];
                str_shift.append(a).append(",");
            }
            String shiftItem = str_shift.toString().substring(0, str_shift.toString().length() - 1);
            // Compared as comma-joined text, matching the form saveSharePreference writes. A row
            // that does not match sets the index to 0, so without a match the newest row ends up
            // selected. With an empty table selectedposition keeps its earlier value.
            if (saved_shift.equals(shiftItem)) {
                pos = i;
                selectedposition = pos;
                break;
            } else {
                selectedposition = 0;
            }
        }
    }

    private void saveSharePreference() {
        int year = baseYear - 40;
        int month = month_sp.getSelectedItemPosition() + 1;
        int day = day_sp.getSelectedItemPosition() + 1;
        // Spinner index is turned back into a year. Example: index 38 with baseYear 1400 gives
        // 1398; month and day are 1-based positions.
        int Y = year_sp.getSelectedItemPosition() + year;

        StringBuilder str = new StringBuilder();

        for (int i = 0; i < selectedShiftSchedule.length; i++) {
            String a = selectedShiftSchedule[i];
            str.append(a).append(",");
        }
        String str_shift = str.substring(0, str.length() - 1);

        SharedPreferences.Editor scheduleEditor = getPreference.prefs.edit();
        scheduleEditor.putString("Schedule", str_shift.trim());
        // Each key is committed in its own synchronous edit before the events are sent, so
        // listeners read the new values.
        scheduleEditor.commit();
        SharedPreferences.Editor yearEditor = getPreference.prefs.edit();
        yearEditor.putInt("YearShift", Y);
        yearEditor.commit();
        SharedPreferences.Editor monthEditor = getPreference.prefs.edit();
        monthEditor.putInt("MonthShift", month);
        monthEditor.commit();
        SharedPreferences.Editor dayEditor = getPreference.prefs.edit();
        dayEditor.putInt("DayShift", day);
        dayEditor.commit();


        //set share preferences of calendar share preferences
        androidx.appcompat.graphics.drawable.a_2.f(getPreference.prefs, "shiftCalendarShow", currShiftStatus);
        // activeShift follows the switch, while shiftCalendarShow follows the checkbox and not the
        // switch.
        androidx.appcompat.graphics.drawable.a_2.f(getPreference.prefs, "activeShift", mSwitchFragment.isChecked());

        //send broadcast event to update info
        sendBroadCastShiftChane();
    }

    private void sendBroadCastShiftChane() {
        // Two events on DndEventBus let the shift-work and calendar-info listeners refresh; a sync
        // is then requested.
        DndEventBus.getInstance().post(new DndEvent<>("ShiftWork", "update"));
        DndEventBus.getInstance().post(new DndEvent<>("updateCalendarInfo", "update"));
        SyncManager.getInstance().requestSync();
    }
    //---------------

    @Override
    public void onPause() {
        super.onPause();
        // selectedShiftSchedule is set by a tap or by setShiftAdapter restoring a selection; if
        // neither happened, nothing is written.
        if (selectedShiftSchedule != null) {
            saveSharePreference();
        }
    }

    //-------------- spinner setting

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Read before setAdapter, because a new adapter loses the current selection.
        int old_day_position = day_sp.getSelectedItemPosition();

        // Only the month spinner uses this listener. Month indexes 6 to 11 get 30 days, and
        // indexes 0 to 5 get 31.
        if (position > 5) {
            day_spinner_adapter = new ValueSpinnerAdapter(DAYS_PER_MONTH - 1, dayList);
            day_sp.setAdapter(day_spinner_adapter);
            // the 31st day does not exist in the 30-day months
            if (old_day_position > DAYS_PER_MONTH - 2) {
                // Example: the 31st (index 30) is selected and a 30-day month is picked, so 30 >
                // 29 moves the selection to index 29, the 30th.
                day_sp.setSelection(old_day_position - 1);
            } else {
                day_sp.setSelection(old_day_position);
            }
        } else {
            day_spinner_adapter = new ValueSpinnerAdapter(DAYS_PER_MONTH, dayList);
            day_sp.setAdapter(day_spinner_adapter);
            day_sp.setSelection(old_day_position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void setSpinear() {
        ValueSpinnerAdapter year_spinner_adapter = new ValueSpinnerAdapter(81, yearList);
        year_sp.setAdapter(year_spinner_adapter);
        // Maps the year to its spinner index. Example: currYear equal to baseYear gives index 40.
        year_sp.setSelection(40 + currYear - baseYear);


        ValueSpinnerAdapter month_spinner_adapter = new ValueSpinnerAdapter(MONTH_PER_YEAR, monthList);
        month_sp.setAdapter(month_spinner_adapter);
        month_sp.setSelection(currMonth - 1);
        // Attached after the initial selection is made, so the day list is rebuilt only when the
        // month changes.
        month_sp.setOnItemSelectedListener(this);

        day_spinner_adapter = new ValueSpinnerAdapter(DAYS_PER_MONTH, dayList);
        day_sp.setAdapter(day_spinner_adapter);
        day_sp.setSelection(currDay - 1);
    }

    /**
     * Shows the first count entries of values. A count smaller than the array, such as 30 over the
     * 31 days, hides the tail. Items are read back by position, so getItem and getItemId return
     * fixed values.
     */
    public final class ValueSpinnerAdapter extends BaseAdapter {
        public int count;
        public String[] values;

        public ValueSpinnerAdapter(int count, String[] values) {
            this.count = count;
            this.values = values;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses the recycled row when the spinner passes one and inflates a new row only
            // otherwise.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.val_spinner_item, parent, false);
            }
            TextView tv = (TextView) view.findViewById(R.id.title);
            tv.setTypeface(com.google.gson.internal.c_2.p());
            tv.setText(values[position]);
            return view;
        }
    }
    //-----------------


    public void disableEnable(ViewGroup vg, final boolean enable) {
        vg.setEnabled(enable);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnable((ViewGroup) child, enable);
            } else {
                child.setEnabled(enable);
            }
        }
    }


    // adapter listener
    @Override
    public void onLongItemClick(String str, int currPos) {
        // Stored for manageEditShift and manageRemoveShift, which run after the option and
        // confirmation dialogs return.
        currPositionUserSelected = currPos;
        currShiftUserSelected = str;
        manageLongPress();
    }


    private void manageBackupRestore() {
        Intent intent = new Intent(this, SettingActivity.class);
        // SettingActivity receives 8 under keyFragment.
        intent.putExtra("keyFragment", 8);
        startActivity(intent);
    }

    private void manageStoreShift() {
        CheckBox checkBox = findViewById(R.id.checkbox);
        // A tap anywhere on the container flips the checkbox; the new state is persisted on pause.
        checkBox.setChecked(!checkBox.isChecked());
        currShiftStatus = checkBox.isChecked();
    }

    private void manageRestoreSettingShift() {
        CheckBox checkbox = findViewById(R.id.checkbox);
        // Runs from onCreate after init, when getPreference has already been assigned.
        currShiftStatus = getPreference.isShiftCalendarShown();
        checkbox.setChecked(currShiftStatus);
    }

    private void manageLongPress() {
        String[] menuOption = getResources().getStringArray(R.array.list_of_setting_list_picker);
        ListPickerDialog listPickerDialog = new ListPickerDialog(this);
        // The option order in list_of_setting_list_picker fixes the codes in
        // selectOptionConfirmPressed: 0 edits and 1 removes.
        listPickerDialog.setListData(this, menuOption, 0);
        listPickerDialog.title = getString(R.string.title_select_option);
        listPickerDialog.show();
    }

    private void manageEditShift() {
        //get id Shift for send it to Definition for edit this shift
        ShiftDatabase shiftDatabase = ShiftDatabase.getInstance(this);
        // The shift is found by its comma-joined schedule string and its id is passed as
        // edit_shift.
        int id_shift = shiftDatabase.getShiftId(currShiftUserSelected);
        //send id shift to definition
        Intent intent = new Intent(this, DefinitionShiftActivity.class);
        intent.putExtra("edit_shift", id_shift);
        startActivity(intent);
    }

    private void manageRemoveShift() {
        ShiftDatabase shiftDatabase = ShiftDatabase.getInstance(this);
        // Deletes every row whose kind_shift equals the string, so rows with identical schedules
        // all go.
        shiftDatabase.getDatabase().execSQL("DELETE FROM Shift WHERE kind_shift = ?",
                new Object[]{currShiftUserSelected});
        listOfShift.remove(currPositionUserSelected);
        adapter.notifyItemRemoved(currPositionUserSelected);
        Toast.makeText(this, R.string.DeleteShift, Toast.LENGTH_SHORT).show();
        // If the removed row was the selected one, the selection is cleared.
        if (currPositionUserSelected == selectedposition) {
            selectedposition = -1;
        }
    }

    @Override
    public void selectOptionConfirmPressed(int resultCod) {
        // resultCod is the chosen index from the long-press menu.
        switch (resultCod) {
            case 0:   //manage Edit Shift
                manageEditShift();
                break;

            case 1:   //manage remove Shift
                showDialogRemoveShift();
                break;
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    public void onBackParentPressed() {
    }

    /**
     * Static entry that runs manageRemoveShift on the given activity.
     */
    public static void deleteShift(ShiftActivity shiftActivity) {
        shiftActivity.manageRemoveShift();
    }

    private void showDialogRemoveShift() {
        // The selected shift cannot be deleted; a warning toast is shown instead of the dialog.
        if (listOfShift.get(currPositionUserSelected).selected) {
            Toast.makeText(this, getString(R.string.delete_active_shift_warning), Toast.LENGTH_LONG).show();
        } else {
            DialogBuilder dialogBuilder = deleteWarningDialog.builder;
            dialogBuilder.title = getString(R.string.delete_shift_title_dialog);
            dialogBuilder.message = getString(R.string.delete_shift_warning_message);
            dialogBuilder.negativeText = getString(R.string.cancel_text);
            dialogBuilder.positiveText = getString(R.string.delete_shift_title_confirm);
            // The confirm button listener is a b_2 built with this activity and 13.
            dialogBuilder.positiveListener = new androidx.activity.result.b_2(this, 13);
            dialogBuilder.show();
        }
    }


    //-------- setAdapter for shift schedule

    private void setShiftAdapter() {

        listOfShift = new ArrayList<>();
        for (int i = 0; i < MyShiftSchedule.size(); i++) {
            ShiftItem shiftItem;
            // A shift whose stored id is 1000 or more is flagged with hasAlarm on its row.
            boolean hasAlarm = ShiftDatabase.getInstance(this).getShiftId(convertArrayTOString(MyShiftSchedule.get(i))) >= 1000;
            if (i == selectedposition) { //if this item selected into userpage
                shiftItem = new ShiftItem(MyShiftSchedule.get(i), GetScheduleName(MyShiftSchedule.get(i)), true, hasAlarm);
            } else {
                shiftItem = new ShiftItem(MyShiftSchedule.get(i), GetScheduleName(MyShiftSchedule.get(i)), false, hasAlarm);
            }
            listOfShift.add(shiftItem);
        }
        // Re-flags the selected row and loads its schedule, so onPause saves the restored choice
        // even without a tap.
        if (selectedposition != -1) {
            listOfShift.get(selectedposition).selected = true;
            selectedShiftSchedule = listOfShift.get(selectedposition).schedule;
        }

        adapter = new AdapterShift(this, listOfShift, this);

        RecyclerView.LayoutManager gridLayoutManager =
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows respond to clicks only while the switch is on.
        adapter.setClickable(mSwitchFragment.isChecked());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the list reflects the table after other screens change it;
        // on first start this repeats the load done in init.
        getDataFromDataBase();
        loadShareP();
        setShiftAdapter();
    }
    //-------------

}
