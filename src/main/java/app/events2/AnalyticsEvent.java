/*
 * Names the analytics events the app logs, each paired with a fixed event name string. Five of the
 * six concern the search screen; ADD_FAB is the exception.
 */
package app.events2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum AnalyticsEvent {
    /**
     * This name is camelCase while the others are snake_case, so any code that matches events by
     * name must use each string exactly as written.
     */
    ADD_FAB("addFab"),
    SEARCH_VIEW("search_opened"),
    SEARCH_RESULT_CLICK("search_result_clicked"),
    SEARCH_NO_RESULT("search_no_result"),
    SEARCH_RESTRICTION_SHOWN("search_restriction_shown"),
    ADD_EVENT_WITH_SEARCH_QUERY("search_add_event_with_search_query");


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eventName;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
