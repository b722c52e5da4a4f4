/*
 * Actions recorded by logging, each mapped to the snake_case string from getValue; for example,
 * FCM_REGISTRATION gives "fcm_registration".
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EventAction {
    CLICK("click"),
    VIEW("view"),
    ERROR("error"),
    FCM_MESSAGE("fcm_message"),
    FCM_REGISTRATION("fcm_registration"),
    FCM_INTERACTION("fcm_interaction");

    /**
     * A shared list of all six actions in declaration order, created once at class load.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    EventAction(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
