/*
 * Maps each constant to a lowercase string, FEMALE to "woman" and MALE to "man". getEntries
 * returns the Kotlin EnumEntries built once from values().
 */
package app.profile3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum GenderLabel {
    FEMALE("woman"),
    MALE("man");

    private final String value;

    GenderLabel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
