/*
 * Marker type that the Hilt base activity casts the generated component to before using it as an
 * ActivityComponent.
 */
package com.prilavel.calendar.ui.activity;

public interface CalendarActivity_GeneratedInjector {
}
