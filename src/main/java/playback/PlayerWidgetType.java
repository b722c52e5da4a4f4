/*
 * Lists the two player widget kinds, PLAYER and WIDGET_REMAIN_TIME, each with a fixed string key
 * returned by getKey.
 */
package playback;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum PlayerWidgetType {
    PLAYER("player"),
    WIDGET_REMAIN_TIME("widgetRemainTime");
    
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    private PlayerWidgetType(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
