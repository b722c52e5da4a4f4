/*
 * Links a reminder details screen to its event data through one shared host fragment. accept
 * reloads the shown event when the event bus reports a reminder change. deleteEventData removes
 * the event from three tables, then tells the rest of the app and leaves the screen. onBackPressed
 * and the end of a delete both leave through the host's resetNavigation.
 */
package unnamed;

import android.content.ContextWrapper;

import java.util.ArrayList;

public final class ReminderDeleteListener implements RetryListener2, BackPressHandler, Consumer2
{
    public final ReminderDetailsFragment host;

    public ReminderDeleteListener(ReminderDetailsFragment reminderDetailsFragment) {
        this.host = reminderDetailsFragment;
    }

    @Override
    public final void accept(Object obj)
    {
        // The cast needs an ExtraInfo, and only "remindUpdated" acts; the event is read again by
        // the fragment's eventId and set into eventLiveData.
        if (((ExtraInfo) obj).name.equals("remindUpdated")) {
            ReminderDetailsFragment reminderDetailsFragment = this.host;
            ShareEventViewModel shareEventViewModel = reminderDetailsFragment.detailsViewModel;
            long j = reminderDetailsFragment.eventId;
            ReminderRecord eventById = shareEventViewModel.repository.getEventById(j);
            shareEventViewModel.eventLiveData.setValue(eventById);
        }
    }

    @Override
    public final void deleteEventData() {
        ReminderDetailsFragment reminderDetailsFragment = this.host;
        ShareEventViewModel shareEventViewModel = reminderDetailsFragment.detailsViewModel;
        long j = reminderDetailsFragment.event.id;
        EventReminderRepository eventReminderRepository = shareEventViewModel.repository;
        eventReminderRepository.getClass();
        // Reminder rows are removed first, one statement per reminder that the repository returns
        // for this event.
        ArrayList<SampleTiming> reminders = EventReminderRepository.getRemindersForEvent(j);
        for (SampleTiming next : reminders) {
            new ReminderDatabase();
            ReminderDatabase.getDatabase().execSQL("DELETE FROM remind_table WHERE id = " + next.hour);
        }
        eventReminderRepository.getEventDao().getClass();
        // A failed event or share delete is caught here, so the notify, success and navigation
        // steps below still run.
        try {
            EventTable.getDatabase().execSQL("DELETE FROM event_table WHERE id = " + j);
        } catch (Exception unused) {
        }
        ((ShareEventDao) eventReminderRepository.shareEventDao.getValue()).getClass();
        try {
            ShareEventDao.getDatabase().execSQL("DELETE FROM share_event_table WHERE event_id = " + j);
        } catch (Exception unused2) {
        }
        // The notify, success flag and update broadcasts come only after the deletes, so the
        // screens they reach see the event gone.
        new ReminderNotifier();
        ContextWrapper context = shareEventViewModel.context;
        ReminderNotifier.notifyChanged(context.getBaseContext(), EventType.ADD_EVENT_NOTE);
        shareEventViewModel.successLiveData.setValue(Boolean.TRUE);
        EventBus.getInstance().removeListener(new ExtraInfo("ShowRemind", "update"));
        ViewUtils2.sendStringPair("updateCalendarInfo", "update", EventBus.getInstance());
        reminderDetailsFragment.sharedViewModel.eventsUpdated.setValue(Boolean.TRUE);
        reminderDetailsFragment.resetNavigation();
    }

    @Override
    public final void onBackPressed() {
        this.host.resetNavigation();
    }
}
