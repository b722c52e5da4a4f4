/*
 * Shows and saves a weekly class schedule. onCreate loads every row from WeeklyScheduleDao into
 * the schedules list. It shows day names in one RecyclerView and the rows in another inside a
 * horizontal scroll view. onPause writes each row's six ring values and comments back by id, then
 * posts an update event. The list object is the state shared between display and saving.
 */
package com.prilavel.practicaltools.view.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import analytics.ScreenTracker;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.ui.widget.ToolbarBuilder;
import com.prilavel.activity.ScrollToEndRunnable;
import com.prilavel.weeklyschedule.adapter.WeekNameAdapter;
import unnamed.ScheduleAdapter;
import unnamed.WeeklySchedule;
import unnamed.WeeklyScheduleDao;

public class WeeklyScheduleActivity extends Hilt_WeeklyScheduleActivity {

    public static final int defaultIndex = 0;
    public WeeklyScheduleDao scheduleDb;
    public ToolbarBuilder toolbarConfig;

    /**
     * Filled once in onCreate and passed as the same instance to ScheduleAdapter. Whatever changes
     * are made to its WeeklySchedule items are what onPause saves.
     */
    public final ArrayList schedules = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String screenName = "View_EducationalSchedule";
        setLayoutView(R.layout.activity_weekly_schedule, screenName);
        View contentView = getCurrView();
        ScreenTracker.trackScreen(24);
        scheduleDb = WeeklyScheduleDao.getInstance();
        ArrayList arrayList = schedules;
        // addAll appends, so the list depends on onCreate running once per instance to avoid
        // duplicate rows.
        arrayList.addAll(WeeklyScheduleDao.getSchedules(WeeklyScheduleDao.getDatabase()));
        ToolbarBuilder toolbar = this.toolbarConfig;
        toolbar.setView(contentView);
        toolbar.title = getString(R.string.weekly_schedule);
        androidx.activity.OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        toolbar.backListener = () -> backDispatcher.onBackPressed();
        toolbar.build();
        RecyclerView rvWeek = (RecyclerView) contentView.findViewById(R.id.activity_weekly_schedule_rv_week);
        rvWeek.setLayoutManager(new LinearLayoutManager(this));
        rvWeek.setHasFixedSize(true);
        rvWeek.setNestedScrollingEnabled(false);
        // Day labels come from the schedule_weekly_day_name string array, one row per entry.
        WeekNameAdapter weekAdapter = new WeekNameAdapter(getResources().getStringArray(R.array.schedule_weekly_day_name));
        rvWeek.setAdapter(weekAdapter);

        HorizontalScrollView horizontalSv = (HorizontalScrollView) contentView.findViewById(R.id.activity_weekly_schedule_horizontal_sv);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.activity_weekly_schedule_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter(this, arrayList);
        recyclerView.setAdapter(scheduleAdapter);

        // The task on the horizontal scroll view runs 100 ms later, after onCreate has returned.
        horizontalSv.postDelayed(new ScrollToEndRunnable(horizontalSv), 100);

    }

    @Override
    public final void onPause() {
        super.onPause();

        // Write every row of the schedule back to the database
        for (int i = 0; i < schedules.size(); i++) {
            WeeklySchedule schedule = (WeeklySchedule) schedules.get(i);
            ContentValues values = new ContentValues();
            values.put("ring_first", schedule.ringFirst);
            values.put("ring_second", schedule.ringSecond);
            values.put("ring_third", schedule.ringThird);
            values.put("ring_forth", schedule.ringForth);
            values.put("ring_fifth", schedule.ringFifth);
            values.put("ring_sixth", schedule.ringSixth);
            values.put("ring_first_comment", schedule.ringFirstComment);
            values.put("ring_second_comment", schedule.ringSecondComment);
            values.put("ring_third_comment", schedule.ringThirdComment);
            values.put("ring_forth_comment", schedule.ringForthComment);
            values.put("ring_fifth_comment", schedule.ringFifthComment);
            values.put("ring_sixth_comment", schedule.ringSixthComment);
            String whereClause = "id=" + schedule.id;
            WeeklyScheduleDao.getDatabase().update("weekly_schedule", values, whereClause, null);
        }
        // Sent after the loop even when nothing was written, so listeners hear "update" on every
        // pause.
        EventChannel.getDefault().post(new TaggedValue("WeeklySchedule", "update"));

    }
}
