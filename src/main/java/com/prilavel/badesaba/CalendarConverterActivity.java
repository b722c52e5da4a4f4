/*
 * Converts a date entered in one of three calendars (solar, lunar, Gregorian) into the other two
 * and shows all three as text. onCreate builds the form and then calls populateSpinners. That
 * method maps the calendar-type spinner's position to calendarType and fills the year, month and
 * day fields with today's date in that calendar. convertDate reads the form and feeds it to
 * DateConverter according to calendarType, then writes a multi-line result into
 * convertedDateTextView. YearTextWatcher, CalendarTypeListener and SpinnerListener are each built
 * with this activity, and they share its package-private fields such as yearEditText and
 * calendarType.
 */
package com.prilavel.badesaba;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.List;

import converter.DateConverter;

public class CalendarConverterActivity extends SherlockActivity {

    private LayoutInflater inflater;
    private View rootView;

    private Spinner daySpinner;
    private Spinner monthSpinner;
    EditText yearEditText;

    private Spinner calendarTypeSpinner;
    /**
     * Current calendar code: 1 solar, 2 lunar, 3 Gregorian, matching the type constants below.
     * populateSpinners rewrites it from the type spinner, and clampYear and convertDate both
     * switch on it.
     */
    byte calendarType = 1;

    //save const
    private byte solarTypeCode = 1;
    /**
     * These are the codes populateSpinners stores in calendarType; the lunar code also selects the
     * 30-entry day list.
     */
    private byte lunarTypeCode = 2;
    private byte geoTypeCode = 3;

    /**
     * Inclusive year bounds applied by clampYear, each pair only for its own calendar code.
     */
    int minSolarYear = 1200;
    int maxSolarYear = 1400;

    int minGeoYear = 1800;
    int maxGeoYear = 2200;

    int minLunarYear = 1300;
    int maxLunarYear = 1600;

