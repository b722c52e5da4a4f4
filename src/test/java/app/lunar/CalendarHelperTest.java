package app.lunar;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.persian.PersianDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A device calendar event's start is shown as a Persian date with the Tehran (GMT+3:30) time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarHelperTest {
    @Test
    public void startTimeBecomesPersianDateAndTehranTime() {
        // 2024-07-15 08:00 UTC is 11:30 in Tehran, 25 Tir 1403.
        PersianDateTime start = CalendarHelper.Companion.toPersianDateTime(1721030400000L);

        assertEquals(1403, start.year);
        assertEquals(4, start.month);
        assertEquals(25, start.day);
        assertEquals(11, start.hour);
        assertEquals(30, start.minute);
    }
}
