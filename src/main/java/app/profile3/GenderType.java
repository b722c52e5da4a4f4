/*
 * Maps FEMALE to "female" and MALE to "male" through getValue. getEntries returns a Kotlin
 * EnumEntries built once from values() when the class loads.
 */
package app.profile3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum GenderType {
    FEMALE("female"),
    MALE("male");

    private final String value;

    GenderType(String value) {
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
