/*
 * Converts a date entered in one of three calendars into the other two and shows all three on
 * three text rows, each with its weekday and a leap-year mark. The user picks a calendar in one
 * spinner, types a year, and picks month and day in two more spinners. Every change leads to
 * fillCalendarInfo, which reads those controls, converts through the shared CalendarConverter and
 * rewrites the rows in getequalDate. Calendar-type positions 0, 1 and 2 map to convertType 1
 * (solar), 2 (hijri) and 3 (Gregorian). Month lengths, conversion, formatting and leap checks all
 * branch on that value, so fillYearMonthDaySpinners must set it before the day list is rebuilt.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.media.R;

import constants.DayNames;

import converter.CalendarConverter;

import factory.CalendarDateFactory;

import header.HeaderBar;

import java.util.Calendar;
import java.util.TimeZone;

import model.CalendarDate;

import analytics.ScreenTracker;

/*
مبدل تقویم
 */

public class CalendarConverterActivity extends BaseActivity
    implements HeaderBar.HeaderListener {

    /**
     * Separator placed between the parts of every row, so a row reads "<day>  <month>  <year>"
     * with two spaces between parts.
     */
    private static final String Space = "  ";
    /**
     * Converter taken from CalendarConverter.getInstance() in onCreate; convertDate() writes the
     * entered date into it and then reads the other calendars back from the state that call left.
     */
    private CalendarConverter convertDate;
    /**
     * Set in onCreate and used by StringListAdapter.getView to inflate spinner rows, so it must be
     * assigned before any adapter draws.
     */
    private LayoutInflater inflater;
    /**
     * Calendar of the entered date: 1 solar, 2 hijri, 3 Gregorian. The default of 1 matches the
     * calendar spinner's initial position 0, and fillYearMonthDaySpinners updates it on each
     * calendar change.
     */
    private int convertType = 1;
    private EditText yearEdit;
    private Spinner calendarTypeSpinner;
    private Spinner monthSpinner;
    private Spinner daySpinner;
    //rows
    private TextView[] tvConvertedDate;
    /**
     * Keeps the year field digits-only and recalculates the rows and the day list whenever the
     * year text changes.
     */
    private final TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();

            if (text.length() == 0) {
                return;
            }

            // All-digit text is written back with the watcher detached, because setText would
            // otherwise call onTextChanged again and loop. setText also moves the cursor, so the
            // cursor is put back at the end before the result is recalculated and the watcher
            // reattached.
            if (text.matches("[0-9]+")) {
                yearEdit.removeTextChangedListener(this);
                yearEdit.setText(text);
                yearEdit.setSelection(text.length());
                fillCalendarInfo();
                yearEdit.addTextChangedListener(this);
            } else {
                // Every non-digit character is removed. This setText
                // runs with the watcher still attached, so the cleaned text comes back through
                // this method.
                String editText = text.replaceAll("[^0-9]", "");
                yearEdit.setText(editText);
                return;
            }

            // A new year can change the length of the current month, such as a leap February or
            // the last solar month, so the day list is rebuilt for the parsed year and the day is
            // kept or clamped. This runs after fillCalendarInfo, so the rows were computed from
            // the day selection as it stood before the rebuild.
            int selectedPosition = daySpinner.getSelectedItemPosition();
            try {
                setDaySpinner(selectedPosition, Integer.parseInt(yearEdit.getText().toString()));
            } catch (NumberFormatException ignored) {} // a year past an int's range
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Length of the selected month in the current calendar for the given year. The table value
     * from getDayList is used as is in leap years. Gregorian month index 1 and solar month index
     * 11 lose one day when the converter reports a non-leap year, so a table value of 30 would
     * become 29. Hijri months are taken from the table unchanged.
     */
    private int calculateMaxDay(int year) {
        //find max day of month OR return max day for recall for check selected day is good or not in new month
        String[] arrDays = getDayList();
        int selectedMonth = monthSpinner.getSelectedItemPosition();
        int maxDay = Integer.parseInt(arrDays[selectedMonth]);
        if (convertType == 3) {
            if (selectedMonth == 1 && !convertDate.isGregorianLeapYear(year))
                --maxDay;
        } else if (convertType == 1) {
            if (selectedMonth == 11 && !convertDate.isSolarLeapYear(year))
                --maxDay;
        }
        return maxDay;
    }

    /**
     * Converts the entered date and returns the other two calendars in row order. For convertType
     * 1, index 0 is hijri and index 1 Gregorian; for 2, index 0 is solar and 1 Gregorian; for 3,
     * index 0 is solar and 1 hijri. Go by the getters called in each case, not the local variable
     * names. An unknown convertType returns two empty CalendarDate objects.
     */
    private CalendarDate[] convertDate(CalendarDate todayCalendar) {
        CalendarDate jalaliDate = new CalendarDate();
        CalendarDate islamiDate = new CalendarDate();
        switch (convertType) {
            case 1:
                //solar
                convertDate.setSolarDate(todayCalendar);
                islamiDate = convertDate.getGregorianDate();
                jalaliDate = convertDate.getHijriDate();
                break;
            case 2:
                //qamari
                convertDate.julianDay = convertDate.hijriToJulianDay(todayCalendar.year, todayCalendar.month, todayCalendar.day);
                islamiDate = convertDate.getGregorianDate();
                jalaliDate = convertDate.getSolarDate();
                break;
            case 3:
                //miladi
                convertDate.setGregorianDate(todayCalendar);
                jalaliDate = convertDate.getSolarDate();
                islamiDate = convertDate.getHijriDate();
                break;
            default:
                break;
        }
        return new CalendarDate[]{jalaliDate, islamiDate};
    }

    /**
     * Builds a date from the year text and the month and day spinner positions, which are 0-based
     * and hence get +1. An empty year, or one too large for an int, leaves the rows as they were.
     */
    private void fillCalendarInfo() {
        String year = yearEdit.getText().toString();
        if (year.length() == 0)
            return;

        CalendarDate CalendarDate = new CalendarDate();
        try {
            CalendarDate.year = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            return;
        }
        CalendarDate.month = monthSpinner.getSelectedItemPosition() + 1;
        CalendarDate.day = daySpinner.getSelectedItemPosition() + 1;
        getequalDate(CalendarDate);
    }

    /**
     * Resets the inputs to today's date in the newly chosen calendar. It picks that calendar's
     * month names, asks the factory for today in that calendar, and sets convertType before
     * setDaySpinner reads it through calculateMaxDay.
     */
    private void fillYearMonthDaySpinners() {
        String[] monthTitleArray;
        CalendarDate currentDate;
        CalendarDateFactory CalendarDateFactory = new CalendarDateFactory(this, 1);

        /* Check Calendar Type */
        int calType = calendarTypeSpinner.getSelectedItemPosition();
        if (calType == 0) {
            /////////////////////////////////// solar ///////////////////////////////////
            monthTitleArray = getResources().getStringArray(2130903195);
            currentDate = CalendarDateFactory.getDate(1);
            convertType = 1;
        } else if (calType == 1) {
            /////////////////////////////////// qamari ///////////////////////////////////
            monthTitleArray = getResources().getStringArray(2130903160);
            currentDate = CalendarDateFactory.getDate(2);
            convertType = 2;
        } else {
            /////////////////////////////////// miladi ///////////////////////////////////
            monthTitleArray = getResources().getStringArray(2130903060);
            currentDate = CalendarDateFactory.getDate(0);

            convertType = 3;
        }

        //year
        String year = currentDate.year + "";
        // After onCreate the year watcher is attached, so this setText already triggers a
        // recalculation. That recalculation uses the month and day spinners as they were, before
        // they are reset below.
        yearEdit.setText(year);
        yearEdit.setSelection(year.length());

        StringListAdapter monthNameAdapter = new StringListAdapter(monthTitleArray);        //month
        monthSpinner.setAdapter(monthNameAdapter);
        // Month numbers are 1-based and spinner positions 0-based, so month 1 selects position 0.
        monthSpinner.setSelection(currentDate.month - 1);

        //day
        setDaySpinner(currentDate.day - 1, currentDate.year);
    }

    /**
     * Weekday index used to pick a name from the weekday array. Calendar.DAY_OF_WEEK runs from 1
     * for Sunday to 7 for Saturday, and % 7 maps Saturday 7 to 0, Sunday 1 to 1 and Friday 6 to 6.
     * Callers pass the Gregorian side of the conversion, because java.util.Calendar reads the
     * fields here.
     */
    private int getDayIndex(CalendarDate CalendarDate) {
        final TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(tz);
        cal.set(Calendar.YEAR, CalendarDate.year);
        cal.set(Calendar.MONTH, CalendarDate.month - 1); //m-1
        cal.set(Calendar.DAY_OF_MONTH, CalendarDate.day);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        int dayNumber = cal.get(Calendar.DAY_OF_WEEK);
        /* satarday -> shanbe (sid= 7)
           sunday -> 1sh (sid=1)
           monday -> 2sh (sid=2)
           friday -> jom(sid=6)
         */
        return dayNumber % 7;// today 0 based
    }

    /**
     * Month-length table chosen by calendar spinner position, in the same 0/1/2 order that
     * fillYearMonthDaySpinners uses.
     */
    private String[] getDayList() {
        return (calendarTypeSpinner.getSelectedItemPosition() == 0) ? DayNames.SOLAR_MONTH_DAYS :
                ((calendarTypeSpinner.getSelectedItemPosition() == 1) ? DayNames.HIJRI_MONTH_DAYS : DayNames.GREGORIAN_MONTH_DAYS);
    }

    /**
     * Day labels run from "1" to the month's length; a 29-day month gives "1" to "29". Each
     * label's spinner position is its day minus one.
     */
    private String[] getEachMonthDayList(int year) {
        int nDayOfMonth = calculateMaxDay(year);

        //set values
        String[] arrDaysList = new String[nDayOfMonth];
        for (int i = 1, j = 0; i <= nDayOfMonth; i++) {
            arrDaysList[j++] = i + "";
        }

        return arrDaysList;
    }

    /**
     * Formats the three rows. Row 0 is the entered date, and rows 1 and 2 are the converted dates
     * in the order convertDate returns them. Month names are looked up at month - 1, so every
     * month must be between 1 and 12 or the array index throws. Row 0 shows the year text as typed
     * rather than the parsed number.
     */
    private void getequalDate(CalendarDate CalendarDate) {
        CalendarDate[] convertedDate = convertDate(CalendarDate);

        String year = yearEdit.getText().toString();

        /////////// convert and set other date /////////////
        String value1 = CalendarDate.day + Space;
        String value2 = "";
        String value3 = "";
        switch (convertType) {
            case 1:/* shamsi -> ghamari and miladi*/
                /*shamsi*/

                value1 += getResources().getStringArray(2130903195)[CalendarDate.month - 1] + Space + year;

                /*ghamari*/
                String jmonth = getResources().getStringArray(2130903160)[convertedDate[0].month - 1];
                String jyear = convertedDate[0].year + "";

                value2 = convertedDate[0].day + Space + jmonth + Space + jyear;

                /*meladi*/
                String gmonth = getResources().getStringArray(2130903060)[convertedDate[1].month - 1];
                String gyear = convertedDate[1].year + "";

                value3 = convertedDate[1].day + Space + gmonth + Space + gyear;
                break;
            case 2:/* ghamari -> shamsi and miladi*/
                /*ghamari*/
                value1 += getResources().getStringArray(2130903160)[CalendarDate.month - 1] + Space + year;

                /*shamsi*/
                String jmonth1 = getResources().getStringArray(2130903195)[convertedDate[0].month - 1];
                String jyear1 = convertedDate[0].year + "";

                value2 = convertedDate[0].day + Space + jmonth1 + Space + jyear1;

                /* meladi */
                String gmonth1 = getResources().getStringArray(2130903060)[convertedDate[1].month - 1];
                String gyear1 = convertedDate[1].year + "";

                value3 = convertedDate[1].day + Space + gmonth1 + Space + gyear1;
                break;
            case 3: /* miladi -> shamsi and ghamari*/
                /*meladi*/
                String fasleSal = getResources().getStringArray(2130903061)[CalendarDate.month - 1] + " (" + getResources().getStringArray(2130903060)[CalendarDate.month - 1] + ") ";
                value1 += fasleSal + Space + year;
                /*shamsi*/
                String mmonth = getResources().getStringArray(2130903195)[convertedDate[0].month - 1];
                String myear = convertedDate[0].year + "";

                value2 = convertedDate[0].day + Space + mmonth + Space + myear;

                /*ghamari*/
                String gmonth2 = getResources().getStringArray(2130903160)[convertedDate[1].month - 1];
                String gyear2 = convertedDate[1].year + "";

                value3 = convertedDate[1].day + Space + gmonth2 + Space + gyear2;
                break;
            default:
                break;
        }

        // The weekday always comes from a Gregorian date. For solar and hijri input, convertDate
        // puts the Gregorian date at index 1; for Gregorian input, the entered date is used
        // directly.
        int dayIndex = 0;
        switch (convertType) {
            case 1: /* if shamsi */
                dayIndex = getDayIndex(convertedDate[1]);
                break;
            case 2: /* if ghamari */
                dayIndex = getDayIndex(convertedDate[1]);
                break;
            case 3:  /*if miladi*/
                dayIndex = getDayIndex(CalendarDate);
                break;
        }

        boolean[] iskabiseArray = kabiseYear(CalendarDate, convertedDate);

        // Only row 0 gets the weekday name. Every row whose year is leap in its own calendar gets
        // the same leap marker string appended.
        value1 = getResources().getStringArray(2130903041)[dayIndex] + Space + value1; //add week day name
        if (iskabiseArray[0]) {
            value1 += Space + getString(2131953103);
        }

        if (iskabiseArray[1]) {
            value2 += Space + getString(2131953103);
        }

        if (iskabiseArray[2]) {
            value3 += Space + getString(2131953103);
        }

        //set text
        tvConvertedDate[0].setText(value1);
        tvConvertedDate[1].setText(value2);
        tvConvertedDate[2].setText(value3);
    }

    /**
     * Leap flags in row order, each checked by the rule of that row's calendar. For solar input
     * this means the solar year, then the hijri converted year, then the Gregorian converted year.
     */
    private boolean[] kabiseYear(CalendarDate CalendarDate, CalendarDate[] convertedDate) {
        boolean[] isKabise = {false, false, false};

        switch (convertType) {
            case 1: /* if shamsi */
                isKabise[0] = convertDate.isSolarLeapYear(CalendarDate.year);
                isKabise[1] = convertDate.isHijriLeapYear(convertedDate[0].year);
                isKabise[2] = convertDate.isGregorianLeapYear(convertedDate[1].year);
                break;
            case 2: /* if ghamari */
                isKabise[0] = convertDate.isHijriLeapYear(CalendarDate.year);
                isKabise[1] = convertDate.isSolarLeapYear(convertedDate[0].year);
                isKabise[2] = convertDate.isGregorianLeapYear(convertedDate[1].year);
                break;
            case 3:/* if meladi */
                isKabise[0] = convertDate.isGregorianLeapYear(CalendarDate.year);
                isKabise[1] = convertDate.isSolarLeapYear(convertedDate[0].year);
                isKabise[2] = convertDate.isHijriLeapYear(convertedDate[1].year);
                break;
        }

        return isKabise;
    }

    /**
     * Replaces the day adapter with one sized for the current month and year. A previous position
     * past the end moves to the last day: position 30 against a 30-day list becomes 30 - (30 - 29)
     * = 29.
     */
    private void setDaySpinner(int selectedPosition, int year) {
        String[] arrDays = getEachMonthDayList(year);
        if (selectedPosition >= arrDays.length) {
            selectedPosition -= (selectedPosition - (arrDays.length - 1));
        }

        StringListAdapter dayadapter = new StringListAdapter(arrDays);
        daySpinner.setAdapter(dayadapter);
        daySpinner.setSelection(selectedPosition);
    }

    /**
     * Each id is looked up in the current view and cast to TextView, so every id listed here must
     * be a TextView in this layout or the cast fails.
     */
    private void setFont() {
        int[] normalFontItems = {2131362520, 2131362519, 2131362711, 2131362712};
        for (int normalFontItem : normalFontItems) {
            ((TextView) getCurrView().findViewById(normalFontItem)).setTypeface(com.google.gson.internal.c_2.p());
        }
        int[] regularFontItems = {2131362713, 2131362493, 2131366402, 2131366402,
                2131364394, 2131362791};
        for (int regularFontItem : regularFontItems) {
            ((TextView) getCurrView().findViewById(regularFontItem)).setTypeface(com.google.gson.internal.c_2.r());
        }
    }

    /**
     * Registers this activity as the header listener, so the header's back action reaches
     * onBackClick.
     */
    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());


        headerBar.title = getString(2131952377);
        headerBar.listener = this;
        headerBar.show();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //anjam barkhi eghdamat baraye track hameye safahe
        ScreenTracker.trackScreen(32);

        // The layout must be set before the findViewById calls below can find the controls.
        setLayoutView(2131558506, "View_CalenderConvertor");

        convertDate = CalendarConverter.getInstance();
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //configs
        yearEdit = this.findViewById(2131366399);

        //spinner
        calendarTypeSpinner = this.findViewById(2131362452);

        //month
        monthSpinner = this.findViewById(2131364391);

        //day
        daySpinner = this.findViewById(2131362789);


        //row one
        int[] arrRowDateIds = {2131362713, 2131362711, 2131362712};
        // Row order here is the order getequalDate writes: the entered date first, then the two
        // converted dates.
        tvConvertedDate = new TextView[arrRowDateIds.length];
        for (int i = 0; i < arrRowDateIds.length; i++)
            tvConvertedDate[i] = getCurrView().findViewById(arrRowDateIds[i]);

        //////////////////////////  // show list about type of calendar (shamsi, ghamari, miladi)/////////////////////////
        String[] calendarTypeTitles = {getString(2131953922),
                getString(2131953138),
                getString(2131952938)};

        // Title order must match the positions used elsewhere: 0 solar, 1 hijri, 2 Gregorian.
        StringListAdapter calendarNameAdapter = new StringListAdapter(calendarTypeTitles);
        calendarTypeSpinner.setAdapter(calendarNameAdapter);
        calendarTypeSpinner.setSelection(0);

        // The first fill runs before the watcher and listeners are attached below, so setting the
        // year text here does not trigger a recalculation through the watcher.
        fillYearMonthDaySpinners();
        yearEdit.addTextChangedListener(editTextWatcher);
        calendarTypeSpinner.setOnItemSelectedListener(new CalendarTypeSelectListener());
        monthSpinner.setOnItemSelectedListener(new MonthSelectListener());
        daySpinner.setOnItemSelectedListener(new DaySelectListener());

        setHeaderTitleAndBackIcon();
        setFont();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Spinner adapter over a fixed string array whose count is taken at construction. getItem
     * returns the position rather than the string, so selections are read by position.
     */
    public final class StringListAdapter extends BaseAdapter {
        public String[] items;
        public int count;

        public StringListAdapter(String[] values) {
            this.items = values;
            count = values.length;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout ll;
            // A recycled row view is reused when one is given, and a new row is inflated only when
            // convertView is null.
            if (convertView == null) {
                ll = (LinearLayout) inflater.inflate(2131558872, null, false);
            } else {
                ll = (LinearLayout) convertView;
            }

            TextView strChartType = ll.findViewById(R.id.title);
            try {
                strChartType.setText(items[position]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return ll;
        }
    }

    /**
     * Choosing another calendar type resets year, month and day to today in that calendar.
     */
    public final class CalendarTypeSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View v, int position, long id) {
            fillYearMonthDaySpinners();
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {

        }

    }

    /**
     * Rebuilds the day list for the new month, keeping the day or clamping it, then refreshes the
     * rows. A year too large for an int skips the rebuild, and fillCalendarInfo then returns on
     * the same parse failure.
     */
    public final class MonthSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View v, int position, long id) {
            if (yearEdit.getText().length() == 0)
                return;
            try {
                setDaySpinner(daySpinner.getSelectedItemPosition(), Integer.parseInt(yearEdit.getText().toString()));
            } catch (NumberFormatException ignored) {}
            fillCalendarInfo();
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {

        }

    }

    /**
     * Any change of day recalculates all three rows.
     */
    public final class DaySelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View v, int position, long id) {
            fillCalendarInfo();
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {

        }

    }
}
