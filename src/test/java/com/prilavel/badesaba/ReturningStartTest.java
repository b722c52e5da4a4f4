package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.prilavel.calendar.ui.activity.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The program's start after the wizard: the launcher opens the main screen, which comes up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ReturningStartTest {
    @Test
    public void startAfterTheWizardOpensTheMainScreen() {
        CalendarActivity main = startMainScreen();
        // The card manager puts the main page's cards into their container.
        assertTrue(((ViewGroup) main.findViewById(R.id.base_card_container)).getChildCount() > 0);
        // The menu key opens the right drawer (its slide moves on draw, which the test steps by hand).
        DrawerLayout drawer = main.findViewById(R.id.mainMenu);
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        // The screen's delayed steps run too (the calendar permission check waits three seconds).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /** A user who went through every wizard page on this version of the app starts it: the main screen, set up. */
    public static CalendarActivity startMainScreen() {
        AppStartTest.passWizard();
        Intent next = AppStartTest.startSplashOffline();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
