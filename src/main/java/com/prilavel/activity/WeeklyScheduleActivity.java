/*
 * Displays a weekly timetable: a column of weekday names beside a horizontally scrolling grid of
 * schedule rows loaded from ScheduleDatabase. onCreate sets the layout, logs the screen, then
 * initialises data, header and both lists. Data comes first so the grid adapter receives the
 * filled dataList. The grid adapter is handed that same list object. onPause writes each row's six
 * ring values and six comments back to the weekly_schedule table by row id.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ContentValues;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.widget.HorizontalScrollView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.weeklyschedule.adapter.WeekNameAdapter;
import com.prilavel.weeklyschedule.adapter.WeeklyScheduleAdapter;

import analytics.ScreenTracker;

import iq.ScheduleDatabase;

import jq.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

import ng.DI;

import w8.HeaderBar;

public class WeeklyScheduleActivity extends BaseActivity implements HeaderBar.HeaderListener {

    /**
     * Shared by reference with WeeklyScheduleAdapter; onPause saves whatever it holds at that
     * moment.
     */
    private List<ScheduleItem> dataList = new ArrayList<>();
    private ScheduleDatabase manageDBWeeklySchedule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.view_educational_schedule, "View_EducationalSchedule");
        ScreenTracker.trackScreen(24);
        initializer();
    }

    private void initializer() {
        initVariable();
        setHeader();
        initLisWeekNameSchedule();
        initListSchedule();
    }

    private void initVariable() {
        manageDBWeeklySchedule = ScheduleDatabase.getInstance();
        // Appends without clearing, so it relies on initializer running once per activity
        // instance.
        dataList.addAll(manageDBWeeklySchedule.getItems());
    }

    private void setHeader() {
        CardView cardView = getCurrView().findViewById(R.id.headerCard);
        cardView.setCardElevation(2);

        HeaderBar headerBar = new HeaderBar();
        headerBar.bind(getCurrView());
        headerBar.title = getString(R.string.cp_weekly_schedule);
        headerBar.listener = this;
        headerBar.build();
    }

    private void initLisWeekNameSchedule() {
        String[] weekNames = this.getResources().getStringArray(R.array.week_name_list);
        RecyclerView recyclerView = getCurrView().findViewById(R.id.schedule_weekname_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        WeekNameAdapter adpter = new WeekNameAdapter(weekNames);
        recyclerView.setAdapter(adpter);
    }

    private void initListSchedule() {
        HorizontalScrollView hscv = getCurrView().findViewById(R.id.schedule_content_hscv);
        RecyclerView recyclerView = getCurrView().findViewById(R.id.schedule_content_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        WeeklyScheduleAdapter adpter = new WeeklyScheduleAdapter(this, dataList);
        recyclerView.setAdapter(adpter);

        // The 100 ms delay gives the layout time to measure the grid before the scroll view jumps
        // to its right edge.
        hscv.postDelayed(new ScrollToEndRunnable(hscv), 100);
    }

    @Override
    public void onPause() {
        super.onPause();

        // write every row back to the weekly_schedule table
        for (int i = 0; i < dataList.size(); i++) {
            ScheduleItem item = dataList.get(i);
            ContentValues values = new ContentValues();
            values.put("ring_first", item.ringFirst);
            values.put("ring_second", item.ringSecond);
            values.put("ring_third", item.ringThird);
            values.put("ring_forth", item.ringForth);
            values.put("ring_fifth", item.ringFifth);
            values.put("ring_sixth", item.ringSixth);
            values.put("ring_first_comment", item.ringFirstComment);
            values.put("ring_second_comment", item.ringSecondComment);
            values.put("ring_third_comment", item.ringThirdComment);
            values.put("ring_forth_comment", item.ringForthComment);
            values.put("ring_fifth_comment", item.ringFifthComment);
            values.put("ring_sixth_comment", item.ringSixthComment);
            String where = "id=" + item.id;
            manageDBWeeklySchedule.getDatabase().update("weekly_schedule", values, where, null);
        }
        b_2.k("WeeklySchedule"
                , "update"
                , DI.getDndEventBus());
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }
}
