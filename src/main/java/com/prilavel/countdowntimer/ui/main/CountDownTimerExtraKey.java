/*
 * Maps each launch parameter to the string key used in intent extras or URI queries, for example
 * PAGE uses "tab".
 */
package com.prilavel.countdowntimer.ui.main;

public enum CountDownTimerExtraKey {

    PAGE("tab"),
    ID("ID"),
    ITEM_POSITION("itemPosition"),
    IS_FINISHED_COUNTER("isFinishedCounter"),
    TITLE("title"),
    DATE("date");

    private final String key;

    CountDownTimerExtraKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
