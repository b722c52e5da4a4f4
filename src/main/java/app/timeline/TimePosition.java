/*
 * Three ordered constants with a cached EnumEntries list; getEntries returns the same list on each
 * call.
 */
package app.timeline;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum TimePosition {
    PAST,
    CURRENT,
    FUTURE;

    private static final EnumEntries<TimePosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimePosition> getEntries() {
        return $ENTRIES;
    }
}
