package notification2;

import app.enums.ExtendedList;
import com.google.common.reflect.j;

public enum CalendarType {
    DATE,
    PRAY_TIME_AND_EVENT,
    OTHER;

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final ExtendedList entries = j.i(values());

    public static ExtendedList getEntries() {
        return entries;
    }
}
