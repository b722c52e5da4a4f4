package com.prilavel.practicaltools.view.activity;

import app.ui.widget.ToolbarBuilder;

public abstract class WeeklyScheduleInjector {
    /**
     * Writes the field directly, so toolbarConfig must stay visible within this package.
     */
    public static void injectBuilder(WeeklyScheduleActivity weeklyScheduleActivity, ToolbarBuilder toolbarBuilder) {
        weeklyScheduleActivity.toolbarConfig = toolbarBuilder;
    }
}
