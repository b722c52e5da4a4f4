/*
 * Four calendar color slots, background, date text, day number background and day number, exposed
 * as cached Kotlin enum entries.
 */
package calendar.theme;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum CalendarColorType {
    BACKGROUND_COLOR,
    DATE_TEXT_COLOR,
    DAY_NUMBER_BACKGROUND_COLOR,
    DAY_NUMBER_COLOR,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
