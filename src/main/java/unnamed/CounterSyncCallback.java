/*
 * Reconciles counters returned by a web service with the locally stored server-sourced counters,
 * then rebuilds their reminders, alarms and notifications. Only context is set by the constructor,
 * so the caller must assign every other public field before a callback runs. onResponse loads the
 * local rows, deletes or updates each one against the server list, and strips matched items from
 * that list so that saveAndNotifyCounters inserts only the rest. Both callbacks always end with
 * listener.finish, even when a response is ignored.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver;

import java.util.ArrayList;
import java.util.List;

public class CounterSyncCallback implements WebServiceCallback {

    public final Context context;
    public SyncFinishListener listener;
    public CounterDatabase counterDatabase;
    public CountDownWidgetUpdater reminderManager;
    public IdGenerator timeProvider;
    public NotificationHelper notificationHelper;
    /**
     * Server items from the last successful response. Matched items are removed during
     * reconciliation, so afterwards only items with no local row remain.
     */
    public List counters;
    /**
     * Local counters with isUserCounter = 0, loaded again on each successful response.
     */
    public ArrayList dueCounters;
    public CounterRepository counterRepository;
    public int syncId;

    public CounterSyncCallback(Context context) {
        this.context = context;
    }

    /**
     * Inserts each remaining server item as a new row. The entity starts with row id 0, and the id
     * returned by saveDayCounter is written back to entity.rowId before any reminder is built.
     * Reminders, rescheduling and the notification therefore all use the stored id. The last
     * constructor argument is true only when the scheduled push notification list, which must be
     * non-null, has entries.
     */
    public final void saveAndNotifyCounters() {
        if (counters == null || counters.isEmpty()) return;
        for (ServerCounterDto serverCounter : (List<ServerCounterDto>) counters) {
            RecordEntity entity = new RecordEntity(0, serverCounter.getTitle(), serverCounter.getCountdownDate(),
                    serverCounter.getPublishedAt(), serverCounter.getStartDate(), serverCounter.getHasNotification(),
                    serverCounter.getHasWidget(), false, serverCounter.getId(), timeProvider.nextId(),
                    !serverCounter.getScheduledPushNotifications().isEmpty());
            int newId = entity.rowId = (int) counterDatabase.saveDayCounter(entity);
            List reminders = serverCounter.getScheduledPushNotifications();
            counterDatabase.reminderTable.insertAll(CoroutineLauncher.buildReminderList(newId, reminders));
            ((CounterReminderScheduler) new CounterNotifier(context).lazyCounter.getValue()).rescheduleCounter(entity);
            notificationHelper.scheduleNotification(entity);
        }
    }

    @Override
    public final void onFailure(int status, String message, List errors) {
        // A 404 still records the sync version, launched on the IO dispatcher without waiting for
        // it. Other statuses change nothing.
        if (status == 404) {
            CoroutineLauncher.launch(ScopeFactory.create(IoDispatcher.INSTANCE), null, null,
                    new UpdateSyncVersionBlock(counterRepository, syncId, null), 3);
        }
        listener.finish();
    }

    @Override
    public final void onResponse(String url, int responseCode, Object data) {
        // Any other status or url skips all work and goes straight to listener.finish below.
        if (responseCode == 200 && url.equals("online_count_down_timer_webservice")) {
            CoroutineLauncher.launch(ScopeFactory.create(IoDispatcher.INSTANCE), null, null,
                    new UpdateSyncVersionBlock(counterRepository, syncId, null), 3);
            counters = (List) data;
            // The isUserCounter filter keeps counters created by the user out of this sync.
            dueCounters = CounterDao.queryList(counterDatabase.counterTable.selectQuery().concat(" and isUserCounter = 0"));
            // An empty or null server list removes every local server counter except those marked
            // "-1".
            if (counters == null || counters.isEmpty()) {
                if (dueCounters != null && !dueCounters.isEmpty()) {
                    for (RecordEntity localCounter : (List<RecordEntity>) dueCounters) {
                        // Counters with the server id "-1" are kept.
                        if (!localCounter.title.equals("-1")) {
                            CountDownWidgetUpdater manager = reminderManager;
                            int rowId = localCounter.rowId;
                            // rowId is an int, so the statement ends in digits only. A failed
                            // delete is just printed, and the notification, alarms and
                            // removeCounter still run.
                            String deleteSql = "DELETE FROM counter_table WHERE id=" + rowId;
                            try {
                                CounterDao.getDatabase().execSQL(deleteSql);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (localCounter.isPinned) {
                                // Notification ids are the counter id plus 1500.
                                ((NotificationManager) manager.notifications.lazyManager.getValue())
                                        .cancel(localCounter.rowId + 1500);
                            }
                            CounterAlarmScheduler alarmScheduler = manager.alarmScheduler;
                            // Cancels all three alarm kinds kept per row id, so none can fire for
                            // the deleted counter.
                            alarmScheduler.cancelAlarm(localCounter.rowId, CounterAlarmScheduler.PendingIds.DUE_DATE_PENDING_ID);
                            alarmScheduler.cancelAlarm(localCounter.rowId, CounterAlarmScheduler.PendingIds.NINETY_FIVE_PERCENT_PENDING_ID);
                            alarmScheduler.cancelAlarm(localCounter.rowId, CounterAlarmScheduler.PendingIds.NINETY_PERCENT_PENDING_ID);
                            counterDatabase.removeCounter(localCounter.rowId);
                        }
                    }
                }
            } else {
                if (dueCounters == null || dueCounters.isEmpty()) {
                    saveAndNotifyCounters();
                } else {
                    // Each local counter is matched to the first server item whose id equals its
                    // title field.
                    for (RecordEntity localCounter : (List<RecordEntity>) dueCounters) {
                        boolean found = false;
                        for (ServerCounterDto serverCounter : (List<ServerCounterDto>) counters) {
                            if (localCounter.title.equals(serverCounter.getId())) {
                                found = true;
                                int localId = localCounter.rowId;
                                // The update keeps the local row id, so the existing row and its
                                // reminders stay under the same number.
                                RecordEntity updated = new RecordEntity(localId, serverCounter.getTitle(),
                                        serverCounter.getCountdownDate(), serverCounter.getPublishedAt(),
                                        serverCounter.getStartDate(), serverCounter.getHasNotification(),
                                        serverCounter.getHasWidget(), false, serverCounter.getId(),
                                        timeProvider.nextId(), !serverCounter.getScheduledPushNotifications().isEmpty());
                                CountDownWidgetUpdater manager = reminderManager;
                                ((NotificationManager) manager.notifications.lazyManager.getValue())
                                        .cancel(updated.rowId + 1500);
                                CounterDao.updateCounter(updated, localId);
                                manager.widgetUpdater.rescheduleCounter(updated);
                                counterDatabase.removeCounter(localId);

                                // Cancel the alarm scheduled for the previous version of this counter.
                                NotificationHelper helper = notificationHelper;
                                String serverId = updated.title;
                                int hashCode = serverId.hashCode();
                                Context helperContext = helper.context;
                                Intent intent = new Intent(helperContext, CounterAlarmReceiver.class);
                                intent.setAction("showNotificationAction");
                                PendingIntent pendingIntent = CoroutineLauncher.getBroadcastPendingIntent(
                                        helperContext, hashCode + localId, intent, 134217728);
                                if (pendingIntent != null) {
                                    helper.alarmManager.cancel(pendingIntent);
                                }

                                List reminders = serverCounter.getScheduledPushNotifications();
                                counterDatabase.removeCounter(localId);
                                counterDatabase.reminderTable.insertAll(CoroutineLauncher.buildReminderList(localId, reminders));
                                ((CounterReminderScheduler) new CounterNotifier(context)
                                        .lazyCounter.getValue()).rescheduleCounter(updated);
                                notificationHelper.scheduleNotification(updated);
                                // Removing the item leaves only unmatched server items for
                                // saveAndNotifyCounters. The break right after it ends the
                                // for-each before its iterator advances over the changed list.
                                counters.remove(serverCounter);
                                break;
                            }
                        }
                        // A local counter missing from the server list is deleted as in the
                        // empty-list branch, unless it is marked "-1".
                        if (!found && !localCounter.title.equals("-1")) {
                            CountDownWidgetUpdater manager = reminderManager;
                            int rowId = localCounter.rowId;
                            String deleteSql = "DELETE FROM counter_table WHERE id=" + rowId;
                            try {
                                CounterDao.getDatabase().execSQL(deleteSql);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (localCounter.isPinned) {
                                ((NotificationManager) manager.notifications.lazyManager.getValue())
                                        .cancel(localCounter.rowId + 1500);
                            }
                            CounterAlarmScheduler alarmScheduler = manager.alarmScheduler;
                            alarmScheduler.cancelAlarm(localCounter.rowId, CounterAlarmScheduler.PendingIds.DUE_DATE_PENDING_ID);
                            alarmScheduler.cancelAlarm(localCounter.rowId, CounterAlarmScheduler.PendingIds.NINETY_FIVE_PERCENT_PENDING_ID);
                            alarmScheduler.cancelAlarm(localCounter.rowId, CounterAlarmScheduler.PendingIds.NINETY_PERCENT_PENDING_ID);
                            counterDatabase.removeCounter(localCounter.rowId);
                        }
                    }
                    // Runs after the loop, so only server items that matched no local counter are
                    // inserted.
                    saveAndNotifyCounters();
                }
            }
            // Widgets are refreshed after every 200 response for this url, even when nothing
            // changed.
            reminderManager.refreshWidgets();
        }
        listener.finish();
    }
}
