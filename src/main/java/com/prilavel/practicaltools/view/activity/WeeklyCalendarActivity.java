/*
 * Shows a week-by-week solar calendar pager with a pray-times panel for the user's city. onCreate
 * sets up the back callback and toolbar, fills the city label and attaches the pager adapter. It
 * then moves the pager to the week that holds the provider's date. The panel is hidden both by the
 * close button and by any pager state update.
 */
package com.prilavel.practicaltools.view.activity;

import app.date.TimeOfDay;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

import unnamed.AbstractDate;
import analytics.ScreenTracker;
import app.location3.AppSettings;
import unnamed.CalendarDateProvider;
import unnamed.CalendarUpdateTask;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewpager.widget.ViewPager;
import unnamed.SolarCalendarPagerAdapter;
import app.ui.widget.ToolbarBuilder;

public class WeeklyCalendarActivity extends Hilt_WeeklyCalendarActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public static final int defaultIndex = 0;
    public CalendarUpdateTask backCallback;
    /**
     * Must already be set when onCreate runs, because it is used there without a null check.
     */
    public ToolbarBuilder builder;

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Each state update hides the pray-times panel. Scroll offsets and page selection trigger
        // nothing.
        getCurrView().findViewById(R.id.weekly_calendar_ll_pray_times).setVisibility(View.GONE);
    }

    /**
     * The pray-times panel the week pages fill and slide in when a day is tapped (WeekFragment); the
     * same panel the close button and pager state changes hide.
     */
    public View getPrayTimeView() {
        return getCurrView().findViewById(R.id.weekly_calendar_ll_pray_times);
    }

    @Override
    public void onClick(View view) {
        // Taps on the panel itself also reach onClick but match no branch, so they do nothing.
        if (view.getId() == R.id.weekly_calendar_iv_close) {
            getCurrView().findViewById(R.id.weekly_calendar_ll_pray_times).setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(WeeklyCalendarActivity.this, R.anim.slide_out_bottom);
            getCurrView().findViewById(R.id.weekly_calendar_ll_pray_times).startAnimation(anim);
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ScreenTracker.trackScreen(33);

        String screenName = "View_WeeklyCalendar";
        setLayoutView(R.layout.weekly_calendar_activity, screenName);

        backCallback = new CalendarUpdateTask(this, true);
        final OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, backCallback);

        ToolbarBuilder toolbar = this.builder;
        toolbar.setView(getCurrView());

        toolbar.title = getString(R.string.weeklyCalendar_title);
        toolbar.backListener = () -> this.getOnBackPressedDispatcher().onBackPressed();
        toolbar.build();

        ((TextView) getCurrView().findViewById(R.id.weekly_calendar_tv_city)).setText(getString(R.string.oghatShareiItem) + " - " + getString(R.string.ofoghStr) + " " + AppSettings.getInstance(this).getCity());
        (getCurrView().findViewById(R.id.weekly_calendar_ll_pray_times)).setOnClickListener(this);
        ((ImageView) getCurrView().findViewById(R.id.weekly_calendar_iv_close)).setOnClickListener(this);

        // The adapter spans forty solar years each side of the current one.
        int solarYear = new CalendarDateProvider(this).getDate(CalendarDateProvider.SOLAR).year;
        CustomViewPager viewPager = (CustomViewPager) getCurrView().findViewById(R.id.weekly_calendar_activity_vp_week);
        SolarCalendarPagerAdapter solarCalendarPagerAdapter = new SolarCalendarPagerAdapter(this, solarYear, getSupportFragmentManager());
        viewPager.setAdapter(solarCalendarPagerAdapter);

        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(this);
        AbstractDate dateParts = calendarDateProvider.getDate(0);
        TimeOfDay prayTime = new TimeOfDay();
        long dateMillis = solarCalendarPagerAdapter.iranTimeZone.toMillis(dateParts, prayTime);
        // Shift by half a day, then count whole weeks (in milliseconds) since the adapter's start
        long timeInMillis2 = ((dateMillis + 43200000L) - solarCalendarPagerAdapter.startTimeMillis) / 604800000L;

        // The long index is cast straight to int, so it must lie within the adapter's page range.
        viewPager.setCurrentItem((int) timeInMillis2);
        viewPager.addOnPageChangeListener(this);

        // Mirrors the pager around its vertical axis, which reverses the visual direction in which
        // its pages lie.
        viewPager.setRotationY(180.0f);
    }
}
