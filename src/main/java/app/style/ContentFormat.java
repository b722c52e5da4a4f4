/*
 * Two content formats, each with its lowercase text from getFormat. entries holds Kotlin's
 * EnumEntries list, built once from values() when the enum class loads.
 */
package app.style;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ContentFormat {
    HTML("html"),
    TEXT("text");

    static private final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    static public EnumEntries getEntries() { return entries; }

    private final String format;

    ContentFormat(String format) {
        this.format = format;
    }

    public final String getFormat() {
        return this.format;
    }
}
