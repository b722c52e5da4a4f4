/*
 * Static table from each EventTimeState ordinal to a switch case number: PAST maps to 1 and
 * CURRENT to 2. Every other constant, or one missing at run time, stays 0.
 */
package com.prilavel.myToday.ui.adapter;

import eventstate.EventTimeState;

public abstract class EventTimeStateSwitchMap {
    public static final int[] $SwitchMap$eventstate$EventTimeState;

    static {
        int[] switchMap = new int[EventTimeState.values().length];
        try {
            switchMap[EventTimeState.PAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EventTimeState.CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$eventstate$EventTimeState = switchMap;
    }
}
