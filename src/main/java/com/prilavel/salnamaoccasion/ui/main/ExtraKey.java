/*
 * String keys shared by intent extras, URI query parameters and fragment arguments; each constant
 * holds its literal key.
 */
package com.prilavel.salnamaoccasion.ui.main;

public enum ExtraKey {

    TAB("tab"),CALENDAR_ID("calendarId"), CALENDAR_TYPE("calendarType"), CALENDAR_NAME("calendarName"),
    ADD_TO_REMINDER_DATA("reminder_data"), OCCASION_DATE("occasion_date");



    final String key;
    ExtraKey(String key){
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
