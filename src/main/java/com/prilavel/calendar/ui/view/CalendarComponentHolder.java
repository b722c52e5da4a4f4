/*
 * Empty type to which CalendarBaseFragment casts its generated component.
 */
package com.prilavel.calendar.ui.view;

public interface CalendarComponentHolder {

}
