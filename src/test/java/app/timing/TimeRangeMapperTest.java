package app.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.countdown.CountDownTimerModel;
import app.countdown.CounterDisplayModel;

import org.junit.Test;

import timespan.TimeSpans;

/** A counter shows its whole days, hours and two-digit minutes left and how much of its range has passed. */
public class TimeRangeMapperTest {
    private static final long MINUTE = 60_000L;

    @Test
    public void mapsTheTimeLeftAndTheShareThatHasPassed() {
        long nowMinute = System.currentTimeMillis() / MINUTE;
        CountDownTimerModel counter = new CountDownTimerModel();
        counter.title = "Trip";
        counter.startDate = (nowMinute - 100) * MINUTE;
        counter.date = (nowMinute + 2 * 1440 + 3 * 60 + 5) * MINUTE + 30_000L;

        CounterDisplayModel shown = new TimeRangeMapper(new TimeSpans()).mapToRange(counter);

        assertEquals("Trip", shown.title);
        assertEquals("2", shown.days);
        assertEquals("3", shown.hours);
        assertEquals("05", shown.minutes);
        // 3065 of 3165 minutes are left: 96 % left, 4 % passed
        assertEquals(4, shown.progress);
        assertFalse(shown.isExpired);

        counter.date = (nowMinute - 10) * MINUTE;
        CounterDisplayModel ended = new TimeRangeMapper(new TimeSpans()).mapToRange(counter);
        assertTrue(ended.isExpired);
        assertEquals(100, ended.progress);
    }
}
