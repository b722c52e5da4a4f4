/*
 * Two fill styles, each with its lowercase text from getType. entries is a Kotlin EnumEntries list
 * made once from values() when the enum class loads.
 */
package app.style;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum FillStyle {
    SOLID("solid"),
    OUTLINED("outlined");

    static private final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    static public EnumEntries getEntries() { return entries; }

    private final String type;

    FillStyle(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
