package app.profile3;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

/**
 * These values are "female" and "male", while GenderLabel holds "woman" and "man" for the same
 * constants.
 */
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

    /**
     * ENTRIES is built once from values() when the enum initialises.
     */
    private static final ExtendedList ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }

}
