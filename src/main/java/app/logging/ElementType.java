/*
 * Kinds of UI element named in logging events, each with a lowercase snake_case label from
 * getType.
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ElementType {
    BUTTON("button"),
    BANNER("banner"),
    CARD("card"),
    COMPONENT("component"),
    EVENT("event"),
    FCM_MESSAGE("fcm_message"),
    FCM_TOKEN("fcm_token"),
    FCM_NOTIFICATION("fcm_notification");

    /**
     * Cached once: all eight constants in declaration order, as returned by getEntries.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    ElementType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
