package app.logging;

import app.enums.ExtendedList;
import com.google.common.reflect.j;

public enum Platform {
    ANDROID("Android"),
    WEB("Web");

    private static final ExtendedList entries = j.i(values());
    private final String value;

    Platform(String str) {
        this.value = str;
    }

    public static ExtendedList getEntries() {
        return entries;
    }

    /**
     * Gives "Android" or "Web" with capitals; toString still gives ANDROID or WEB.
     */
    public final String getValue() {
        return this.value;
    }
}
