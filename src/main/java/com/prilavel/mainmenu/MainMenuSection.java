/*
 * Two main menu sections; getEntries returns a list of them, built once from values() in
 * declaration order.
 */
package com.prilavel.mainmenu;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum MainMenuSection {
    MY_TODAY,
    CALENDARS;

    private static final EnumEntries<MainMenuSection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MainMenuSection> getEntries() {
        return entries;
    }
}
