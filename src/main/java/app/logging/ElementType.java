package app.logging;

import app.enums.ExtendedList;
import com.google.common.reflect.j;

public enum ElementType {
    BUTTON("button"),
    BANNER("banner"),
    CARD("card"),
    COMPONENT("component"),
    EVENT("event"),
    FCM_MESSAGE("fcm_message"),
    FCM_TOKEN("fcm_token"),
    FCM_NOTIFICATION("fcm_notification");

    private static final ExtendedList entries = j.i(values());
    private final String type;

    ElementType(String str) {
        this.type = str;
    }

    public static ExtendedList getEntries() {
        return entries;
    }

    /**
     * The string is read through getType, not getValue; toString still gives the constant name.
     */
    public final String getType() {
        return this.type;
    }
}
