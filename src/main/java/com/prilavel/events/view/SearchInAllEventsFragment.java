/*
 * Shows every event from the event table in a list that can be searched and, when one is tapped,
 * works out a date for it, opens the calendar screen and closes the host activity. Events load
 * once per fragment: the first time the view exists while the page is visible, a background task
 * reads and decodes all rows into items, then copies them into the adapter on the main thread.
 * searchInItems only passes the filter text to the adapter and rebuilds its list from items, so
 * onCreateView must have run first. Events of calendar type 1 keep their month and day; other
 * types are placed by scanning the days of the year through the converter.
 */
package com.prilavel.events.view;

import eventdata.CalendarEvent;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.badesaba.CalendarHelper;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.events.adapter.SearchItemAdapter;

import keys.DecodeKeys;

import progress.ProgressMyDialog;

import settings.SettingsManager;

import datetime.DateInfo;

import converter.CalendarConverter;

import eventdb.EventCalendarDb;

public class SearchInAllEventsFragment extends BaseFragment implements SearchItemAdapter.OnSearchItemClickListener
{
    private ProgressMyDialog progressMyDialog;
    private CalendarEvent[] items;
    private SearchItemAdapter searchItemAdapter;
    /**
     * Starts true for instances built by newInstance and then follows setUserVisibleHint;
     * onCreateView loads only while it is true, so a page whose view is created while hidden waits
     * for the hint.
     */
    private boolean isVisible;

    public static SearchInAllEventsFragment newInstance()
    {
        SearchInAllEventsFragment searchInAllEventsFragment = new SearchInAllEventsFragment();
        searchInAllEventsFragment.isVisible = true;
        return searchInAllEventsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setLayoutView(R.layout.search_fragment, inflater, container, SearchInAllEventsFragment.class.getSimpleName());

        initFontView();

        if (isVisible)
            loadAllEvents();

        return currView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;

        // The hint can arrive before onCreateView; currView is null until then, and loading needs
        // the adapter that initFontView creates there.
        if (isVisibleToUser && currView != null)
        {
            loadAllEvents();
        }
    }

    private void loadAllEvents()
    {
        // items is set only when eventPrepareItems ends, to an empty array even when the database
        // does not open, so once one load has finished, later visibility changes never query
        // again.
        if (items == null)
        {
            LoadEventsTask loadEventsTask = new LoadEventsTask();
            loadEventsTask.execute();
        }
    }

    /**
     * Needs searchItemAdapter from onCreateView; the list is rebuilt from a fresh copy of items,
     * and matching on the text is left to the adapter.
     */
    public void searchInItems(String searchText)
    {
        searchItemAdapter.setText(searchText);
        refreshListView();
    }

    private void initFontView()
    {
        RecyclerView recyclerViewSearchList = currView.findViewById(R.id.events_items_list);
        recyclerViewSearchList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerViewSearchList.setItemAnimator(new DefaultItemAnimator());

        searchItemAdapter = new SearchItemAdapter(getContext(), this);
        recyclerViewSearchList.setAdapter(searchItemAdapter);
    }

    @Override
    public void onClickSeachItem(CalendarEvent calendarEvent)
    {
        eventItemClick(calendarEvent);

    }

    /**
     * The resulting date is given to a new CalendarConverter before the broadcast, the calendar
     * screen is started and this activity finishes; the cast requires the host activity to be an
     * EventsActivity.
     */
    private void eventItemClick(CalendarEvent calendarEvent)
    {

        DateInfo dateInfo = new DateInfo();
        if (calendarEvent.calendarType != 1)
        {
            dateInfo = this.calculateSolarToOtherType(calendarEvent);
        } else
        {
            dateInfo.year = SettingsManager.getInstance(mContext).getYear();
            dateInfo.month = calendarEvent.month;
            dateInfo.day = calendarEvent.day;
        }

        CalendarConverter mCalendarConverter = new CalendarConverter(mContext, 3);
        mCalendarConverter.setCurrentDate(dateInfo);

        ((EventsActivity) getActivity()).sendBroadcastGotoEventsDay();
        showCalendar();
        getActivity().finish();
    }


