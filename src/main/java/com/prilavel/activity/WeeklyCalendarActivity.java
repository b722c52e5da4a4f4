/*
 * Shows a swipeable, week-by-week calendar with a header bar and a dismissible prayer-time alert
 * panel. onCreate logs the screen, inflates the layout and wires the header, panel and pager, each
 * of which looks up its views in the current view. The pager opens on the week holding the current
 * date, taken from one of two date providers chosen by ManageCalendarInfoBase.moodCalender.
 * Turning a page or tapping the close icon hides the panel. Leaving copies a date into
 * CalendarInfoProvider before going back.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.customwidget.CustomViewPager;
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase;
import com.prilavel.calendar.ui.view.weekly.complete.CalendarWeeklyAdapter;

import analytics.ScreenTracker;

import ng.DI;

import app.location3.AppSettings;

import o9.CalendarDateHelper;

import q9.CalendarInfoProvider;

import r9.CalendarDateProvider;

import w8.HeaderBar;

public class WeeklyCalendarActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        HeaderBar.HeaderListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.trackScreen(33);
        // Must come before initView, which finds all its views in the layout set here.
        setLayoutView(R.layout.view_weekly_calendar, "View_WeeklyCalendar");

        initView();
    }

    private void initView() {

        setHeader();

        setColorPrayTimesItem();

        prepareViewPager();
    }

    private void prepareViewPager() {
        CalendarDateHelper calendarDateHelper = CalendarDateHelper.getInstance(this);
        int startWeekDay = calendarDateHelper.getWeekStartDay();

        CustomViewPager calendarViewpager = getCurrView().findViewById(R.id.calendarViewpager);
        CalendarWeeklyAdapter calendarWeeklyAdapter = new CalendarWeeklyAdapter(this, startWeekDay, getSupportFragmentManager());
        calendarViewpager.setAdapter(calendarWeeklyAdapter);

        // Mode 0 reads the date from CalendarInfoProvider and any other mode from
        // CalendarDateProvider, both with argument 0; the adapter maps that date to a page index.
        calendarViewpager.setCurrentItem(calendarWeeklyAdapter.getIndexOfDate(ManageCalendarInfoBase.moodCalender == 0
                ? CalendarInfoProvider.getInstance(this).getDate(0)
                : CalendarDateProvider.getInstance(this).getDate(0)));
        // Added after setCurrentItem, so placing the opening page does not trigger onPageSelected
        // and the panel stays visible.
        calendarViewpager.addOnPageChangeListener(this);
        // mirrored so that pages run right to left
        calendarViewpager.setRotationY(180);
    }

    private void setColorPrayTimesItem() {
        String time1, time2, time3;

        time1 = getResources().getString(R.string.pray_time);
        time2 = getResources().getString(R.string.alert_time);
        time3 = AppSettings.getInstance(this).getTimeSuffix();

        TextView txvTimes = getCurrView().findViewById(R.id.times_ring);
        String text = time1 + " - " + time2 + " " + time3;


        txvTimes.setText(text);

        // Taps on the panel itself reach onClick but change nothing, since only the close icon's
        // id is handled.
        getPrayTimeView().setOnClickListener(this);

        ImageView imgClosePrayTimes = getCurrView().findViewById(R.id.img_close_pray_times);
        imgClosePrayTimes.setOnClickListener(this);
    }

    public View getPrayTimeView() {
        return getCurrView().findViewById(R.id.optionsAlert);
    }

    @Override
    public void onBackPressed() {
        // Runs before the default back so the date is stored first; the header's back click also
        // comes through here.
        setMonthlyCalendarDate();
        super.onBackPressed();
    }

    private void setMonthlyCalendarDate() {
        // Copies the date CalendarDateProvider returns for argument 1 into CalendarInfoProvider.
        CalendarInfoProvider.getInstance(this).setDate(CalendarDateProvider.getInstance(this).getDate(1));

        android.support.v4.media.b_2.k("updateCalendarInfo"
                , "update"
                , DI.getDndEventBus());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close_pray_times) {
            hidePrayTimesLayer(true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Any page change hides the panel without animation.
        hidePrayTimesLayer(false);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Sets the panel to GONE in both cases; the close icon passes true to also start the down_exit
     * animation, while page changes pass false.
     */
    private void hidePrayTimesLayer(boolean isGone) {
        getPrayTimeView().setVisibility(View.GONE);
        if (isGone) {
            Animation animHide = AnimationUtils.loadAnimation(this, R.anim.down_exit);
            getPrayTimeView().startAnimation(animHide);
        }
    }

    private void setHeader() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.bind(getCurrView());
        headerBar.title = getString(R.string.weekly_calendar);
        headerBar.listener = this;
        headerBar.build();
    }
}
