/*
 * Relays two callbacks to a NavigationDrawerHandler. An event to show goes to the CalendarActivity
 * held as the handler's context, and a direct-manager error item with the resolve value makes the
 * handler share the app and then cancel its pending task.
 */
package unnamed;

import com.prilavel.calendar.ui.activity.CalendarActivity;

public final class DirectManagerErrorHandler implements Consumer2, ErrorListener2 {
    public final NavigationDrawerHandler presenter;

    public DirectManagerErrorHandler(NavigationDrawerHandler navigationDrawerHandler) {
        this.presenter = navigationDrawerHandler;
    }

    /**
     * Casts the handler's context to CalendarActivity, so any other context type throws
     * ClassCastException here.
     */
    @Override
    public final void showEvent(CalendarEvent2 calendarEvent2, AppChangelogConfigModel appChangelogConfigModel) {
        ((CalendarActivity) this.presenter.context).dispatchCalendarEvent(calendarEvent2, appChangelogConfigModel, Boolean.TRUE);
    }

    @Override
    public final void accept(Object obj) {
        ExtraInfo extraInfo = (ExtraInfo) obj;
        // Name and value must both match exactly, or the item is ignored; calling equals on the
        // literals keeps a null name or value from throwing.
        if ("errorDirectManager".equals(extraInfo.name) && "resolveProblem".equals(extraInfo.value)) {
            NavigationDrawerHandler navigationDrawerHandler = this.presenter;
            navigationDrawerHandler.shareApp();
            navigationDrawerHandler.cancelPendingTask();
        }
    }
}
