/*
 * Converts a date typed in one of three calendars (solar, lunar, Gregorian) into the other two and
 * shows all three with the weekday and a leap-year note. The calendar-type spinner drives
 * reloadSpinners, which loads that calendar's month names and today's date. refreshDaySpinner then
 * builds the day list for the chosen month and year. The spinner listeners and the year text
 * watcher all end in updateResult, which converts the date and writes the three result views.
 * calendarType (1 solar, 2 lunar, 3 Gregorian) is the shared state that every step switches on.
 */
package com.prilavel.convertdate;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import unnamed.AbstractDate;
import analytics.ScreenTracker;
import app.lunar.LunarPrefs;
import app.lunar.LunarTableConverter;
import app.ui.text.KeyboardManager;
import app.ui.widget.ToolbarBuilder;
import unnamed.CalendarConverter;
import unnamed.CalendarDateProvider;
import unnamed.FontProvider;
import unnamed.MonthDayCounts;
import unnamed.StringUtils;
import unnamed.ViewUtils2;
import unnamed.CommonUtils;

/**
 * Screen state lives in public fields filled in onCreate; all methods assume onCreate has found
 * every view before any of them runs.
 */
public class CalendarConverterActivity extends Hilt_CalendarConverterActivity
{

    /**
     * Written into the position parameter by two listeners; no other code reads it.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Shared leap-year rules, used both for the result labels and for shortening the last day of a
     * month in refreshDaySpinner.
     */
    public CalendarConverter calendarRules;

    public LayoutInflater inflater;

    public Spinner calendarTypeSpinner;
    public Spinner monthSpinner;
    public Spinner daySpinner;

    /**
     * Three views: index 0 shows the entered date, and indexes 1 and 2 show the two converted
     * dates in the order updateResult produces them.
     */
    public TextView[] resultViews;
    public EditText yearEdit;

    /**
     * 1 solar, 2 lunar, 3 Gregorian; reloadSpinners sets it from the calendar-type spinner
     * position (0, 1, else). The default of 1 matches the spinner's initial position 0.
     */
    public int calendarType = 1;

    public View resultCard;

    /**
     * Used only by dispatchTouchEvent to close the soft keyboard.
     */
    public final KeyboardManager keyboardHider = new KeyboardManager(this);

    /**
     * Configured and built at the end of onCreate with the content view, a title and a
     * back-navigation callback.
     */
    public ToolbarBuilder builder;

    // Listener for calendarTypeSpinner
    public class CalendarTypeSelectedListener implements AdapterView.OnItemSelectedListener
    {
        /**
         * The selected position is not used, because reloadSpinners reads the spinner's selection
         * itself and resets month, day and year to today in that calendar.
         */
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id)
        {
            position = DEFAULT_INDEX;
            reloadSpinners();
        }

