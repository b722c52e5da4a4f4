package calendar.theme;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum NotificationStyle {
    NOTIFICATION_WITH_BACKGROUND,
    NOTIFICATION_WITHOUT_BACKGROUND,
    ;

    private static final ExtendedList $ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
