package com.prilavel.practicaltools.view.activity;

/**
 * Marker type. Hilt_WeeklyScheduleActivity casts its generated component to it, then to ActivityComponent.
 */
public interface WeeklyScheduleActivityView_GeneratedInjector {
}