        @Override
        public void onNothingSelected(AdapterView parent)
        {}
    }

    // Listener for monthSpinner
    public class MonthSelectedListener implements AdapterView.OnItemSelectedListener
    {
        /**
         * A new month can have fewer days, so the day list is rebuilt before the date is converted
         * again.
         */
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id)
        {
            // Falls back to year 1 when the field is empty or not a number, so the day count still
            // has a year to test for leap years.
            int year = 1;
            try {
                year = Integer.parseInt(yearEdit.getText().toString());
            } catch (Exception ignored) {}
            // Keeps the current day index; refreshDaySpinner pulls it down to the new month's last
            // day if needed.
            refreshDaySpinner(daySpinner.getSelectedItemPosition(), year);
            updateResult();
        }

        @Override
        public void onNothingSelected(AdapterView parent)
        {}
    }

    // Listener for daySpinner
    public class DaySelectedListener implements AdapterView.OnItemSelectedListener
    {
        /**
         * Only the day changed, so the month and day lists stay as they are and the result is
         * simply recomputed.
         */
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id)
        {
            position = DEFAULT_INDEX;
            updateResult();
        }

        @Override
        public void onNothingSelected(AdapterView parent)
        {}
    }

    // Adapter showing a string array in the spinners
    public class StringArrayAdapter extends BaseAdapter implements SpinnerAdapter
    {
        public final int count;
        public final String[] labels;

        /**
         * count is fixed from the array at construction; a new adapter is built whenever the month
         * or day list changes, not updated in place.
         */
        public StringArrayAdapter(String[] labels)
        {
            this.labels = labels;
            count = labels.length;
        }

        @Override
        public int getCount()
        {
            return count;
        }

        /**
         * Returns the position itself, not the label; callers in this class use only positions.
         */
        @Override
        public Object getItem(int pos)
        {
            return pos;
        }

        @Override
        public long getItemId(int pos)
        {
            return pos;
        }

        /**
         * Used for both the closed spinner and its drop-down rows, since no separate drop-down
         * view is overridden.
         */
        @Override
        public View getView(int pos, View v, ViewGroup p)
        {
            // Reuses the recycled row when one is given, and otherwise inflates the right-to-left
            // row layout without a parent.
            LinearLayout mLinearLayout = (v == null ?
                    (LinearLayout) inflater.inflate(R.layout.list_item_row_layout_rtl, null, false) :
                    (LinearLayout) v);
            TextView mTextView = mLinearLayout.findViewById(R.id.title);
            // An out-of-range position is caught and logged, leaving the row's previous text in
            // place.
            try {
                mTextView.setText(labels[pos]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return mLinearLayout;
        }
    }

    /**
     * Reads the year from the text field and the month and day as spinner position plus one. For
     * example, month index 0 and day index 4 give month 1, day 5.
     */
    public final void updateResult() {
        String yearStr = yearEdit.getText().toString();
        // An empty year clears all three views and hides the result card, with no message.
        if (yearStr.isEmpty()) {
            showError("");
            return;
        }

        var inputDate = new AbstractDate.GregorianDate();
        try {
            inputDate.year = Integer.parseInt(yearStr);
        } catch (NumberFormatException e) {
            showError(getString(R.string.invalid_year));
            return;
        }
        inputDate.month = monthSpinner.getSelectedItemPosition() + 1;
        inputDate.day = daySpinner.getSelectedItemPosition() + 1;

        // Zero or a negative year shows the invalid-year message in the first view and hides the
        // card.
        if (inputDate.year <= 0) {
            showError(getString(R.string.invalid_year));
            return;
        }

        resultCard.setVisibility(View.VISIBLE);

        // The two other calendars, in the order they are shown
        AbstractDate firstDate = new AbstractDate.GregorianDate();
        AbstractDate secondDate = new AbstractDate.LunarDate();

        // Order of the converted pair: solar input gives (lunar, Gregorian), lunar input gives
        // (solar, Gregorian), and Gregorian input gives (solar, lunar). Despite their names,
        // solarDateStr and lunarDateStr hold these two in that order.
        switch (calendarType) {
            case 1: {
                var sDate = new AbstractDate.SolarDate(inputDate.year, inputDate.month,
                        inputDate.day);
                secondDate = sDate.toGregorian();
                firstDate = sDate.toLunar();
                break;
            }
            case 2: {
                AbstractDate.LunarDate lDate = new AbstractDate.LunarDate(inputDate.year,
                        inputDate.month, inputDate.day);
                secondDate = lDate.toGregorian();
                firstDate = lDate.toSolar();
                break;
            }
            case 3: {
                AbstractDate.GregorianDate gDate = new AbstractDate.GregorianDate(inputDate.year,
                        inputDate.month, inputDate.day);
                AbstractDate.SolarDate solarDate = gDate.toSolar();
                secondDate = gDate.toLunar();
                firstDate = solarDate;
                break;
            }
        }

        AbstractDate[] convertedDates = new AbstractDate[] {
            firstDate, secondDate
        };

        String year = yearEdit.getText().toString();
        // Each label is built as day, two spaces, month name, two spaces, year; month names come
        // from arrays indexed by month minus one.
        String inputDateStr = CommonUtils.appendIntAndString(new StringBuilder(), inputDate.day, "  ");
        String solarDateStr = "";
        String lunarDateStr = "";

        switch (calendarType) {
            case 1: { // solar
                inputDateStr = StringUtils.concat4(inputDateStr,
                        getResources().getStringArray(R.array.solarMonthName)[inputDate.month - 1], "  ", year);
                // A converted year of zero or below is shown as a count before the epoch instead
                // of a date. Year 0 becomes "1", and year -5 becomes "6", followed by the epoch
                // label.
                if (convertedDates[0].year <= 0) {
                    solarDateStr = 1 - convertedDates[0].year + "  " + getString(R.string.before_lunar_epoch);
                } else {
                    var monthName = getResources().getStringArray(R.array.lunarMonthName)[convertedDates[0].month - 1];
                    var yearText = CommonUtils.appendIntAndString(new StringBuilder(), convertedDates[0].year, "");
                    var builder = new StringBuilder();
                    ViewUtils2.appendIntAndThree(builder, convertedDates[0].day, "  ", monthName, "  ");
                    solarDateStr = builder.append(yearText).toString();
                }
                // A Gregorian result from a solar or lunar input is always formatted as a date,
                // with no epoch check.
                var monthName = getResources().getStringArray(R.array.christMonthName)[convertedDates[1].month - 1];
                var yearText = CommonUtils.appendIntAndString(new StringBuilder(), convertedDates[1].year, "");
                var builder = new StringBuilder();
                ViewUtils2.appendIntAndThree(builder, convertedDates[1].day, "  ", monthName, "  ");
                lunarDateStr = builder.append(yearText).toString();
                break;
            }
            case 2: { // lunar
                inputDateStr = StringUtils.concat4(inputDateStr,
                        getResources().getStringArray(R.array.lunarMonthName)[inputDate.month - 1], "  ", year);
                if (convertedDates[0].year <= 0) {
                    solarDateStr = 1 - convertedDates[0].year + "  " + getString(R.string.before_solar_epoch);
                } else {
                    var monthName = getResources().getStringArray(R.array.solarMonthName)[convertedDates[0].month - 1];
                    var yearText = CommonUtils.appendIntAndString(new StringBuilder(), convertedDates[0].year, "");
                    var builder = new StringBuilder();
                    ViewUtils2.appendIntAndThree(builder, convertedDates[0].day, "  ", monthName, "  ");
                    solarDateStr = builder.append(yearText).toString();
                }
                var monthName = getResources().getStringArray(R.array.christMonthName)[convertedDates[1].month - 1];
                var yearText = CommonUtils.appendIntAndString(new StringBuilder(), convertedDates[1].year, "");
                var builder = new StringBuilder();
                ViewUtils2.appendIntAndThree(builder, convertedDates[1].day, "  ", monthName, "  ");
                lunarDateStr = builder.append(yearText).toString();
                break;
            }
            // Gregorian input shows the Persian-script month name followed by the Latin-script
            // name in parentheses; both converted dates get the epoch check.
            case 3: { // gregorian
                StringBuilder farsiBuilder = StringUtils.newBuilder(
                        getResources().getStringArray(R.array.christMonthNameFarsi)[inputDate.month - 1], " (");
                inputDateStr = StringUtils.concat4(inputDateStr,
                        ViewUtils2.appendTwoToString(getResources().getStringArray(R.array.christMonthName)[inputDate.month - 1],
                                ") ", farsiBuilder), "  ", year);
                if (convertedDates[0].year <= 0) {
                    solarDateStr = 1 - convertedDates[0].year + "  " + getString(R.string.before_solar_epoch);
                } else {
                    var monthName = getResources().getStringArray(R.array.solarMonthName)[convertedDates[0].month - 1];
                    var yearText = CommonUtils.appendIntAndString(new StringBuilder(), convertedDates[0].year, "");
                    var builder = new StringBuilder();
                    ViewUtils2.appendIntAndThree(builder, convertedDates[0].day, "  ", monthName, "  ");
                    solarDateStr = builder.append(yearText).toString();
                }
                if (convertedDates[1].year <= 0) {
                    lunarDateStr = 1 - convertedDates[1].year + "  " + getString(R.string.before_lunar_epoch);
                } else {
                    var monthName = getResources().getStringArray(R.array.lunarMonthName)[convertedDates[1].month - 1];
                    var yearText = CommonUtils.appendIntAndString(new StringBuilder(), convertedDates[1].year, "");
                    var builder = new StringBuilder();
                    ViewUtils2.appendIntAndThree(builder, convertedDates[1].day, "  ", monthName, "  ");
                    lunarDateStr = builder.append(yearText).toString();
                }
                break;
            }
        }

        // The weekday is always taken from the Gregorian side: the converted Gregorian date for
        // solar and lunar input, and the input itself for Gregorian input.
        int dayOfWeek = 0;
        switch (calendarType) {
            case 1:
            case 2:
                dayOfWeek = convertedDates[1].getDayOfWeek();
                break;
            case 3:
                dayOfWeek = inputDate.getDayOfWeek();
                break;
        }

        // Index 0 is the input's calendar, and indexes 1 and 2 follow the convertedDates order,
        // each tested with its own calendar's rule.
        boolean[] isLeapYearAll = {
            false, false, false
        };

        switch (calendarType) {
            case 1: // Solar
                isLeapYearAll[0] = calendarRules.isPersianLeapYear(inputDate.year);
                isLeapYearAll[1] = calendarRules.isIslamicLeapYear(convertedDates[0].year);
                isLeapYearAll[2] = calendarRules.isGregorianLeapYear(convertedDates[1].year);
                break;

            case 2: // Lunar
                isLeapYearAll[0] = calendarRules.isIslamicLeapYear(inputDate.year);
                isLeapYearAll[1] = calendarRules.isPersianLeapYear(convertedDates[0].year);
                isLeapYearAll[2] = calendarRules.isGregorianLeapYear(convertedDates[1].year);
                break;

            case 3: // Gregorian
                isLeapYearAll[0] = calendarRules.isGregorianLeapYear(inputDate.year);
                isLeapYearAll[1] = calendarRules.isPersianLeapYear(convertedDates[0].year);
                isLeapYearAll[2] = calendarRules.isIslamicLeapYear(convertedDates[1].year);
                break;
        }

        String monthAndDay = ViewUtils2.concat3(getResources().getStringArray(R.array.DaysName)[dayOfWeek], "  ", inputDateStr);
        // The input line gets the leap-year suffix with no year check, because years at or below
        // zero have already returned above.
        monthAndDay = isLeapYearAll[0] ? StringUtils.newBuilder(monthAndDay, "  ").append(getString(R.string.leapYear)).toString() : monthAndDay;
        // A converted date shown as a pre-epoch count never gets the leap-year suffix, even if the
        // rule would say leap.
        solarDateStr = isLeapYearAll[1] && convertedDates[0].year > 0 ? StringUtils.newBuilder(solarDateStr, "  ").append(getString(R.string.leapYear)).toString() : solarDateStr;
        lunarDateStr = isLeapYearAll[2] && convertedDates[1].year > 0 ? StringUtils.newBuilder(lunarDateStr, "  ").append(getString(R.string.leapYear)).toString() : lunarDateStr;

        resultViews[0].setText(monthAndDay);
        resultViews[1].setText(solarDateStr);
        resultViews[2].setText(lunarDateStr);
    }

    /**
     * Resets the form to today's date in the chosen calendar. getCurrentDate takes 1 for solar, 2
     * for lunar and 0 for Gregorian, a different numbering from calendarType.
     */
    public final void reloadSpinners() {
        String[] months = null;
        CalendarDateProvider cdp = new CalendarDateProvider(this);
        AbstractDate abstractDate;

        if (calendarTypeSpinner.getSelectedItemPosition() == 0) {
            // Solar Calendar selected
            months = getResources().getStringArray(R.array.solarMonthName);
            abstractDate = cdp.getDate(1);
            calendarType = 1;
        } else if (calendarTypeSpinner.getSelectedItemPosition() == 1) {
            // Lunar Calendar selected
            months = getResources().getStringArray(R.array.lunarMonthName);
            abstractDate = cdp.getDate(2);
            calendarType = 2;
        } else {
            // Gregorian Calendar selected
            months = getResources().getStringArray(R.array.christMonthName);
            abstractDate = cdp.getDate(0);
            calendarType = 3;
        }

        var intAsString = CommonUtils.appendIntAndString(new StringBuilder(), abstractDate.year, "");
        // Once onCreate has registered yearWatcher, this setText also fires it, which recomputes
        // the result and the day list.
        yearEdit.setText(intAsString);
        yearEdit.setSelection(intAsString.length());

        // Month names change with the calendar, so a new adapter replaces the old list.
        var monthAdapter = new StringArrayAdapter(months);
        monthSpinner.setAdapter(monthAdapter);

        // The month is selected before refreshDaySpinner runs, because that method reads the month
        // from this spinner.
        monthSpinner.setSelection(abstractDate.month - 1);
        refreshDaySpinner(abstractDate.day - 1, abstractDate.year);
    }

    /**
     * targetDay is a zero-based index and targetYear is the year used for the month's length. The
     * calendar is chosen from the type spinner here, while the leap rules use calendarType;
     * reloadSpinners keeps the two in step.
     */
    public final void refreshDaySpinner(int targetDay, int targetYear) {
        String[] dayAmounts;
        if (calendarTypeSpinner.getSelectedItemPosition() == 0)
            dayAmounts = MonthDayCounts.solarMonthDays;
        else if (calendarTypeSpinner.getSelectedItemPosition() == 1)
            dayAmounts = MonthDayCounts.lunarMonthDays;
        else
            dayAmounts = MonthDayCounts.gregorianMonthDays;

        int numberOfDays;
        // Zero-based month index, used to read the per-month day-count table, which is stored as
        // strings.
        int month = monthSpinner.getSelectedItemPosition();
        numberOfDays = Integer.parseInt(dayAmounts[month]);

        switch (calendarType) {
            case 3:
                // Gregorian month index 1 is February; in a non-leap year the table value is
                // reduced by one.
                if (month == 1) { //february
                    if (!calendarRules.isGregorianLeapYear(targetYear))
                        numberOfDays -= 1;
                }
                break;
            case 2:
                // Lunar month lengths come from the stored lunar month table (its start date and
                // month lengths) by lunar year and one-based month; a month outside the table has
                // the arithmetic calendar's length.
                var lunarPrefs = LunarPrefs.getInstance(this);
                numberOfDays = LunarTableConverter.monthLength(lunarPrefs.loadLunarDate(), lunarPrefs.loadCurrentDays(), targetYear, month + 1);
                break;
            case 1:
                // Solar month index 11 is the last month; in a non-leap year the table value is
                // reduced by one.
                if (month == 11) {
                    if (!calendarRules.isPersianLeapYear(targetYear))
                        numberOfDays -= 1;
                }
                break;
        }

        // Day labels run from 1 to numberOfDays, so index i stands for day i + 1, matching
        // updateResult's +1.
        String[] numbersForDisplay = new String[numberOfDays];
        for (int day = 1; day <= numberOfDays; day++) // adding the string form of day in the list
            numbersForDisplay[day - 1] = StringUtils.intConcat(day, "");

        // Clamp the selection to the last day of the month
        int currentDay = targetDay >= numberOfDays ? targetDay - (targetDay - (numberOfDays - 1)) : targetDay;

        // currentDay was clamped above. For example, targetDay 30 with numberOfDays 29 gives 30 -
        // (30 - 28) = 28, the last index; a smaller targetDay is kept as is.
        var dayAdapter = new StringArrayAdapter(numbersForDisplay);
        daySpinner.setAdapter(dayAdapter);
        daySpinner.setSelection(currentDay);
    }

    /**
     * Used for both empty input and invalid input; the message goes in the first view, and the
     * converted views are blanked before the card is hidden.
     */
    public final void showError(String message) {
        resultViews[0].setText(message);
        resultViews[1].setText("");
        resultViews[2].setText("");
        resultCard.setVisibility(View.GONE);
    }

    /**
     * A tap outside the focused text field closes the keyboard and drops focus. The event is
     * always passed on, so the tapped view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            var currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                var focusRect = new Rect();
                currentFocus.getGlobalVisibleRect(focusRect);
                // Raw coordinates are on the screen, which matches the global visible rectangle of
                // the focused view.
                if (!focusRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    keyboardHider.hideKeyboard(this);
                    currentFocus.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reacts to each edit of the year field, recomputing the result for digit-only text and
     * stripping other characters.
     */
    public final TextWatcher yearWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String newYear = s.toString();
            if (newYear.isEmpty()) {
                showError("");
                return;
            }
            if (newYear.matches("[0-9]+")) {
                // The watcher is detached while the text is reset, so this setText does not call
                // it again, and then reattached after the result is updated.
                yearEdit.removeTextChangedListener(yearWatcher);
                yearEdit.setText(newYear);
                yearEdit.setSelection(newYear.length());
                updateResult();
                yearEdit.addTextChangedListener(yearWatcher);
            } else {
                // Removes every non-digit character. This setText runs with the watcher attached,
                // so the cleaned text passes through the watcher again.
                yearEdit.setText(newYear.replaceAll("[^0-9]", ""));
                return;
            }
            // Rebuilds the day list for the new year, since leap years change February or the last
            // solar month, and lunar month lengths depend on the year.
            try {
                refreshDaySpinner(daySpinner.getSelectedItemPosition(), Integer.parseInt(yearEdit.getText().toString()));
            } catch (NumberFormatException ignored) {}
        }
        @Override
        public void afterTextChanged(Editable editable) {}
    };

    /**
     * Order matters here. Views are found first, then the type adapter is set, because
     * reloadSpinners reads its position. The year watcher is added only after reloadSpinners, so
     * the first setText of the year does not trigger it.
     */
    @Override
    public void onCreate(Bundle savedInstanceBundle)
    {
        super.onCreate(savedInstanceBundle);
        ScreenTracker.trackScreen(32);
        setLayoutView(R.layout.calendar_converter, "View_CalenderConvertor");

        // Initializing members
        calendarRules = CalendarConverter.getInstance();
        // Kept for StringArrayAdapter, which inflates its rows with it.
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Finding UI elements
        yearEdit = findViewById(R.id.yearEdit);
        calendarTypeSpinner  = findViewById(R.id.calendarTypeSpinner);
        resultCard = findViewById(R.id.calender_converter_card_second);
        monthSpinner  = findViewById(R.id.monthSpinner);
        daySpinner = findViewById(R.id.daySpinner);

        // Order sets the meaning of resultViews: entered date, first converted date, second
        // converted date.
        int[] resultViewIds = {R.id.convertedDateTextView, R.id.convert1_tv, R.id.convert2_tv};
        resultViews = new TextView[3];

        for (int i = 0; i < resultViewIds.length; i++)
            resultViews[i] = getCurrView().findViewById(resultViewIds[i]);

        // Array order must match reloadSpinners and refreshDaySpinner: position 0 solar, 1 lunar,
        // 2 Gregorian.
        String[] calendarTypes = {
                getString(R.string.solaor_date),
                getString(R.string.lunar_date),
                getString(R.string.geo_date)
        };
        var calendarTypeAdapter = new StringArrayAdapter(calendarTypes);
        calendarTypeSpinner.setAdapter(calendarTypeAdapter);
        calendarTypeSpinner.setSelection(0);

        reloadSpinners();

        // Setting on listeners
        yearEdit.addTextChangedListener(yearWatcher);

        // Listeners are attached after the first fill, so setting adapters and selections in
        // reloadSpinners runs before any listener is set.
        var calendarTypeListener = new CalendarTypeSelectedListener();
        var monthListener = new MonthSelectedListener();
        var dayListener = new DaySelectedListener();
        calendarTypeSpinner.setOnItemSelectedListener(calendarTypeListener);
        monthSpinner.setOnItemSelectedListener(monthListener);
        daySpinner.setOnItemSelectedListener(dayListener);

        builder.setView(getCurrView());
        builder.title = getString(R.string.changeDayItem);
        builder.backListener = () -> this.finish();
        builder.build();

        // These labels and the two converted-date views get the label typeface.
        int[] ids = {
            R.id.calender_converter_tv_select_date,
            R.id.calender_converter_tv_equal_with,
            R.id.convert1_tv,
            R.id.convert2_tv
        };
        for (int id : ids)
            ((TextView) getCurrView().findViewById(id)).setTypeface(FontProvider.getTypeface());

        // These views get the title typeface.
        ids = new int[]{
            R.id.convertedDateTextView,
            R.id.calendar_type_name,
            R.id.year_name,
            R.id.year_name,
            R.id.month_name,
            R.id.day_name
        };

        for (int id : ids)
            ((TextView) getCurrView().findViewById(id)).setTypeface(FontProvider.getMediumTypeface());

        // Fills the result once for today's date, since no listener has run yet at this point.
        updateResult();
    }
}
