/*
 * Two targets a color can apply to, a background or text, with cached Kotlin enum entries.
 */
package calendar.theme;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ColorTarget {
    BACKGROUND,
    TEXT_COLOR,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
