package calendar.theme;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum ColorTarget {
    BACKGROUND,
    TEXT_COLOR,
    ;

    private static final ExtendedList $ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
