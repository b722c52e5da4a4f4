package calendar.theme;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum CalendarColorType {
    BACKGROUND_COLOR,
    DATE_TEXT_COLOR,
    DAY_NUMBER_BACKGROUND_COLOR,
    DAY_NUMBER_COLOR,
    ;

    private static final ExtendedList $ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
