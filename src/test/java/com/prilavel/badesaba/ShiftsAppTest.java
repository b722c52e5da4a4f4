package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;
import com.prilavel.shifts.ui.DefinitionShiftActivity;
import com.prilavel.shifts.ui.ShiftActivity;

import app.date.StructMonth;
import shiftschedule.ShiftCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Work shifts: a pattern of two day shifts and a rest day is defined (a row with no number of days refused), listed,
 * made the active one from a year ago, and the weekly calendar marks each day of the week by it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ShiftsAppTest {
    @Test
    public void aDefinedPatternMarksItsDays() {
        CalendarActivity main = PracticalTools.mainScreen();
        PracticalTools.pressTool(main, R.string.duty_roster);
        ActivityController<ShiftActivity> shifts = PracticalTools.start(main, ShiftActivity.class);
        ShiftActivity shift = shifts.get();
        shift.findViewById(R.id.header_action_sw_shift).performClick();
        shift.findViewById(R.id.activity_shit_fb_add).performClick();

        DefinitionShiftActivity define = PracticalTools.follow(shift, DefinitionShiftActivity.class);
        ViewGroup rows = define.findViewById(R.id.def_shift_ll_add);
        define.findViewById(R.id.def_shift_fab_confirm).performClick();
        EditText dayShifts = rows.getChildAt(0).findViewById(R.id.child_def_shift_et_number);
        assertNotNull(dayShifts.getError());
        assertFalse(define.isFinishing());
        dayShifts.setText("2");
        define.findViewById(R.id.def_shift_iv_add).performClick();
        ((EditText) rows.getChildAt(1).findViewById(R.id.child_def_shift_et_number)).setText("1");
        ((Spinner) rows.getChildAt(1).findViewById(R.id.child_def_shift_sp_kind)).setSelection(3); // rest
        define.findViewById(R.id.def_shift_fab_confirm).performClick();
        assertTrue(define.isFinishing());

        shifts.pause().resume();
        PracticalTools.idle();
        RecyclerView list = shift.findViewById(R.id.shirf_rc_choose);
        assertEquals("2 روزکار 1 استراحت ", ((TextView) list.getChildAt(0).findViewById(R.id.shift_tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        ((Spinner) shift.findViewById(R.id.spYear)).setSelection(39); // it started a year ago
        shifts.pause();

        PracticalTools.pressTool(main, R.string.weekly_calendar);
        WeeklyCalendarActivity week = PracticalTools.follow(main, WeeklyCalendarActivity.class);
        ViewGroup page = (ViewGroup) week.getSupportFragmentManager().getFragments().get(0).getView();
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < page.getChildCount(); i++) {
            TextView label = page.getChildAt(i).findViewById(R.id.shift_type);
            if (label == null) continue;
            String text = label.getText().toString();
            days.append(text.equals(week.getString(R.string.f)) ? "D" : text.equals(week.getString(R.string.e5)) ? "B" : "?");
        }
        assertEquals(7, days.length());
        assertTrue(days.toString(), "DDBDDBDDBDDB".contains(days));

        // Across the leap year 1449 (its 30 Esfand counts), 1450/1/1 is 7 days after 1449/12/24.
        ShiftCalendar calendar = new ShiftCalendar(week);
        int[] before = calendar.getWeekShifts(new StructMonth(1449, 12, 24));
        int[] after = calendar.getWeekShifts(new StructMonth(1450, 1, 1));
        for (int i = 0; i < 7; i++) assertEquals(before[(i + 7) % 3], after[i]);
    }
}
