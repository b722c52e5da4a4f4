/*
 * The two platforms that logging can report; getValue returns the capitalized name, "Android" or
 * "Web".
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Platform {
    ANDROID("Android"),
    WEB("Web");

    /**
     * Built once from values() and holds ANDROID, then WEB.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    Platform(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