    /**
     * Created with this activity when the field is initialised, but attached to yearEditText only
     * near the end of onCreate.
     */
    private TextWatcher yearTextWatcher = new YearTextWatcher(this);
    private TextView convertedDateTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //for full screen
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is inflated with no parent and then set as content, so rootView is the whole
        // screen that onResume later hands to the theme helper.
        inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.calendar_converter, null);
        setContentView(rootView);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // These lookups must come before populateSpinners, which reads the type spinner and fills
        // the year field and both spinners.
        calendarTypeSpinner = (Spinner) findViewById(R.id.calendarTypeSpinner);
        yearEditText = (EditText) findViewById(R.id.yearEdit);
        monthSpinner = (Spinner) findViewById(R.id.monthSpinner);
        daySpinner = (Spinner) findViewById(R.id.daySpinner);

        TextView titlePage = (TextView) rootView.findViewById(R.id.titlePage);
        AppConfig.app.themeHelper.setFontAndColor(titlePage, AppConfig.labelTypeface, getResources().getColor(R.color.black), -1);

        convertedDateTextView = (TextView) findViewById(R.id.convertedDateTextView);

        TextView typeCalendarTextView = (TextView) findViewById(R.id.calendar_type_name);
        AppConfig.app.themeHelper.setFontAndColor(typeCalendarTextView, AppConfig.labelTypeface, getResources().getColor(R.color.black), -1);

        TextView yearTextView = (TextView) findViewById(R.id.year_name);
        AppConfig.app.themeHelper.setFontAndColor(yearTextView, AppConfig.labelTypeface, getResources().getColor(R.color.black), -1);

        TextView monthTextView = (TextView) findViewById(R.id.month_name);
        AppConfig.app.themeHelper.setFontAndColor(monthTextView, AppConfig.labelTypeface, getResources().getColor(R.color.black), -1);

        TextView dayTextView = (TextView) findViewById(R.id.day_name);
        AppConfig.app.themeHelper.setFontAndColor(dayTextView, AppConfig.labelTypeface, getResources().getColor(R.color.black), -1);

        // The insertion order fixes spinner positions 0, 1 and 2, which populateSpinners maps to
        // solar, lunar and Gregorian.
        List<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add(getString(R.string.solaor_date));
        spinnerArray.add(getString(R.string.lunar_date));
        spinnerArray.add(getString(R.string.geo_date));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.select_dialog_item, spinnerArray);
        calendarTypeSpinner.setAdapter(adapter);
        calendarTypeSpinner.setSelection(0);

        // Runs before the year watcher is attached, so the setText on the year field inside
        // populateSpinners does not reach yearTextWatcher here.
        populateSpinners();

        yearEditText.addTextChangedListener(yearTextWatcher);
        calendarTypeSpinner.setOnItemSelectedListener(new CalendarTypeListener(this));

        // One listener instance serves both the month and the day spinner.
        SpinnerListener spinnerListener = new SpinnerListener(this);
        monthSpinner.setOnItemSelectedListener(spinnerListener);
        daySpinner.setOnItemSelectedListener(spinnerListener);

        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
        linearLayout.setBackgroundDrawable(AppConfig.backgroundDrawable);
    }

    /**
     * keeps the year inside the supported range of the selected calendar
     */
    int clampYear(int year) {
        // Each bound is checked separately. For solar, 1100 becomes 1200, 1450 becomes 1400 and
        // 1350 passes through unchanged. A code outside 1 to 3 hits default and returns the year
        // as given.
        switch (calendarType) {
            case 1:
                if (year < minSolarYear) {
                    year = minSolarYear;
                }
                if (year > maxSolarYear) {
                    year = maxSolarYear;
                }
                break;
            case 2:
                if (year < minLunarYear) {
                    year = minLunarYear;
                }
                if (year > maxLunarYear) {
                    year = maxLunarYear;
                }
                break;
            case 3:
                if (year < minGeoYear) {
                    year = minGeoYear;
                }
                if (year > maxGeoYear) {
                    year = maxGeoYear;
                }
                break;
            default:
                break;
        }
        return year;
    }

    /**
     * convert date
     */
    public final void convertDate() {
        StringBuilder stringBuilder;
        String strYear = yearEditText.getText().toString();
        // An empty year field returns here, before Integer.parseInt, so no conversion runs while
        // the field is cleared.
        if (strYear == null || strYear.length() == 0) {
            return;
        }
        int year = Integer.parseInt(strYear);
        // Spinner positions are zero-based, so adding 1 gives the 1-based month and day. For
        // example, position 6 of the month spinner becomes month 7.
        int month = monthSpinner.getSelectedItemPosition() + 1;
        int day = daySpinner.getSelectedItemPosition() + 1;

        int[] firstDate = {year, month, day};
        System.out.println(" firstDate :" + firstDate[0] + "-" + firstDate[1] + "-" + firstDate[2]);

        ThemeHelper themeHelper = AppConfig.app.themeHelper;
        themeHelper.formatTextView(convertedDateTextView);


        DateConverter dateConverter = new DateConverter();
        // firstDay receives the first of the two converted dates and monthDay the second. Which
        // calendar each holds depends on calendarType, and each case of the switch below
        // overwrites both.
        int[] firstDay = {2010, 3, 7};
        int[] monthDay = {1420, 9, 1};

        // result holds the two converted dates back to back: indexes 0 to 2 are year, month, day
        // of the first, and 3 to 5 are those of the second.
        int[] result = {2010, 3, 7, 1420, 9, 1};

        // 1 = solar, 2 = lunar, 3 = gregorian
        switch (calendarType) {
            // Solar input: the first slot gets the lunar date and the second the Gregorian date.
            case 1:
                dateConverter.setSolarDate(firstDate[0], firstDate[1], firstDate[2]);
                monthDay = dateConverter.getGregorianDate();
                firstDay = dateConverter.getLunarDate();
                break;
            // Lunar input: the first slot gets the solar date and the second the Gregorian date.
            case 2:
                dateConverter.setLunarDate(firstDate[0], firstDate[1], firstDate[2]);
                monthDay = dateConverter.getGregorianDate();
                firstDay = dateConverter.getSolarDate();
                break;
            // Gregorian input: the first slot gets the solar date and the second the lunar date.
            case 3:
                dateConverter.setGregorianDate(firstDate[0], firstDate[1], firstDate[2]);
                firstDay = dateConverter.getSolarDate();
                monthDay = dateConverter.getLunarDate();
                break;
        }

        // Three elements are copied from each array, so the DateConverter getters must return at
        // least year, month and day in that order.
        System.arraycopy(firstDay, 0, result, 0, 3);
        System.arraycopy(monthDay, 0, result, 3, 3);

        // The year is shown as the user typed it, not as the parsed number, so "01390" stays
        // "01390" in the output.
        String yearText = yearEditText.getText().toString();
        stringBuilder = new StringBuilder();
        // The text opens with the input date as day, month name and year. appendDateDetail then
        // adds the is_equal line and the first converted day.
        stringBuilder.append(firstDate[2]);
        stringBuilder.append(",");
        stringBuilder.append(" ");

        String month1;
        String month2;
        String month3;

        switch (calendarType) {
            // Solar input with day 5 of month 1 traces as follows. The text starts "5, ", then
            // solarMonthName[0] joined to the year text. Next come a blank line, the is_equal
            // line, and the lunar day, month name and year. A newline and the Gregorian date
            // follow. Each month number is reduced by 1 to index its name array, so it must lie
            // between 1 and that array's length.
            case 1:
                month1 = getResources().getStringArray(R.array.solarMonthName)[firstDate[1] - 1];
                stringBuilder.append(month1 + yearText);

                stringBuilder = appendDateDetail(stringBuilder, result[2]);

                month2 = getResources().getStringArray(R.array.lunar_month)[result[1] - 1];
                stringBuilder.append(month2 + result[0] + "\n");

                stringBuilder.append(result[5]);
                stringBuilder.append(",");
                month3 = CalendarActivity.monthNames[result[4] - 1];
                stringBuilder.append(month3 + result[3]);

                break;
            case 2:
                month1 = getResources().getStringArray(R.array.lunar_month)[firstDate[1] - 1];
                stringBuilder.append(month1 + yearText);

                stringBuilder = appendDateDetail(stringBuilder, result[2]);

                month2 = getResources().getStringArray(R.array.solarMonthName)[result[1] - 1];
                stringBuilder.append(month2 + result[0] + "\n");

                stringBuilder.append(result[5]);
                stringBuilder.append(",");
                month3 = CalendarActivity.monthNames[result[4] - 1];
                stringBuilder.append(month3 + result[3]);

                break;
            case 3:
                // Only the Gregorian branch appends a space after the input month name, before the
                // year text.
                month1 = CalendarActivity.monthNames[firstDate[1] - 1] + " ";
                stringBuilder.append(month1 + yearText);

                stringBuilder = appendDateDetail(stringBuilder, result[2]);

                month2 = getResources().getStringArray(R.array.solarMonthName)[result[1] - 1];
                stringBuilder.append(month2 + result[0] + "\n");

                stringBuilder.append(result[5]);
                stringBuilder.append(",");

                // For Gregorian input, the second converted date is lunar, so its name comes from
                // lunar_month rather than CalendarActivity.monthNames.
                month3 = getResources().getStringArray(R.array.lunar_month)[result[4] - 1];
                stringBuilder.append(month3 + result[3]);
                break;
        }

        String text = stringBuilder.toString();
        convertedDateTextView.setText(text);
    }

    /**
     * Appends a blank line, the is_equal string with a colon and newline, and the given day
     * followed by ", ". It changes and returns the same builder, so the reassignment at each
     * caller keeps the same object.
     */
    private StringBuilder appendDateDetail(StringBuilder stringBuilder, int day) {
        stringBuilder.append("\n\n");
        stringBuilder.append(getString(R.string.is_equal) + ":\n");

        stringBuilder.append(day);
        stringBuilder.append(",");
        stringBuilder.append(" ");

        return stringBuilder;
    }

    /**
     * populate spinner
     */
    final void populateSpinners() {

        String month[];
        int todayDate[];
        // The type spinner position decides the month names, the calendar used to fetch today's
        // date and the new calendarType.
        if (calendarTypeSpinner.getSelectedItemPosition() == 0) {
            month = getResources().getStringArray(R.array.solarMonthName);
            todayDate = AppConfig.dateUtil.getTodayDate((byte) 1);
            calendarType = solarTypeCode;
        } else if (calendarTypeSpinner.getSelectedItemPosition() == 1) {
            month = getResources().getStringArray(R.array.lunar_month);
            todayDate = AppConfig.dateUtil.getTodayDate((byte) 2);
            calendarType = lunarTypeCode;
        } else {
            month = CalendarActivity.monthNames;
            // The Gregorian branch passes 0 to getTodayDate while calendarType becomes 3, so the
            // byte given to dateUtil and this class's code differ for that calendar.
            todayDate = AppConfig.dateUtil.getTodayDate((byte) 0);
            calendarType = geoTypeCode;
        }

        StringBuilder sb = new StringBuilder();
        // todayDate is read as year, month, day; only the year goes into the text field.
        sb.append(todayDate[0]);
        yearEditText.setText(sb.toString());


        List<String> list1 = new ArrayList<String>();
        ArrayAdapter<String> adapter1 =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list1);
        // Only the first 12 names are copied, so each month array must hold at least 12 entries.
        for (int i = 0; i < 12; i++)
            list1.add(month[i]);
        monthSpinner.setAdapter(adapter1);
        // todayDate[1] is 1-based, hence the minus 1 to get a spinner position.
        monthSpinner.setSelection(todayDate[1] - 1);

        List<String> list = new ArrayList<String>();
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        int maxDay = 31;

        // Lunar gets days 1 to 30 and the other calendars 1 to 31; the list does not change with
        // the chosen month.
        if (calendarType == lunarTypeCode) {
            maxDay = 30;
        }

        for (int i = 1; i <= maxDay; i++)
            list.add(String.valueOf(i));
        daySpinner.setAdapter(adapter);
        // A day beyond the list's length would be out of range here, so today's day must fit
        // within maxDay.
        daySpinner.setSelection(todayDate[2] - 1);
    }


    @Override
    protected void onResume() {
        // Layout and screen settings from the theme helper are applied on every resume, before the
        // superclass call.
        AppConfig.app.themeHelper.adjustLayout(getWindow(), rootView);
        AppConfig.app.themeHelper.applyScreenSettings(getWindow());
        super.onResume();
    }

}
