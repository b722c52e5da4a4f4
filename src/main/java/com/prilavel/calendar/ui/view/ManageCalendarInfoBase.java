package com.prilavel.calendar.ui.view;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;
import com.prilavel.mainmenu.CurrentDayView;
import com.prilavel.mainmenu.MainMenuSection;
import com.prilavel.mainmenu.MenuMarker;
import com.prilavel.myToday.ui.activity.MyTodayActivity;

import app.calendar3.CalendarDayPager;
import app.date.StructDate;
import calendar2.MonthCalendar;
import unnamed.CalendarContextMenu;

/**
 * The part of the main calendar screen that its subclasses share: the month pager, the panel of
 * the chosen day, the go-to-today button and the date that the monthly and weekly views share
 * through MonthCalendar. The subclass inflates the layout; setDayInfo builds the views on its
 * first call.
 */
public abstract class ManageCalendarInfoBase extends CalendarBaseFragment implements View.OnClickListener {

    /**
     * The view that drives the shared date: 0 the monthly pager, 1 the weekly strip.
     */
    public static int moodCalender = 0;

    public MenuMarker manageNavigationAndHeaderFactory;

    public CalendarDayPager pagerMonth;

    public CurrentDayView managePanelOfCurrentDay;

    private ImageView ivGotoCurrentDay;

    private Animation animShowGotoCurrentDay;

    private Animation animHideGotoCurrentDay;

    private CalendarContextMenu dayContextMenu;

    /**
     * Shows the chosen day in the panel and the go-to-today button as it applies.
     */
    public void setDayInfo() {
        if (pagerMonth == null) {
            CustomViewPager pager = currView.findViewById(R.id.vp_main_calender);
            pagerMonth = new CalendarDayPager(mContext, pager, this);
            managePanelOfCurrentDay = new CurrentDayView(mContext, currView.findViewById(R.id.include_current_day), this, MainMenuSection.CALENDARS);
            managePanelOfCurrentDay.setClickListeners();
            ivGotoCurrentDay = currView.findViewById(R.id.calender_info_iv_goto_current_day);
            ivGotoCurrentDay.setOnClickListener(this);
            animShowGotoCurrentDay = AnimationUtils.loadAnimation(mContext, R.anim.fab_move_up);
            animHideGotoCurrentDay = AnimationUtils.loadAnimation(mContext, R.anim.fab_move_down);
        }
        updateInfo();
    }

    /**
     * Refreshes what depends on the chosen day after it changed.
     */
    public void updateInfo() {
        managePanelOfCurrentDay.updateDate();
        manageShowAndHiddenGoTOCurrentDay();
    }

    /**
     * Moves the shared month calendar to the given solar date and shows it.
     */
    public void changeDate(StructDate structDate) {
        MonthCalendar.getInstance(mContext).setDate(structDate);
        setDayInfo();
    }

    /**
     * A day of the month pager was chosen.
     */
    public void OnDayClick() {
        updateInfo();
    }

    /**
     * A long press chooses the day and offers the day's actions (note, events, shifts, ...).
     */
    public void OnDayLongClick(View view) {
        OnDayClick();
        if (dayContextMenu == null) {
            dayContextMenu = new CalendarContextMenu(mContext);
        }
        dayContextMenu.show();
    }

    /**
     * The day of the month in the panel opens my-today.
     */
    public void onClickDayOfMonth() {
        mContext.startActivity(new Intent(mContext, MyTodayActivity.class));
    }

    /**
     * Shows the go-to-today button while another day than today is chosen, hides it on today;
     * it animates only when its state changes.
     */
    public void manageShowAndHiddenGoTOCurrentDay() {
        MonthCalendar monthCalendar = MonthCalendar.getInstance(mContext);
        StructDate chosen = monthCalendar.getConvertedDate(1);
        StructDate today = monthCalendar.getDisplayDate(1);
        boolean isToday = chosen.year == today.year && chosen.month == today.month && chosen.day == today.day;
        if (!isToday && ivGotoCurrentDay.getVisibility() != View.VISIBLE) {
            ivGotoCurrentDay.setVisibility(View.VISIBLE);
            ivGotoCurrentDay.startAnimation(animShowGotoCurrentDay);
        } else if (isToday && ivGotoCurrentDay.getVisibility() == View.VISIBLE) {
            ivGotoCurrentDay.startAnimation(animHideGotoCurrentDay);
            ivGotoCurrentDay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.calender_info_iv_goto_current_day) {
            changeDate(MonthCalendar.getInstance(mContext).getDisplayDate(1));
        }
    }
}
