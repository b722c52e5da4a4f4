/*
 * Two notification looks, with or without a background, whose values getEntries returns as a
 * cached Kotlin entries list.
 */
package calendar.theme;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum NotificationStyle {
    NOTIFICATION_WITH_BACKGROUND,
    NOTIFICATION_WITHOUT_BACKGROUND,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
