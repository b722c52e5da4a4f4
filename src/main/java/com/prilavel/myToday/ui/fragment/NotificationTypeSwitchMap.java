/*
 * Static table from each NotificationType ordinal to a switch case number, built once when the
 * class initializes. AZAN_SOBH, AZAN_ZOHR, AZAN_ASR, AZAN_MAGHREB and AZAN_ESHA map to 1 through
 * 5, and ANNIVERSARY_REMIND through OTHER_REMIND map to 6 through 12. NOTE maps to 13, EVENT to 14
 * and CALENDAR to 15.
 */
package com.prilavel.myToday.ui.fragment;

import reminder.NotificationType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$reminder$NotificationType;

    static {
        // The array is sized from values(), so every ordinal has a slot; a constant not listed
        // here keeps the default 0.
        int[] switchMap = new int[NotificationType.values().length];
        // Each constant has its own try block. A constant missing at run time throws a
        // NoSuchFieldError that is swallowed, leaving its slot at 0 while the other entries are
        // still set.
        try {
            switchMap[NotificationType.AZAN_SOBH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.AZAN_ZOHR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.AZAN_ASR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.AZAN_MAGHREB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.AZAN_ESHA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.ANNIVERSARY_REMIND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.KHUMS_REMIND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.MEDICINE_REMIND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.BIRTHDAY_REMIND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.INSTALLMENT_REMIND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.QURAN_REMIND.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.OTHER_REMIND.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.NOTE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.EVENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[NotificationType.CALENDAR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reminder$NotificationType = switchMap;
    }
}
