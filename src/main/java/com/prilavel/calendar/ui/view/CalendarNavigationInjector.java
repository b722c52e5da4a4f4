/*
 * Static setter that writes the navigation-and-header field directly; CalendarBaseFragment.inject
 * calls it.
 */
package com.prilavel.calendar.ui.view;

import com.prilavel.mainmenu.MenuMarker;

public abstract class CalendarNavigationInjector {
	
	public static void setManageNavigationAndHeaderFactory(ManageCalendarInfoBase instance, MenuMarker navigationAndHeader) {
		instance.manageNavigationAndHeaderFactory = navigationAndHeader;
	}
}
