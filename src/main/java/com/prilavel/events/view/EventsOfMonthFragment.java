/*
 * Lists the events of one solar month of the current year, one row per day that has any event. For
 * each day it converts the solar date to its lunar and Christian dates, collects matching event
 * titles for all three calendars from the database, joins them with "<br>" and drops days with no
 * titles. The result goes to a SearchItemAdapter with no search text, so every row is shown.
 * Arrows move between months 1 to 12 with slide animations. Tapping a day sets it as the selected
 * date, opens CalendarActivity and finishes the host activity.
 */
package com.prilavel.events.view;

import eventdata.CalendarEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.badesaba.CalendarHelper;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.events.adapter.SearchItemAdapter;

import java.util.Calendar;
import java.util.TimeZone;

import recycler.RecyclerViewHelper;

import calendarutil.CalendarUtils;

import fonts.FontUtils;

import settings.SettingsManager;

import date.DateInfo;

import converter.CalendarConverter;

import eventdb.EventCalendarDb;

public class EventsOfMonthFragment extends BaseFragment
        implements SearchItemAdapter.OnSearchItemClickListener, View.OnClickListener {


    /**
     * Upper bound on days per month; the first six months use all 31.
     */
    private static final int MAX_DAY_IN_MONTH = 31;
    private static final int MAX_MONTH = 12;
    private int monthOfShow;
    private int yearOfShow;
    private TextView nextMonth;
    private TextView prevMonth;
    private TextView nameOfMonth;
    private EventCalendarDb manageDBEventCalendar;
    private RecyclerView recyclerView;
    private CalendarEvent[] events;

    /**
     * Returns the day's event titles, each as "- title<br>", or "" if there are none. Events with
     * week -1 match on the day of the month. Other events match when their day equals the weekday
     * index plus 1 and their week equals (day - 1) / 7 + 1, so day 10 is week 2.
     */
    private String getEventsOfDay(DateInfo currentDate, int month, int day, CalendarEvent[] calendarEventsL,
                                  CalendarEvent[] calendarEventsLN, int indexDay, int[] arrayMonth) {

        // Uses whichever of the two arrays has a first event in the requested month. Two arrays
        // are passed because a converted date can fall in the month after that of day 1. If
        // neither matches, or both are empty, the result is "".
        CalendarEvent[] tempEventMonth = null;

        int indexDayOfMonth;
        // indexDay is 0 to 6 from DAY_OF_WEEK % 7, so Saturday (7) gives 0, which becomes 1 here,
        // and Sunday (1) gives 2.
        indexDayOfMonth = indexDay + 1;

        if (calendarEventsL.length > 0 && calendarEventsL[0].month == month) {
            tempEventMonth = calendarEventsL;
        } else if (calendarEventsLN.length > 0 && calendarEventsLN[0].month == month) {
            tempEventMonth = calendarEventsLN;
        }

        String str = "";
        if (tempEventMonth != null) {
            for (int indexOfEvent = 0; indexOfEvent < tempEventMonth.length; indexOfEvent++) {
                if (tempEventMonth[indexOfEvent].week == -1) {
                    if (tempEventMonth[indexOfEvent].day == day)
                        str += "- " + tempEventMonth[indexOfEvent].title + "<br>";
                } else {

                    if (tempEventMonth[indexOfEvent].day == indexDayOfMonth) {

                        int current_week = (day - 1) / 7 + 1;
                        int week;

                        week = tempEventMonth[indexOfEvent].week;
                        int lastDayInMonth = day + 7;
                        CalendarHelper calendarHelper = CalendarHelper.getInstance();

                        // A week-5 event falls back to week 4 when no later same weekday exists in
                        // the month. For example, with a 30-day month and day 25, current_week is
                        // 4 and 25 + 7 = 32 > 30, so the event matches on day 25.
                        if (week == 5 && current_week == 4 && lastDayInMonth > calendarHelper.getMonthLength(currentDate, arrayMonth, currentDate.year, month)) {
                            week = 4;
                        }

                        if (week == current_week) {
                            str += "- " + tempEventMonth[indexOfEvent].title + "<br>";
                        }
                    }
                }

            }
        }

        // trim only strips whitespace; the trailing "<br>" stays and is removed later by
        // removeEnterHTML.
        return str.trim();
    }

    public static int getNextMonth(int month) {
        // Wraps 1-based months: 11 gives 12 % 12 = 0, which maps to 12; 12 gives 13 % 12 = 1.
        int output = (month + 1) % MAX_MONTH;

        if (output != 0)
            return output;
        else
            return MAX_MONTH;
    }

    /**
     * Must run after the layout is set, since every lookup uses currView. The shown month and year
     * come from the converter's current date, and offset 0 then loads the list without animation.
     */
    private void initFontView() {

        currView.findViewById(R.id.search_fragment_next_prev_layout).setVisibility(View.VISIBLE);

        nextMonth = currView.findViewById(R.id.events_next_month_text);
        nextMonth.setTypeface(FontUtils.getNavigationTypeface());
        nextMonth.setOnClickListener(this);

        prevMonth = currView.findViewById(R.id.events_prev_month_text);
        prevMonth.setTypeface(FontUtils.getNavigationTypeface());
        prevMonth.setOnClickListener(this);

        nameOfMonth = currView.findViewById(R.id.events_month_name_text);
        nameOfMonth.setTypeface(FontUtils.getMainTypeface());

        CalendarConverter calendarConverter = new CalendarConverter(mContext, 3);
        DateInfo info = calendarConverter.getCurrentDate(1);
        monthOfShow = info.month;
        yearOfShow = info.year;


        recyclerView = currView.findViewById(R.id.events_items_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewHelper.setup(recyclerView);

        manageNextPrevMonth(0);
    }

    /**
     * Clamps the month to 1..12, so paging never changes yearOfShow.
     */
    synchronized private void manageNextPrevMonth(final int offset) {

        this.monthOfShow += offset;

        if (this.monthOfShow < 1) {
            this.monthOfShow = 1;
        } else if (this.monthOfShow > MAX_MONTH) {
            this.monthOfShow = MAX_MONTH;
        }


        Animation rightInFromParent = AnimationUtils.loadAnimation(getContext(), R.anim.right_in_from_parent);
        Animation leftInFromParent = AnimationUtils.loadAnimation(getContext(), R.anim.left_in_from_parent);

        Animation rightIn = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
        Animation leftIn = AnimationUtils.loadAnimation(getContext(), R.anim.left_in);


        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // The second half of the slide starts only when the first animation ends, in the same
            // direction the move began.
            public void onAnimationEnd(Animation animation) {

                if (offset > 0) {
                    recyclerView.startAnimation(rightIn);
                } else if (offset < 0) {
                    recyclerView.startAnimation(leftIn);
                }

            }
        };

        rightInFromParent.setAnimationListener(animationListener);
        leftInFromParent.setAnimationListener(animationListener);

        // Forward starts leftInFromParent and backward starts rightInFromParent; offset 0 animates
        // nothing.
        if (offset > 0)
            recyclerView.startAnimation(leftInFromParent);
        else if (offset < 0) {
            recyclerView.startAnimation(rightInFromParent);
        }

        // The list is rebuilt at once, without waiting for the animation to finish.
        setEventOfMonth();
        manageNextPrevVisibility();
    }

    private void manageNextPrevVisibility() {


        prevMonth.setVisibility(View.VISIBLE);
        nextMonth.setVisibility(View.VISIBLE);

        // Arrows are hidden at the bounds, matching the clamp in manageNextPrevMonth.
        if (this.monthOfShow == 1) {
            prevMonth.setVisibility(View.INVISIBLE);
        }
        if (this.monthOfShow == MAX_MONTH) {
            nextMonth.setVisibility(View.INVISIBLE);
        }

        String[] monthNames = getResources().getStringArray(R.array.solarMonthName);
        String strMonthName = String.format(getString(R.string.eventOfSpecialMonth), monthNames[this.monthOfShow - 1]);
        this.nameOfMonth.setText(strMonthName);
    }

    public static EventsOfMonthFragment newInstance() {
        return new EventsOfMonthFragment();
    }

    private void readEventsOfMonth() {
        SettingsManager settingsManager = SettingsManager.getInstance(mContext);
        manageDBEventCalendar = new EventCalendarDb(getContext());
        // If the database cannot be opened, events becomes empty and the list shows nothing.
        if (!manageDBEventCalendar.open()) {
            events = new CalendarEvent[0];
            return;
        }

        CalendarHelper calendarHelper = CalendarHelper.getInstance();
        CalendarConverter calendarConverter = new CalendarConverter(mContext, 3);
        DateInfo dateInfo = new DateInfo();
        dateInfo.year = yearOfShow;
        dateInfo.month = monthOfShow;
        dateInfo.day = 1;

        // The dates of day 1 in the other calendars decide which lunar and Christian months, that
        // month and the next, are loaded below.
        DateInfo dateInfoLunar = calendarConverter.convert(dateInfo, 2);
        DateInfo dateInfoChrist = calendarConverter.convert(dateInfo, 0);

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, dateInfoChrist.year);
        calendar.set(Calendar.MONTH, dateInfoChrist.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dateInfoChrist.day);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);

        // Weekday of day 1, remapped so Saturday is 0; it advances by one per day in the loop.
        int indexDay = calendar.get(Calendar.DAY_OF_WEEK) % 7;

        CalendarEvent[] calendarEventsSh = manageDBEventCalendar.getEventsOfMonth(1, monthOfShow);
        CalendarEvent[] calendarEventsL = manageDBEventCalendar.getEventsOfMonth(2, dateInfoLunar.month);
        CalendarEvent[] calendarEventsLN = manageDBEventCalendar.getEventsOfMonth(2, getNextMonth(dateInfoLunar.month));

        int[] arrayMonth = calendarConverter.getMonthArray();
        DateInfo currentDate = settingsManager.getCurrentDate();

        CalendarEvent[] calendarEventsCH = manageDBEventCalendar.getEventsOfMonth(0, dateInfoChrist.month);
        CalendarEvent[] calendarEventsCHN = manageDBEventCalendar.getEventsOfMonth(0, getNextMonth(dateInfoChrist.month));


        String strEvent;
        // Month length: 31 for months 1 to 6 and 30 for months 7 to 11. Month 12 has 30 in a leap
        // year and 29 otherwise.
        int maxaEvent = this.monthOfShow > 6 ? MAX_DAY_IN_MONTH - 1 : MAX_DAY_IN_MONTH;

        if (this.monthOfShow == MAX_MONTH && !CalendarUtils.getInstance().isLeapYear(yearOfShow)) {
            maxaEvent--;
        }

        events = new CalendarEvent[maxaEvent];

        for (int day = 0; day < events.length; day++) {
            int currDay = day + 1;
            // dateInfo is reused for every day, so month and day are reset before each conversion.
            dateInfo.month = monthOfShow;
            dateInfo.day = currDay;

            dateInfoLunar = calendarConverter.convert(dateInfo, 2);
            dateInfoChrist = calendarConverter.convert(dateInfo, 0);
            events[day] = new CalendarEvent();
            events[day].day = currDay;
            events[day].month = monthOfShow;
            events[day].type = 1;
            events[day].title = "";

            int dayL = calendarHelper.getMonthLength(currentDate, arrayMonth, dateInfoLunar.year, dateInfoLunar.month);
            // The lunar day goes through adjustDay with its month's length before matching.
            dateInfoLunar.day = calendarHelper.adjustDay(dateInfoLunar.month, dateInfoLunar.day, dayL);
            // Titles are appended in lunar, solar, then Christian order; the solar lookup passes
            // the same array twice because only one solar month is loaded.
            strEvent = getEventsOfDay(currentDate, dateInfoLunar.month, dateInfoLunar.day, calendarEventsL, calendarEventsLN, indexDay, arrayMonth);
            this.events[day].title += strEvent;

            strEvent = getEventsOfDay(currentDate, this.monthOfShow, currDay, calendarEventsSh, calendarEventsSh, indexDay, arrayMonth);
            this.events[day].title += strEvent;

            strEvent = getEventsOfDay(currentDate, dateInfoChrist.month, dateInfoChrist.day, calendarEventsCH, calendarEventsCHN, indexDay, arrayMonth);
            this.events[day].title += strEvent;

            // Each piece ends in "<br>", so the trailing separators are cut to avoid a blank last
            // line.
            this.events[day].title = removeEnterHTML(this.events[day].title);

            // Keeps indexDay on the weekday of the next day, wrapping 6 back to 0.
            indexDay = (indexDay + 1) % 7;
        }

        // Two passes compact the array to days with titles, keeping day order.
        int len = 0;
        for (int i = 0; i < events.length; i++) {
            if (events[i].title.length() > 0) len++;
        }

        CalendarEvent[] tmpEvent = new CalendarEvent[len];
        for (int i = 0, j = 0; i < events.length; i++) {
            if (events[i].title.length() > 0) {
                tmpEvent[j] = events[i];
                j++;
            }
        }

        events = tmpEvent;
    }

    private String removeEnterHTML(String html) {
        // Strips every trailing "<br>", so "a<br><br>" becomes "a"; text with none is returned
        // unchanged.
        while (true) {
            if (html.endsWith("<br>"))
                html = html.substring(0, html.length() - 4);
            else
                return html;
        }
    }

    private void setEventOfMonth() {
        readEventsOfMonth();


        // A new adapter is built on each refresh and setText is never called, so its filter is
        // skipped.
        SearchItemAdapter searchItemAdapter = new SearchItemAdapter(getContext(), EventsOfMonthFragment.this);
        recyclerView.setAdapter(searchItemAdapter);
        searchItemAdapter.initCategoryList(events);
    }

    private void showCalendar() {

        Intent intent = new Intent(mContext, CalendarActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.events_next_month_text) {
            manageNextPrevMonth(1);
        } else if (v.getId() == R.id.events_prev_month_text) {
            manageNextPrevMonth(-1);
        }
    }

    @Override
    public void onClickSeachItem(CalendarEvent selectedItem) {

        // The date uses the year from settings plus the row's solar month and day, since every row
        // was built with type 1.
        int currYearCal = SettingsManager.getInstance(mContext).getCurrentYear();
        DateInfo jalaliDate = new DateInfo();
        jalaliDate.year = currYearCal;
        jalaliDate.month = selectedItem.month;
        jalaliDate.day = selectedItem.day;

        CalendarConverter calendarConverter = new CalendarConverter(mContext, 3);
        calendarConverter.setSelectedDate(jalaliDate);

        ((EventsActivity)getActivity()).sendBroadcastGotoEventsDay();
        showCalendar();
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setLayoutView(R.layout.search_fragment, inflater, container, "EventsOfMonthFragment");
        this.initFontView();

        return currView;
    }
}
