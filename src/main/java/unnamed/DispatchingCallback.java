/*
 * Packs a target object and an int position into one callback that serves several listener
 * interfaces, so each call site supplies only the object and index it needs. performAction is the
 * only method that reads kind: 3 deletes a news row from a list, 4 deletes a user calendar, 2
 * deletes a day counter, and any other value deletes a news item shown in a content screen. The
 * other methods ignore kind and cast target straight to the one type they handle. The
 * constructor's target must therefore match the interface method the instance is handed to, or a
 * ClassCastException follows. Each delete branch does its database work first and only then
 * updates in-memory lists and observable state.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.prilavel.badesaba.R;
import com.prilavel.news.ui.activity.ShowContentNewsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchingCallback implements EventRecord, ListenerEvent, RetryListener2, ResultCallback, ViewCommand {

    /**
     * Selects the branch in performAction; no other method reads it.
     */
    public final int kind;
    /**
     * Receiver of the work; its runtime type must match the cast in whichever method is invoked.
     */
    public final Object target;
    /**
     * A list index in most branches, but the news id itself in the default branch of performAction
     * and a day count in refreshScreenState.
     */
    public final int position;

    public DispatchingCallback(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * Passes the stored position to the side sheet behavior and always returns true.
     */
    @Override
    public final boolean onClick(View view) {
        ((SideSheetBehavior) target).y(position);
        return true;
    }

    @Override
    public final void applyTo(Object obj) {
        // Forwards the stored timeline and position to each listener this callback is applied to.
        MediaTimeline timeline = (MediaTimeline) target;
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        int i = MediaPlayerImpl.initMarker;
        playerEventListener.onTimelineChanged(timeline, position);
    }

    @Override
    public final void performAction() {
        switch (this.kind) {
            case 3: {
                NewsListFragment newsListFragment = (NewsListFragment) target;
                int i = position;
                // The database delete runs first because the id is read from the item at this
                // index and is gone once the item is removed from the list; the same index is then
                // passed to the adapter.
                NewsTable.markIdsAsRead(new int[]{newsListFragment.newsItems.get(i).id});
                newsListFragment.newsItems.remove(i);
                newsListFragment.newsAdapter.k(i);
                // An empty state is shown only once the last item is gone. Its caption is the
                // selected tab's filter title unless newsType is 1000, in which case the caption
                // is empty.
                if (newsListFragment.newsItems.isEmpty()) {
                    String title = newsListFragment.buildFilterItems().get(newsListFragment.tabFilter.tabs.selectedTabPosition).title;
                    String message = newsListFragment.newsType != 1000 ? title : "";
                    if (newsListFragment.newsItems.isEmpty()) {
                        newsListFragment.showEmptyState(8, 0, message);
                    } else {
                        newsListFragment.showEmptyState(0, 8, "");
                    }
                }
                break;
            }
            case 4: {
                CalendarListFragment calendarListFragment = (CalendarListFragment) target;
                int i2 = position;
                CalendarPresenter calendarPresenter2 = calendarListFragment.presenter;
                BooleanLiveData booleanLiveData = calendarPresenter2.messageLiveData;
                // A calendar whose id is "-1" is refused with a message, and nothing is deleted.
                if (calendarPresenter2.calendars.get(i2).getId().equalsIgnoreCase("-1")) {
                    booleanLiveData.emit(new Pair<>(false, calendarPresenter2.getString(R.string.defaultCalendarNotDeleted)));
                    break;
                } else {
                    String[] strArr = {calendarPresenter2.calendars.get(i2).getId()};
                    OccasionDatabase occasionDatabase = OccasionDatabase.Companion.getInstance();
                    // A failure deleting the occasion rows is only printed, so the item and
                    // subject tables below are still cleared.
                    try {
                        occasionDatabase.database.delete("EvnotroOccasionContent", "CalendarId = ?", strArr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CalendarRepository calendarRepository = calendarPresenter2.calendarRepository;
                    String calendarId = calendarPresenter2.calendars.get(i2).getId();
                    CalendarDbHelper.getInstance(calendarRepository.context);
                    // Item and subject rows are removed by the same calID. These calls are not
                    // wrapped, so an exception here ends the branch before any in-memory state
                    // changes.
                    CalendarDbHelper.getDatabase().delete("myCalendar_Items", "calID = ?", new String[]{calendarId});
                    CalendarDbHelper.getDatabase().delete("myCalendar_Subject", "calID = ?", new String[]{calendarId});
                    // The id must parse as a long, because it is matched against the saved list of
                    // ids awaiting update; a non-numeric id throws NumberFormatException after the
                    // rows above are already deleted.
                    Long valueOf = Long.valueOf(Long.parseLong(calendarId));
                    AppSettings appPreferences = calendarRepository.preferences;
                    List<Long> requiredEvnotroUpdate = appPreferences.getRequiredEvnotroUpdate();
                    // Removes every matching occurrence, not just the first, and then writes the
                    // shortened list back.
                    for (Iterator<Long> iterator = requiredEvnotroUpdate.iterator(); iterator.hasNext(); ) {
                        if (Intrinsics.areEqual(iterator.next(), valueOf)) {
                            iterator.remove();
                        }
                    }
                    appPreferences.saveEvnotroUpdates(requiredEvnotroUpdate);
                    // The entry stays in the list but is marked disabled and unselected, and the
                    // whole list is re-emitted so observers redraw it. The delete listener is
                    // notified last, with that same entry.
                    calendarPresenter2.calendars.get(i2).enabled = false;
                    calendarPresenter2.calendars.get(i2).selected = false;
                    Boolean bool = Boolean.FALSE;
                    Context context = calendarPresenter2.context;
                    booleanLiveData.emit(new Pair<>(bool, context.getString(R.string.evnotroDeleteSuccessful, calendarPresenter2.calendars.get(i2).getTitle())));
                    calendarPresenter2.calendarsLiveData.emit(calendarPresenter2.calendars);
                    calendarPresenter2.needsRefresh = false;
                    calendarPresenter2.deleteListener.onDeleted(calendarPresenter2.calendars.get(i2));
                    break;
                }
            }
            case 2: {
                DayCounterFragment dayCounterFragment = (DayCounterFragment) target;
                int i3 = position;
                DayCounterFragment.Companion companion = DayCounterFragment.companion;
                CounterViewModel viewModel = dayCounterFragment.getViewModel();
                // Picks the list for the current filter code: past counters, future counters, or
                // otherwise all loaded counters. position indexes into this list, so it must come
                // from the same filtered view.
                List<RecordEntity> pastCounters = (CounterViewModel.CounterFilter.PAST_COUNTER.code == viewModel.filter.code) ? viewModel.getPastCounters() : (CounterViewModel.CounterFilter.FUTURE_COUNTER.code == viewModel.filter.code) ? viewModel.getFutureCounters() : viewModel.loadCounters();
                // An out-of-range position does nothing at all.
                if (i3 >= 0 && i3 < pastCounters.size()) {
                    // rowId is captured before any removal, so it can drive both the database
                    // delete and the later in-memory removals.
                    int i4 = pastCounters.get(i3).rowId;
                    Application application = viewModel.application;
                    CounterNotifier counterNotifier = new CounterNotifier(application);
                    RecordEntity recordEntity = pastCounters.get(i3);
                    counterNotifier.getRepository().getClass();
                    try {
                        // A failed delete is only printed; notification, alarm and widget cleanup
                        // still run.
                        CounterDao.getDatabase().execSQL("DELETE FROM counter_table WHERE id=" + i4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    boolean z = recordEntity.isHidden;
                    Context context2 = counterNotifier.context;
                    if (z) {
                        CounterNotifier.refreshCountdownWidget(context2);
                    }
                    // A pinned counter's notification uses id rowId + 1500, so row 7 cancels
                    // notification 1507. The update service is stopped here and may be restarted
                    // below if any widget or notification remains.
                    if (recordEntity.isPinned) {
                        int i5 = recordEntity.rowId;
                        CountDownNotificationBuilder countDownNotificationBuilder = (CountDownNotificationBuilder) counterNotifier.lazyNotifier.getValue();
                        ((NotificationManager) countDownNotificationBuilder.notificationManager.getValue()).cancel(i5 + 1500);
                        new WidgetAlarmUtils();
                        WidgetAlarmUtils.stopUpdateService(context2);
                    }
                    ((CounterReminderScheduler) counterNotifier.lazyCounter.getValue()).cancelAlarms(recordEntity.rowId);
                    AppEventBus eventBus = AppEventBus.getInstance();
                    ExtraInfo extraInfo = new ExtraInfo("dayCounterCard", "update");
                    eventBus.post(extraInfo);
                    new WidgetAlarmUtils();
                    if (WidgetAlarmUtils.hasWidgetsOrNotifications(context2)) {
                        WidgetAlarmUtils.startUpdateService(context2);
                    }
                    DayCounterWidgets.update(context2);
                    CounterRepository counterRepository = viewModel.repository;
                    // When the repository is null, only the in-memory lists are pruned.
                    if (counterRepository != null) {
                        counterRepository.removeCounter(i4);
                    }
                    // The id is dropped from both the full list and the filtered list. setFilter
                    // is then called with the unchanged code to re-apply the filter, so observers
                    // see the new contents.
                    CounterViewModel.removeById(i4, viewModel.counters);
                    CounterViewModel.removeById(i4, pastCounters);
                    viewModel.setFilter(viewModel.filter.code);
                    break;
                } else {
                    break;
                }
            }
            default: {
                NewsContentFragment newsContentFragment = (NewsContentFragment) target;
                // Here position is the news id itself, not an index. It is deleted, then broadcast
                // on the event bus under action_delete_one_of_news, and finally the host activity
                // is called.
                int[] ids = {position};
                NewsTable.markIdsAsRead(ids);
                AppEventBus.getInstance().post(new ExtraInfo(Integer.valueOf(position), "", "action_delete_one_of_news"));
                ((ShowContentNewsActivity) newsContentFragment.hostActivity).a().c();
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        DownloadAzanFragment downloadAzanFragment = (DownloadAzanFragment) target;
        int i = position;
        ActivityResult activityResult = (ActivityResult) obj;
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        // A result code other than RESULT_OK (-1) or a result with no Intent is ignored, and so is
        // a pick that carries no ringtone URI extra.
        if (activityResult.getResultCode() != -1 || activityResult.getData() == null) {
            return;
        }
        Uri uri = (Uri) activityResult.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        if (uri != null) {
            // The chosen URI is saved under the stored position; any exception while saving is
            // printed and swallowed.
            try {
                String uriString = uri.toString();
                new RingtoneResultHandler(downloadAzanFragment.E1()).saveSelectedUri(i, uriString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the new logs and report on the view model, derives a single AdhanNotificationState
     * from them, and emits the messages that match that state.
     */
    @Override
    public final void refreshScreenState(ArrayList arrayList, AzanReport azanReport) {
        long j;
        AdhanNotificationState adhanNotificationState;
        PermissionViewModel permissionViewModel = (PermissionViewModel) target;
        int i = position;
        permissionViewModel.logs = arrayList;
        permissionViewModel.pendingStatus = azanReport;
        ClockConverter clockConverter = permissionViewModel.timeUtils;
        Context application = permissionViewModel.application;
        boolean hasAllPermissionsRecently = permissionViewModel.hasAllPermissionsRecently();
        Iterator it = arrayList.iterator();
        // Only INFO notices are examined. The first one sets isChecking, and if permissions were
        // not all granted recently, the scan stops right there.
        while (it.hasNext()) {
            AdhanNotice notice = (AdhanNotice) it.next();
            AdhanNotice.NoticeType noticeType = notice.type;
            AzanScheduleKey key = notice.azanInfo;
            if (noticeType != AdhanNotice.NoticeType.INFO) {
                continue;
            } else {
                permissionViewModel.isChecking = true;
                if (!hasAllPermissionsRecently) {
                    break;
                }
                long j2 = key.time;
                boolean hasAllPermissionsRecently2 = permissionViewModel.hasAllPermissionsRecently();
                // Latest time at which any of the required permissions changed
                long j3 = 0;
                // When permissions are not all granted, j3 stays 0, so any notice with a positive
                // time passes the check below.
                if (hasAllPermissionsRecently2) {
                    PermissionStatus batteryStatus = permissionViewModel.batteryStatus;
                    if (batteryStatus == null) {
                        // Each permission status must have been loaded; a null one throws an
                        // uninitialized-property error that names the field.
                        Intrinsics.throwUninitializedProperty("lastStatusOfBatteryOptimizationPermission");
                        throw null;
                    }
                    long a = batteryStatus.getTimestamp();
                    PermissionStatus overlayStatus = permissionViewModel.overlayStatus;
                    if (overlayStatus == null) {
                        Intrinsics.throwUninitializedProperty("lastStatusOfDisplayOverAppsPermission");
                        throw null;
                    }
                    long a2 = overlayStatus.getTimestamp();
                    PermissionStatus fullScreenStatus = permissionViewModel.fullScreenStatus;
                    if (fullScreenStatus == null) {
                        Intrinsics.throwUninitializedProperty("lastStatusOfFullScreenPermission");
                        throw null;
                    }
                    long a3 = fullScreenStatus.getTimestamp();
                    PermissionStatus exactAlarmStatus = permissionViewModel.exactAlarmStatus;
                    if (exactAlarmStatus == null) {
                        Intrinsics.throwUninitializedProperty("lastStatusOfScheduleExactAlarmPermission");
                        throw null;
                    }
                    // With timestamps of battery 100, overlay 250, full screen 180 and exact alarm
                    // 90, j3 becomes 250.
                    for (long j4 : new long[]{a2, a3, exactAlarmStatus.getTimestamp()}) {
                        a = Math.max(a, j4);
                    }
                    j3 = a;
                }
                // A notice counts only if its time is later than the latest permission change. An
                // ON_TIME notice sets isRequested and the scan continues. Any other status sets
                // isLoading, clears isRequested and ends the scan, so one late or missed notice
                // outweighs earlier on-time ones.
                if (j2 > j3) {
                    if (key.status == AzanScheduleKey.Status.ON_TIME) {
                        permissionViewModel.isRequested = true;
                    } else {
                        permissionViewModel.isLoading = true;
                        permissionViewModel.isRequested = false;
                        break;
                    }
                } else {
                    continue;
                }
            }
        }
        if (permissionViewModel.isChecking) {
            AzanReport azanReport2 = permissionViewModel.pendingStatus;
            // The order of checks matters. A report with zero late, zero missed and at least one
            // on-time play wins first, then isRequested, then missing permissions or isLoading,
            // and only otherwise the wait-a-day state.
            if (azanReport2 != null && azanReport2.lateCount == 0 && azanReport2.missedCount == 0 && azanReport2.onTimeCount > 0) {
                adhanNotificationState = AdhanNotificationState.ADHAN_PLAYED_IN_TIME;
            } else if (permissionViewModel.isRequested) {
                adhanNotificationState = AdhanNotificationState.PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED;
            } else if (!permissionViewModel.hasAllPermissionsRecently() || permissionViewModel.isLoading) {
                // PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST requires the overlay, device,
                // exact-alarm, auto-start and app permission checks to all pass; a null alarm
                // manager counts as not granted.
                if (OverlayPermissionHelper.checkOverlayPermission(application) && DeviceUtils.hasRequiredPermission(application)) {
                    AlarmManager alarmManager = permissionViewModel.alarmManager;
                    boolean z = false;
                    if (alarmManager != null) {
                        z = AlarmScheduler2.canScheduleExactAlarms(alarmManager);
                    }
                    if (z && permissionViewModel.autoStartChecker.isGranted() && new AppPermissionChecker(application).isGranted()) {
                        adhanNotificationState = AdhanNotificationState.PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST;
                    } else {
                        adhanNotificationState = AdhanNotificationState.WITHOUT_PERMISSIONS;
                    }
                } else {
                    adhanNotificationState = AdhanNotificationState.WITHOUT_PERMISSIONS;
                }
            } else {
                adhanNotificationState = AdhanNotificationState.WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS;
            }
        } else {
            Epoch.Companion companion = Epoch.Companion;
            // With no INFO notice, logs are counted using the start of today and the point one day
            // later; a positive count means waiting for a log.
            long epochMillis = clockConverter.startOfDay(Epoch.Companion.now().epochMillis);
            long now = ClockConverter.shiftByDays(1, epochMillis);
            if (SelviMexDatabase.countLogsBetween(now, epochMillis) > 0) {
                adhanNotificationState = AdhanNotificationState.WAIT_TO_HAVE_AT_LEAST_ONE_LOG;
            } else {
                j = Epoch.Companion.now().epochMillis;
                long m = clockConverter.startOfDay(Epoch.Companion.now().epochMillis);
                // Otherwise setting logs dated between the start of today and now are grouped by
                // event id and filtered on STATE_ON. Any row still means waiting for a log, and no
                // rows means every adhan is disabled.
                Cursor rawQuery = SelviMexDatabase.getDatabase().rawQuery("SELECT * FROM AdhanSettingLog where event_id IN " + SelviMexDatabase.eventIdList() + " AND date > " + m + " AND date < " + j + " GROUP BY event_id HAVING MAX(id) AND state = " + SwitchState.STATE_ON.value, null);
                rawQuery.moveToFirst();
                adhanNotificationState = rawQuery.getCount() > 0 ? AdhanNotificationState.WAIT_TO_HAVE_AT_LEAST_ONE_LOG : AdhanNotificationState.ALL_ADHAN_ARE_DISABLE;
                rawQuery.close();
            }
        }
        permissionViewModel.stateHolder = adhanNotificationState;
        BooleanLiveData booleanLiveData = permissionViewModel.overlayLiveData;
        BooleanLiveData booleanLiveData2 = permissionViewModel.autoStartLiveData;
        BooleanLiveData booleanLiveData3 = permissionViewModel.reminderLiveData;
        BooleanLiveData booleanLiveData4 = permissionViewModel.statusLiveData;
        BooleanLiveData booleanLiveData5 = permissionViewModel.exactAlarmLiveData;
        // The period label uses the yesterday text when position is 1, and otherwise the in-days
        // text formatted with position, such as 3.
        permissionViewModel.fullScreenLiveData.emit(i == 1 ? application.getString(R.string.playAzanReportYesterday) : application.getString(R.string.playAzanReportInDays, Integer.valueOf(i)));
        AdhanNotificationState adhanNotificationState3 = permissionViewModel.stateHolder;
        if (adhanNotificationState3 == null) {
            Intrinsics.throwUninitializedProperty("currentScreenState");
            throw null;
        }
        // The two states without usable log data post only a message; every other state also
        // publishes the report itself.
        switch (adhanNotificationState3) {
            case WAIT_TO_HAVE_AT_LEAST_ONE_LOG:
                booleanLiveData.emit(Integer.valueOf(R.string.wait_a_day_to_have_log));
                break;
            case ALL_ADHAN_ARE_DISABLE:
                booleanLiveData.emit(Integer.valueOf(R.string.dearUserYouDoNotHaveActiveAdhan));
                break;
            case ADHAN_PLAYED_IN_TIME:
                booleanLiveData5.emit(azanReport);
                booleanLiveData2.emit(Integer.valueOf(R.string.allAdhanPlayedInTime));
                break;
            case WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS:
                booleanLiveData5.emit(azanReport);
                booleanLiveData4.emit(Boolean.FALSE);
                break;
            case PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED:
                booleanLiveData5.emit(azanReport);
                booleanLiveData2.emit(Integer.valueOf(R.string.yourAdhanPlayInTimeAfterSetPermission));
                booleanLiveData4.emit(Boolean.FALSE);
                break;
            case WITHOUT_PERMISSIONS:
                booleanLiveData5.emit(azanReport);
                booleanLiveData3.emit(Boolean.TRUE);
                break;
            case PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST:
                booleanLiveData5.emit(azanReport);
                booleanLiveData3.emit(Boolean.FALSE);
                booleanLiveData4.emit(Boolean.TRUE);
                break;
            default:
                // Reached only by an enum value not listed above, which throws.
                ThrowHelper.throwUnsupported();
                break;
        }
    }
}
