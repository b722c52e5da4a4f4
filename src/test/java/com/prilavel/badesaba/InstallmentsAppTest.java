package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.aghsat.ui.activity.EditObledexActivity;
import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.aghsat.ui.activity.PayObledexActivity;
import com.prilavel.aghsat.ui.activity.SubObledexActivity;
import com.prilavel.calendar.ui.activity.CalendarActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Installments: two plans are added (one whose first instalment fell due a month ago; a second step with no number of
 * instalments refused), the first instalment of that one paid, the other plan's recipient edited (a long press shows
 * its options and opens nothing else); the overdue tab lists the unpaid monthly instalments whose day has come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, qualifiers = "w411dp-h3000dp")
public class InstallmentsAppTest {
    private ActivityController<MainAghsatActivity> screen;

    @Test
    public void plansArePaidEditedAndOverdue() {
        CalendarActivity main = PracticalTools.mainScreen();
        PracticalTools.pressTool(main, R.string.installments);
        screen = PracticalTools.start(main, MainAghsatActivity.class);
        MainAghsatActivity plans = screen.get();
        addPlan("Bank", "500000", "3", true);
        addPlan("Car", "200000", "2", false);
        // The overdue tab: the bank's first instalment (a month late) and second, and the car's first, due today.
        String kind = plans.getResources().getStringArray(R.array.aghsat_kind)[plans.getResources().getStringArray(R.array.aghsat_kind).length - 1];
        assertEquals(Arrays.asList(kind + "-Bank", kind + "-Bank", kind + "-Car"), texts(plans.findViewById(R.id.moavaghat_list), R.id.moavaghat_item_title));

        // Pay the first instalment of the bank's plan.
        RecyclerView list = plans.findViewById(R.id.aghsat_list);
        list.getChildAt(0).findViewById(R.id.aghsat_item_cv).performClick();
        SubObledexActivity instalments = PracticalTools.follow(plans, SubObledexActivity.class);
        ((RecyclerView) instalments.findViewById(R.id.subghest_list)).getChildAt(0).findViewById(R.id.cv_master).performClick();
        PayObledexActivity pay = PracticalTools.follow(instalments, PayObledexActivity.class);
        pay.findViewById(R.id.aghsat_payment_rl_pay).performClick();
        pay.findViewById(R.id.payment_bt_confirm).performClick();
        assertTrue(pay.isFinishing());

        // A long press on the car's plan shows its options and opens nothing behind them.
        View car = list.getChildAt(1).findViewById(R.id.aghsat_item_cv);
        long pressed = SystemClock.uptimeMillis();
        car.onTouchEvent(MotionEvent.obtain(pressed, pressed, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(plans.getMainLooper()).idleFor(Duration.ofSeconds(1));
        car.onTouchEvent(MotionEvent.obtain(pressed, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        PracticalTools.idle();
        assertNull(shadowOf(plans).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // Edit the car's plan: its recipient.
        list.getChildAt(1).findViewById(R.id.aghsat_item_cv).performLongClick();
        PracticalTools.idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.ddnp_grv_cities);
        options.getChildAt(0).performClick();
        EditObledexActivity edit = PracticalTools.follow(plans, EditObledexActivity.class);
        ((EditText) edit.findViewById(R.id.edit_obledex_et_recipient)).setText("Car loan");
        edit.findViewById(R.id.edit_obledex_bt_confirm).performClick();
        assertTrue(edit.isFinishing());

        screen.pause().resume();
        shadowOf(plans.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Bank", "Car loan"), texts(list, R.id.aghsat_item_tv_recipient));
        List<String> overdue = texts(plans.findViewById(R.id.moavaghat_list), R.id.moavaghat_item_title);
        // The paid one has left the overdue tab.
        assertEquals(Arrays.asList(kind + "-Bank", kind + "-Car loan"), texts(plans.findViewById(R.id.moavaghat_list), R.id.moavaghat_item_title));
    }

    /** From the + of the plans' list, both steps of the add page; a first try of step 2 without its count is refused. */
    private void addPlan(String recipient, String price, String count, boolean monthAgo) {
        MainAghsatActivity plans = screen.get();
        plans.findViewById(R.id.add_obledex_fb).performClick();
        AddObledexActivity add = PracticalTools.follow(plans, AddObledexActivity.class);
        ((EditText) add.findViewById(R.id.add_obledex_et_recipient)).setText(recipient);
        add.findViewById(R.id.add_obledex_bt_next).performClick();
        PracticalTools.idle();
        ((EditText) add.findViewById(R.id.setghestcountnumber)).setText(price);
        add.findViewById(R.id.setghestbuttonok).performClick();
        assertEquals("فیلدهارا پرنمایید", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.setghestcountpayedghest)).setText(count);
        if (monthAgo) {
            add.findViewById(R.id.setghestbuttondate).performClick();
            PracticalTools.idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            ViewPager months = picker.findViewById(R.id.calendarPager);
            months.setCurrentItem(months.getCurrentItem() + 1); // the month before (the pager runs right to left)
            PracticalTools.idle();
            picker.findViewById(R.id.b_set_date).performClick();
        }
        add.findViewById(R.id.setghestbuttonok).performClick();
        assertTrue(add.isFinishing());
        screen.pause().resume();
        shadowOf(plans.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
