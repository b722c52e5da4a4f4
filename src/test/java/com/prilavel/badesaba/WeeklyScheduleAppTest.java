package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The weekly schedule: two lessons entered (and a blank one, kept as an empty cell) are there when it is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class WeeklyScheduleAppTest {
    @Test
    public void lessonsAreEnteredAndKept() {
        CalendarActivity main = PracticalTools.mainScreen();
        PracticalTools.pressTool(main, R.string.weekly_schedule);
        ActivityController<WeeklyScheduleActivity> schedule = PracticalTools.start(main, WeeklyScheduleActivity.class);
        RecyclerView grid = schedule.get().findViewById(R.id.activity_weekly_schedule_recycler);
        enter(grid, 1, R.id.item_weekly_schedule_tv_first, "Math", "Room 4");
        enter(grid, 2, R.id.item_weekly_schedule_tv_second, "Physics", "");
        enter(grid, 1, R.id.item_weekly_schedule_tv_second, " ", "");
        schedule.get().getOnBackPressedDispatcher().onBackPressed();
        schedule.pause().stop().destroy();

        PracticalTools.pressTool(main, R.string.weekly_schedule);
        grid = PracticalTools.follow(main, WeeklyScheduleActivity.class).findViewById(R.id.activity_weekly_schedule_recycler);
        assertEquals("Math", cell(grid, 1, R.id.item_weekly_schedule_tv_first));
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.item_weekly_schedule_iv_first).getVisibility());
        assertEquals("Physics", cell(grid, 2, R.id.item_weekly_schedule_tv_second));
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.item_weekly_schedule_iv_second).getVisibility());
        assertEquals("...", cell(grid, 1, R.id.item_weekly_schedule_tv_second));
    }

    /** Taps a lesson cell, types into the lesson editor and closes it. */
    private static void enter(RecyclerView grid, int day, int ring, String lesson, String comment) {
        grid.getChildAt(day).findViewById(ring).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.dialog_get_lesson_et_name)).setText(lesson);
        ((EditText) editor.findViewById(R.id.dialog_get_lesson_et_comment)).setText(comment);
        editor.dismiss();
        PracticalTools.idle();
    }

    private static String cell(RecyclerView grid, int day, int ring) {
        return ((TextView) grid.getChildAt(day).findViewById(ring)).getText().toString();
    }
}
