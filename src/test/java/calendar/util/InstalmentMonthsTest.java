package calendar.util;

import static org.junit.Assert.assertEquals;

import app.date.StructMonth;

import java.util.List;

import org.junit.Test;

/** Monthly instalment dates from the 31st of a month: Esfand of 1402, not a leap year, has 29 days. */
public class InstalmentMonthsTest {
    @Test
    public void the31stFallsOnEsfand29InAShortYear() {
        List<StructMonth> forward = CalendarUtils.forwardMonths(new StructMonth(1402, 6, 31), 7, 1);
        StructMonth esfand = forward.get(6);
        assertEquals(12, esfand.month);
        assertEquals(29, esfand.day);

        List<StructMonth> backward = CalendarUtils.INSTANCE.backwardMonths(new StructMonth(1403, 1, 31), 2, 1);
        assertEquals(1402, backward.get(1).year);
        assertEquals(29, backward.get(1).day);
    }
}
