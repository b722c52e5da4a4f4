package com.prilavel.practicaltools.view.activity;

/**
 * Marker type. Hilt_WeeklyCalendarActivity casts its generated component to it, then to ActivityComponent.
 */
public interface WeeklyActivityCalendarView_GeneratedInjector {
}
