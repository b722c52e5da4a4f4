/*
 * Empty type to which InjectableCalendarFragment casts its generated component.
 */
package com.prilavel.calendar.ui.view;

public interface CalendarComponentType {


}