    /**
     * Runs eventPrepareItems off the main thread between showing and dismissing the progress
     * dialog; the result is always true and onPostExecute does not read it.
     */
    public class LoadEventsTask extends AsyncTask<String, Void, Boolean>
    {
        @Override
        protected void onPreExecute()
        {
            showMyDialog();
        }

        @Override
        protected Boolean doInBackground(String... params)
        {
            eventPrepareItems();
            return true;
        }


        @Override
        protected void onPostExecute(Boolean s)
        {
            refreshListView();
            dismissMyDialog();
        }
    }

    private void showMyDialog()
    {
        // Dismisses a dialog left by an earlier load so the field never loses track of an open
        // dialog.
        if (progressMyDialog != null)
            dismissMyDialog();
        progressMyDialog = new ProgressMyDialog(getContext(), R.drawable.anim_loading_progress);
        progressMyDialog.show();
    }

    private void dismissMyDialog()
    {
        if (progressMyDialog != null)
        {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    /**
     * A null items becomes an empty array, so the adapter always gets an array; it gets a copy, so
     * it never holds the same array as items.
     */
    private void setItemsInAdapter()
    {
        if (items == null)
            items = new CalendarEvent[0];

        CalendarEvent[] helperItems = new CalendarEvent[items.length];
        System.arraycopy(items, 0, helperItems, 0, items.length);
        searchItemAdapter.initCategoryList(helperItems);
    }

    private void refreshListView()
    {
        setItemsInAdapter();
        searchItemAdapter.notifyDataSetChanged();
    }

    /**
     * Reads every row of calEventTBL ordered by calendarType descending, then month and day
     * ascending, decodes each title with the database's decoder, and wraps holiday titles in the
     * database's holiday prefix and suffix. Exceptions are printed and the array keeps its full
     * row count, with null entries for rows not reached.
     */
    private void eventPrepareItems()
    {
        CalendarEvent[] iters = new CalendarEvent[0];
        EventCalendarDb eventCalendarDb = new EventCalendarDb(getContext());
        if (eventCalendarDb.openDatabase())
        {
            iters = new CalendarEvent[0];
            String[] columns = new String[]{"id", "event", "calendarType", "month", "day", "weekIndex", "holiday"};

            Cursor cursor = null;
            try
            {

                cursor = eventCalendarDb.database.query("calEventTBL", columns, null, null, null,
                        null, "calendarType DESC ,month ASC, day ASC");
                cursor.moveToFirst();
                int cursorCount = cursor.getCount();
                // Sized from the row count before reading; for 120 rows the loop fills 120 slots,
                // moving the cursor once per pass.
                iters = new CalendarEvent[cursorCount];
                for (int i = 0; i < cursorCount; i++)
                {

                    iters[i] = new CalendarEvent();

                    byte[] titEv = cursor.getBlob(cursor.getColumnIndex("event"));
                    String TitleEvent = eventCalendarDb.decoder.decode(DecodeKeys.eventKey, titEv);
                    iters[i].title = TitleEvent.trim();
                    iters[i].month = cursor.getInt(cursor.getColumnIndex("month"));
                    iters[i].day = cursor.getInt(cursor.getColumnIndex("day"));
                    iters[i].calendarType = cursor.getInt(cursor.getColumnIndex("calendarType"));
                    iters[i].weekIndex = cursor.getInt(cursor.getColumnIndex("weekIndex"));
                    // Only the stored value 1 counts as a holiday; any other number is false.
                    iters[i].holiday = cursor.getInt(cursor.getColumnIndex("holiday")) == 1;

                    if (iters[i].holiday)
                        iters[i].title = eventCalendarDb.holidayPrefix + iters[i].title + eventCalendarDb.holidaySuffix;


                    cursor.moveToNext();
                }

            } catch (Exception e)
            {
                e.printStackTrace();
            } finally
            {
                // The cursor and the database are closed whether reading succeeded or threw.
                if (cursor != null)
                    cursor.close();
                eventCalendarDb.database.close();
            }
        }

        // Runs on the background thread; onPostExecute reads items afterwards on the main thread.
        items = iters;

    }


    private void showCalendar()
    {

        Intent iCalendar = new Intent(mContext, CalendarActivity.class);
        mContext.startActivity(iCalendar);
    }

    // searches the solar days of the year for the day the event falls on in its own calendar
    private DateInfo calculateSolarToOtherType(CalendarEvent CalendarEvent)
    {
        int j;
        int monthDays;
        CalendarConverter mCalendarConverter = new CalendarConverter(mContext, 3);
        SettingsManager settingsManager = SettingsManager.getInstance(mContext);

        // mCal1 first gives the year to search and is replaced by every conversion, so when
        // nothing matches, the method returns a fresh current date rather than mCal1.
        DateInfo mCal1 = mCalendarConverter.getCurrentDate(1);
        DateInfo temp = settingsManager.getDate();
        int holidays[] = settingsManager.getHolidays();
        int nowYear = mCal1.year;

        boolean isDayFound = false;
        // Two passes over the year: when the first finds nothing, the event's day is lowered by
        // one, for example 30 becomes 29, and the year is scanned again. This changes the event
        // object passed in.
        for (j = 0; j < 2; j++)
        {
            DateInfo dateSearch = new DateInfo();
            dateSearch.year = nowYear;
            for (int i = 1; i <= 12 && !isDayFound; i++)
            {
                // Month lengths are fixed: 31 days for months 1 to 6 and 30 days for months 7 to
                // 12.
                if (i < 7)
                    monthDays = 31;
                else
                    monthDays = 30;

                for (int k = 1; k <= monthDays && !isDayFound; k++)
                {
                    dateSearch.month = i;
                    dateSearch.day = k;

                    // Each scanned day is converted into the event's own calendar type before it
                    // is compared with the event's month and day.
                    mCal1 = mCalendarConverter.convert(dateSearch, CalendarEvent.calendarType);

                    int weekIndex = CalendarEvent.weekIndex;

                    // weekIndex -1 marks a fixed-date event: it matches when the converted month
                    // and day equal the event's, and the result takes the scanned year, month and
                    // day.
                    if (weekIndex == -1)
                    {
                        int day = mCal1.day;
                        int month = mCal1.month;
                        if (month == CalendarEvent.month && day == CalendarEvent.day)
                        {
                            mCal1.year = nowYear;
                            mCal1.month = i;
                            mCal1.day = k;

                            isDayFound = true;
                        }
                    } else
                    {
                        int dayz = mCal1.day;
                        int monthz = mCal1.month;
                        // Week of the converted day, for example day 10 → 9/7 + 1 = 2 and day 24
                        // → 4.
                        int weekMonth = (dayz - 1) / 7 + 1;
                        // A week-5 event also accepts week 4 when no later same weekday fits in
                        // the month: day 24 plus 7 is 31, which exceeds a getMonthDays result of
                        // 30, so weekIndex drops to 4.
                        if (weekIndex == 5 && weekMonth == 4)
                        {
                            CalendarHelper mCalendarHelper = CalendarHelper.getInstance();

                            int t = mCalendarHelper.getMonthDays(temp, holidays, temp.year, mCal1.month);

                            if (mCal1.day + 7 > t)
                            {
                                weekIndex = 4;
                            }
                        }

                        // For week-based events, day holds a weekday number; a match needs the
                        // converted month, the week within that month, and getDayOfWeek of the
                        // scanned date plus 1 to all equal the event's values.
                        if (monthz == CalendarEvent.month && (weekMonth == weekIndex))
                        {
                            DateInfo solarDate = mCalendarConverter.getCurrentDate(1);
                            solarDate.month = i;
                            solarDate.day = k;
                            if (CalendarHelper.getInstance().getDayOfWeek(solarDate) + 1 == CalendarEvent.day)
                            {
                                mCal1.year = nowYear;
                                mCal1.month = i;
                                mCal1.day = k;

                                isDayFound = true;
                            }
                        }
                    }
                }
            }
            if (isDayFound)
                break;
            CalendarEvent.day -= 1;
        }

        // With no match after both passes, the converter's current date is returned.
        if (!isDayFound)
            return mCalendarConverter.getCurrentDate(1);
        return mCal1;
    }
}
