package calendar.conversion;

import static org.junit.Assert.assertEquals;

import app.date.StructDay;

import org.junit.Test;

/** The date converter as the calendar uses it from the main thread and from the month's event loading at once. */
public class CalendarConverterTest {

    @Test
    public void datesConvertedOnTwoThreadsAtOnceKeepTheirOwnDay() throws Exception {
        Thread loader = new Thread(() -> {
            for (int i = 0; i < 200000; i++) new StructDay(2027, 3, 21).toMonth(); // 1406-01-01
        });
        loader.start();
        for (int i = 0; i < 200000 && loader.isAlive(); i++) {
            assertEquals(29, new StructDay(2026, 12, 20).toMonth().day); // 1405-09-29
        }
        loader.join();
    }
}
