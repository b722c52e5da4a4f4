/*
 * Lists analytics events, each paired with the name string reported for it. getEntries returns a
 * Kotlin EnumEntries view of all constants, built once from values() when the enum loads.
 */
package analytics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


// analytics event names
public enum AnalyticsEvent {
    CheckBoxClick("checkBoxClick"),
    AddEventClick("addEventClick"),
    AddNote("addNoteClick"),
    AddReminderClick("addReminderClick"),
    DailyQuranClick("dailyQuranClick"),
    DailyAmallClick("DailyAmall"),
    AddeiyeClick("addeiyeClick");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
