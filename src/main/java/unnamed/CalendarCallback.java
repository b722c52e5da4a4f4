/*
 * Bridges several listener interfaces to one CalendarActivity, with the int action fixed at
 * construction choosing how dispatch behaves. dispatch passes a calendar event and changelog on to
 * the activity with a Boolean flag, and for non-zero actions does so only while the activity has
 * no update messages. accept restarts the update check when the event value is "Call_Initial".
 * onPreferenceSaved and onCancel both write the "Suggestion_type" and "isUpdate" preferences; the
 * first then finishes the activity and the second shows the opinion tracker.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.SharedPreferences;

import com.prilavel.calendar.ui.activity.CalendarActivity;

public final class CalendarCallback implements ErrorListener2, Consumer2, RetryListener2, DndListener {
    public final CalendarActivity activity;
    /**
     * Action 0 always dispatches with TRUE, action 1 dispatches with FALSE, and any other value
     * dispatches with TRUE; for 1 and others, a non-empty updateMessages list drops the event.
     */
    public final int action;

    public CalendarCallback(CalendarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void dispatch(CalendarEvent2 calendarEvent, AppChangelogConfigModel changelog) {
        switch (action) {
            case 0:
                int i = CalendarActivity.INITIAL_INT;
                this.activity.dispatchCalendarEvent(calendarEvent, changelog, Boolean.TRUE);
                return;
            case 1:
                // The null test comes first, so isEmpty is never called on a null list.
                if (activity.updateMessages == null || activity.updateMessages.isEmpty()) {
                    this.activity.dispatchCalendarEvent(calendarEvent, changelog, Boolean.FALSE);
                    return;
                }
                return;
            default:
                if (this.activity.updateMessages == null || this.activity.updateMessages.isEmpty()) {
                    this.activity.dispatchCalendarEvent(calendarEvent, changelog, Boolean.TRUE);
                    return;
                }
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        CalendarActivity calendarActivity = this.activity;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        int i = CalendarActivity.INITIAL_INT;
        if ("Call_Initial".equals(analyticsEvent.value)) {
            try {
                // updateCheckStarted is cleared before initUpdateManager runs, and an exception
                // from either step is printed, not rethrown.
                calendarActivity.updateCheckStarted = false;
                calendarActivity.initUpdateManager();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPreferenceSaved(boolean z) {
        CalendarActivity calendarActivity = this.activity;
        AppSettings preferences = calendarActivity.preferences;
        ViewUtils2.setBooleanSafely(preferences.prefs, "Suggestion_type", true);
        // commit writes synchronously, so isUpdate is stored before finishWithLocaleCheck runs.
        SharedPreferences.Editor editor = preferences.prefs.edit();
        editor.putBoolean("isUpdate", false);
        editor.commit();
        calendarActivity.finishWithLocaleCheck();
    }

    @Override
    public void onCancel() {
        CalendarActivity calendarActivity = this.activity;
        AppSettings preferences = calendarActivity.preferences;
        ViewUtils2.setBooleanSafely(preferences.prefs, "Suggestion_type", true);
        ViewUtils2.setBooleanSafely(preferences.prefs, "isUpdate", false);
        OpinionTracker.tracker.show(calendarActivity);
    }
}
