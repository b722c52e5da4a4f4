package com.prilavel.mainmenu;

import app.enums.ExtendedList;

public enum MainMenuSection {
    MY_TODAY,
    CALENDARS;

    /**
     * Built once from values() when the class loads, and getEntries returns this same object every
     * time.
     */
    private static final ExtendedList<MainMenuSection> entries = com.google.common.reflect.j.i(values());

    public static ExtendedList<MainMenuSection> getEntries() {
        return entries;
    }
}
