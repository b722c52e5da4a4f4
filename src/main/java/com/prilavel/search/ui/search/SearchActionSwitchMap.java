/*
 * Turns enum ordinals into fixed case numbers, 1 and 2, for switches over SearchTriggerType and
 * RecentSearchActionType, so the case numbers stay the same even if the enums' constant order
 * changes.
 */
package com.prilavel.search.ui.search;

import query.SearchTriggerType;

import recent.RecentSearchActionType;

public abstract class SearchActionSwitchMap {
    public static final int[] $SwitchMap$query$SearchTriggerType;
    public static final int[] $SwitchMap$recent$RecentSearchActionType;

    static {
        // Sized to the enum's constant count; any constant not listed below keeps 0, which matches
        // no case.
        int[] triggerMap = new int[SearchTriggerType.values().length];
        // NoSuchFieldError is caught so the class still loads if a constant named here no longer
        // exists; that entry just stays 0.
        try {
            triggerMap[SearchTriggerType.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMap[SearchTriggerType.DEBOUNCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$query$SearchTriggerType = triggerMap;
        int[] actionMap = new int[RecentSearchActionType.values().length];
        try {
            actionMap[RecentSearchActionType.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RecentSearchActionType.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$recent$RecentSearchActionType = actionMap;
    }
}
