/*
 * Holds card name and code tables plus two time helpers: toMinutes turns an hour and minute into
 * minutes, and createTimeSlot maps a time onto a SunPosition value.
 */
package app.sunposition;

public abstract class CardConstants {
    // Card names
    public static final String[] cardNames = new String[]{
            "dayCounterCard",
            "oghatCard",
            "occasionCard",
            "eventCard"
    };

    /**
     * Every value here lies in 0..33, the index range of the 34 entries in cardCodes.
     */
    public static final int[] codeIndices = new int[]{29, 12, 13, 14, 33, 32, 24, 26, 25, 28, 1, 4, 30};
    /**
     * Card codes
     */
    public static final String[] cardCodes = new String[]{
            "", "W", "S", "", "N", "I", "T", "D", "U", "News", "V", "Z", "P", "E", "R", "ADD_CARD", "K", "L", "A", "F", "J", "M", "O", "Y", "G", "B", "C", "Q", "X", "dc", "NO", "GS", "SE", "MY"
    };

    public static SunPosition createTimeSlot(int start, int end, int now, DayPeriod period) {
        // Integer division: with start 360, end 1080 and now 360, offset is 360*120/720 = 60, so
        // the position value is 90; start equal to end throws ArithmeticException.
        int offset = now * 120 / (end - start);
        return new SunPosition(150 - offset, period);
    }

    /**
     * For example 7:30 gives 30 + 420 = 450 minutes.
     */
    public static int toMinutes(int hour, int minute) {
        return minute + (hour * 60);
    }
}
