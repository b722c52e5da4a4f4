package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The job tests' steps: a returning user's main screen, its drawer's practical tools row, a tool's tile by its title, the
 * screen a step opens, a picker's wheel, a tap.
 */
public final class PracticalTools {
    private PracticalTools() {
    }

    /** Presses the tile titled with this string on the practical tools page, opened from the main screen's drawer. */
    public static void pressTool(CalendarActivity main, int title) {
        main.findViewById(R.id.navigation_item_practical).performClick();
        PracticalToolsActivity tools = follow(main, PracticalToolsActivity.class);
        RecyclerView tiles = tools.findViewById(R.id.rv_practical_tools);
        String name = tools.getString(title);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (hasText(tile, name)) {
                tile.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Builds the screen that the last step started from this one, as the system would, and lets it settle. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(from, screen).get();
    }

    /** As follow, keeping the screen's controller (to leave it and come back). */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // A link (an implicit intent) goes to the activity the manifest routes it to.
        assertEquals(screen.getName(), next.resolveActivity(from.getPackageManager()).getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, next).setup().visible();
        idle();
        return opened;
    }

    public static CalendarActivity mainScreen() {
        return ReturningStartTest.startMainScreen();
    }

    /** Turns a wheel of a date or time picker forward, a step at a time as a finger flicks it, until it shows the value. */
    public static void turn(NumberPicker wheel, int value) {
        while (wheel.getValue() != value) {
            wheel.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            for (int i = 0; i < 10; i++) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(100));
                wheel.computeScroll();
            }
        }
    }

    /** A finger's touch on the middle of the view, given to the screen as a user's tap. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static boolean hasText(View view, String text) {
        return withText(view, text) != null;
    }

    /** The text view under the view that shows the text; null when none. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
