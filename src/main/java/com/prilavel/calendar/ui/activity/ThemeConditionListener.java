/*
 * Forwards both theme dialog outcomes to CalendarActivity, refreshing the theme and then calling
 * manageThemeInWorseCondition.
 */
package com.prilavel.calendar.ui.activity;

import theme.ThemeListener;

public final class ThemeConditionListener implements ThemeListener {

    public final CalendarActivity activity;

    public ThemeConditionListener(CalendarActivity calendarActivity) {
        this.activity = calendarActivity;
    }

    @Override
    public void onConfirm() {
        CalendarActivity.refreshTheme(this.activity);
        this.activity.manageThemeInWorseCondition();
    }

    @Override
    public void onCancel() {
        // Cancel does the same as confirm, so either choice refreshes.
        CalendarActivity.refreshTheme(this.activity);
        this.activity.manageThemeInWorseCondition();
    }
}
