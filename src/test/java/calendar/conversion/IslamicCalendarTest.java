package calendar.conversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Solar Hijri dates on Julian days, as the date converter reads them (toJulianDay + 0.5 is the midnight that starts the day). */
public class IslamicCalendarTest {
    private final IslamicCalendar calendar = new IslamicCalendar(0);

    @Test
    public void newYearAndLeapYearEndFallOnTheirGregorianDays() {
        assertEquals(2460389.0, calendar.toJulianDay(1403, 1, 1), 0); // 2024-03-20
        assertEquals(2460754.0, calendar.toJulianDay(1403.0, 12.0, 30.0), 0); // 2025-03-20, 1403 is a leap year
        assertEquals(2451909.0, calendar.toJulianDay(1379, 10, 11), 0); // 2000-12-31
    }

    @Test
    public void findYearSplitsAtNewYear() {
        // callers pass the midnight that starts the day
        assertArrayEquals(new double[]{1402, 2460024.0}, calendar.findYear(2460388.5), 0); // 1402-12-29
        assertArrayEquals(new double[]{1403, 2460389.0}, calendar.findYear(2460389.5), 0); // 1403-01-01
        assertArrayEquals(new double[]{1379, 2451623.0}, calendar.findYear(2451909.5), 0); // 2000-12-31
    }
}
