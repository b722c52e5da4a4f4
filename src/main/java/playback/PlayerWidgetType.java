package playback;

import app.enums.ExtendedList;

import com.google.common.reflect.j;

/**
 * Each constant carries a fixed string key, exposed through getKey.
 */
public enum PlayerWidgetType {
    PLAYER("player"),
    WIDGET_REMAIN_TIME("widgetRemainTime");
    
    /**
     * Built once from values() at class initialisation.
     */
    private static final ExtendedList $ENTRIES = j.i(values());
    private final String key;

    private PlayerWidgetType(String key) {
        this.key = key;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
