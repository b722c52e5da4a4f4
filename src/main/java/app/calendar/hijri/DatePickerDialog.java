/*
 * Hijri date picker dialog that, once shown, builds a DatePagerAdapter, puts the shared calendar
 * helper on selectedDate and, when the set button is pressed, reports the helper's two dates and a
 * weekday to the DateSelectListener; the back key and the back button both dismiss the dialog and
 * notify the listener.
 */
package app.calendar.hijri;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.date.StructDate;
import app.dialog.BaseDialog;
import app.support.AppUtils;

import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class DatePickerDialog extends BaseDialog implements View.OnClickListener {
    public final DateSelectListener listener;
    // Pager adapter showing the calendar months
    public DatePagerAdapter calendarAdapter;
    // Date to start the calendar iteration
    public StructDate selectedDate;
    // Month and year title
    public TextView titleView;

    public DatePickerDialog(Context context, DateSelectListener dateSelectListener) {
        super(context, 2131558564);
        listener = dateSelectListener;
    }

    @Override
    public final void onBackPressed() {
        dismissDialog();
        listener.OnBackPressedSelectDate();
    }

    /**
     * selectedDate must be assigned before show2 runs, since it is read without a null check to
     * position the calendar.
     */
    @Override
    public final void show2() {
        super.show2();
        View dialogView = contentView;

        for (int buttonID : new int[]{R.id.b_set_date, R.id.bt_back}) {
            Button button = dialogView.findViewById(buttonID);
            button.setTypeface(AppUtils.getLightTypeface());
            button.setOnClickListener(this);
        }

        Button setDateButton = dialogView.findViewById(R.id.b_set_date);
        setDateButton.setSelected(true);

        titleView = (dialogView.findViewById(R.id.calendarMonthTitle));
        titleView.setTypeface(AppUtils.getRegularTypeface());
        CustomViewPager calendarPager = dialogView.findViewById(R.id.calendarPager);

        calendarAdapter = new DatePagerAdapter(context, calendarPager, this);
        StructDate selectedDate = this.selectedDate;
        HijriCalendarHelper hijriCalendarHelper = calendarAdapter.calendarModel;
        HijriCalendar hijriCalendar = hijriCalendarHelper.getCalendar();
        int hijriYear = selectedDate.year;
        int hijriMonth = selectedDate.month;
        // Setting the year one below the target and calling nextYear() reaches the target year
        // through the calendar's own year step; the month it lands on is read next.
        hijriCalendar.persianYear = hijriYear - 1;
        hijriCalendar.nextYear();

        // A positive difference steps forward that many months, so month 5 from month 1 takes four
        // nextMonth() calls; a negative one steps back with previousMonth().
        int difference = hijriMonth - hijriCalendar.persianMonth;
        if (difference > 0) {
            for (int x = 0; x < difference; x++)
                hijriCalendar.nextMonth();
        } else if (difference < 0) {
            for (; hijriMonth < hijriCalendar.persianMonth; hijriMonth++)
                hijriCalendar.previousMonth();
        }

        // Grid, month, day and markers are rebuilt for the positioned month before jumpToToday()
        // moves the pager.
        hijriCalendarHelper.setDayGrid(hijriCalendar.getDayGrid());
        hijriCalendarHelper.setMonth(hijriCalendar.persianMonth);
        hijriCalendarHelper.setMonthIndex(selectedDate.day);
        hijriCalendarHelper.markEvents();

        calendarAdapter.jumpToToday();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_set_date:
                dismissDialog();
                HijriCalendarHelper hijriCalendarHelper = this.calendarAdapter.calendarModel;
                StructDate date = hijriCalendarHelper.getDate(1);
                StructDate otherDate = hijriCalendarHelper.getDate(0);

                // Maps the grid end's column to the weekday passed on: remainder 6 becomes 0 and
                // the others add one, so grid end 13 gives 0 and grid end 9 gives 3.
                int weekDay = hijriCalendarHelper.getGridEnd() % 7;
                if (weekDay != 6)
                    weekDay += 1;
                else
                    weekDay = 0;
                listener.OnSelectDate(date, otherDate, weekDay);
                break;
            case R.id.bt_back:
                onBackPressed();
                break;
        }
    }


}
