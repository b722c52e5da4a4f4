/*
 * One object serves as many different single-method callbacks, and each instance is built with a
 * target and a kind. Methods with several behaviours switch on kind and cast target to the type
 * that behaviour acts on, with the default branch catching every kind not listed. Methods with a
 * single behaviour ignore kind, so whoever creates the instance must pair the target's runtime
 * type with the callback interface it will be invoked through, or the cast throws
 * ClassCastException. No state is shared beyond the two final fields; every effect lands on the
 * target or on objects reached through it.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;
import app.calendar2.ResultCallback;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileActivity;
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel;
import com.prilavel.badesaba.R;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Shared implementation of several single-method callbacks; {@code kind} selects
 * which behaviour a method runs for the wrapped {@code target}.
 */
public final class DelegatingListener implements RefreshListener, ResultCallback10, Consumer2, RetryListener2, GuardedSection,
        DisplayCallback, ActionCallback, SnackbarAction, ActivityResultHandler, WindowInsetsListener2, PayloadSender,
        ResultCallback, BackPressHandler, TaskCompleteListener, ValueListener {
    /**
     * Receiver of every callback; its runtime type decides which interface methods can run without
     * a ClassCastException, for example a SwipeRefreshLayout for onFinish or a ScheduledFuture for
     * the default branch of handleResult.
     */
    public final Object target;
    /**
     * Branch selector read only by accept, execute, performAction, onActivityResult, onBackPressed
     * and handleResult; it is fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;

    public DelegatingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ends the pull-to-refresh spinner on the target layout; kind is ignored.
     */
    @Override
    public void onFinish(){
        ((SwipeRefreshLayout) target).setRefreshing(false);
    }

    /**
     * Wraps the raw bytes as the payload of an event with default priority and its other fields
     * null, then hands it to the target sender.
     */
    public void sendData(byte[] data){
        ((EventSender) target).send(new AnalyticsEvent2(null, data, EventPriority.DEFAULT, null));
    }

    /**
     * Both branches act only on events whose category is exactly Theme, whose action is exactly
     * update and whose payload is a non-null ThemeItem; anything else returns without change. Kind
     * 6 targets a theme list fragment, and every other kind targets a category fragment.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 6:
                {
                    ThemeListFragment fragment = (ThemeListFragment) target;
                    ExtraInfo event = (ExtraInfo) o;
                    boolean isTheme = "Theme".equals(event.category);
                    boolean isUpdate = "update".equals(event.action);
                    if (isTheme && isUpdate) {
                        ThemeItem updated = (ThemeItem) event.payload;
                        if (updated != null) {
                            ThemeAdapter adapter = fragment.themeAdapter;
                            if (adapter != null) {
                                // The list fragment passes false as the second argument, while the
                                // single-list category branch below passes true.
                                adapter.updateTheme(updated, false);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ThemeCategoryFragment fragment = (ThemeCategoryFragment) target;
                    ExtraInfo event = (ExtraInfo) o;
                    boolean isTheme = "Theme".equals(event.category);
                    boolean isUpdate = "update".equals(event.action);
                    if (isTheme && isUpdate) {
                        ThemeItem updated = (ThemeItem) event.payload;
                        if (updated != null) {
                            // In single-list mode the flat adapter is updated directly; otherwise
                            // every category is walked. A missing adapter in either mode skips the
                            // update.
                            if (fragment.singleListMode) {
                                ThemeAdapter adapter = fragment.themeAdapter;
                                if (adapter != null) {
                                    adapter.updateTheme(updated, true);
                                }
                            } else {
                                ThemeCategoryAdapter adapter = fragment.categoryAdapter;
                                if (adapter != null) {
                                    Context context = adapter.context;
                                    Iterator iterator = adapter.categories.iterator();
                                    while (iterator.hasNext()) {
                                        // Example of the overlap test: for an updated key blue,
                                        // items keyed blue, blue_dark and blu are all refreshed
                                        // because one key contains the other, while green is
                                        // skipped.
                                        for (ThemeItem item : (List<ThemeItem>) ((ThemeCategory) iterator.next()).getThemes()) {
                                            // only themes whose keys overlap with the updated one are refreshed
                                            if (!item.getKey().contains(updated.getKey()) && !updated.getKey().contains(item.getKey())) {
                                                continue;
                                            }
                                            // The icon is reloaded from the item's own key, but
                                            // the status is computed from the updated key, so
                                            // every overlapping item receives the updated theme's
                                            // status.
                                            String path = ThemePaths.buildPath(item.getKey());
                                            ThemeIconLoader.getInstance();
                                            item.setIcon(ThemeIconLoader.load(context, path));
                                            item.status = new ThemeStatusChecker(context).getStatus(updated.getKey());
                                        }
                                    }
                                    // A single refresh after the walk redraws all touched items at
                                    // once instead of once per match.
                                    adapter.refresh();
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onValue(Object o) {
        ((ValueReceiver) target).deliver(o);
    }

    /**
     * Kind 16 summarises dropped events, kind 17 purges old events, kind 18 runs a store function
     * inside a transaction and any other kind reschedules uploads. Each database branch commits
     * only after its statements succeed; otherwise endTransaction in finally rolls back and the
     * exception propagates.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 16:
                {
                    EventStore store = (EventStore) target;
                    HealthMetrics.Builder builder = new HealthMetrics.Builder();
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    HealthMetrics metrics;
                    try {
                        // Reading the drop rows is delegated to CursorFunction, which receives the
                        // store, map and builder and yields the value cast to HealthMetrics.
                        metrics = (HealthMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new CursorFunction(store, map, builder, 7));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
            case 17:
                {
                    EventStore store = (EventStore) target;
                    // Example: with the clock at 1,000,000 ms and a cleanup age of 600,000 ms the
                    // cutoff is 400,000, and only events stamped before it are counted and
                    // deleted.
                    long cutoff = store.wallClock.getTime() - store.storeConfig.getEventCleanUpAge();
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // Drops are recorded per transport as MESSAGE_TOO_OLD before the delete,
                        // inside the same transaction and with the same argument array, so the
                        // counts cover the same rows that are removed.
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                store.recordDroppedEvents(count, DroppedLog.Reason.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            cursor.close();
                        }
                        // Runs only after the cursor is closed; the returned row count becomes the
                        // method's boxed result.
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return deleted;
                }
            case 18:
                {
                    EventStore store = (EventStore) ((StoreHolder) target).store;
                    // Here the target is a holder rather than the store itself; the work runs
                    // through the store's own transaction helper and the branch returns null.
                    store.inTransaction(new StoreFunction(store, 14));
                    return null;
                }
            default:
                {
                    UploadCoordinator coordinator = (UploadCoordinator) target;
                    SQLiteDatabase database = ((EventStore) coordinator.eventStore).getDatabase();
                    database.beginTransaction();
                    Iterable transports;
                    try {
                        // The join returns, without duplicates, each transport context that still
                        // has at least one stored event.
                        transports = (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]), new RowFunction(5));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Scheduling starts only after endTransaction, so the scheduler is never
                    // invoked while the database transaction is open.
                    for (TransportTarget transport : (Iterable<TransportTarget>) transports) {
                        ((WorkScheduler) coordinator.workScheduler).schedule(transport, 1, false);
                    }
                    return null;
                }
        }
    }

    /**
     * Derives the frame period from the display's refresh rate and sets the offset to 80 percent
     * of it. Example: at 60 Hz the period truncates to 16,666,666 ns and the offset is 16,666,666
     * * 80 / 100 = 13,333,332 ns. Multiplying before dividing keeps the integer division loss
     * under one nanosecond. A null display logs a warning and falls back to the marker on both
     * fields.
     */
    public void updateRefreshRate(Display display) {
        FrameReleaseHelper self = (FrameReleaseHelper) target;
        // -9223372036854775807L marks the frame timing as unknown
        if (display != null) {self.frameDurationNs = (long) (1000000000.0 / display.getRefreshRate());self.frameOffsetNs = (self.frameDurationNs * 80) / 100;} else{Logs.warn();self.frameDurationNs = -9223372036854775807L;self.frameOffsetNs = -9223372036854775807L;}
    }

    /**
     * Kind 3 persists a pending topic change, kind 5 applies a theme and restarts, kind 8 requests
     * applying a theme, kind 14 resets the profile and restarts, and any other kind switches the
     * permission toggle on.
     */
    @Override
    public void performAction() {
        switch (kind){
            case 3:
                {
                    TopicListAdapter self=(TopicListAdapter) target;
                    TopicDataSource dataSource = self.dataSource;
                    int pLevel = self.level;
                    // Level 1 runs TopicUpdateQuery by position, level 2 runs TopicItemQuery by
                    // position and index, and any other level does nothing. A zero query result
                    // returns early, so the list is reloaded and redrawn only on a nonzero result.
                    if (pLevel == 1) {
                        int viewType = self.viewType;
                        int position = self.items[self.pendingIndex].position;
                        if (((Integer) DatabaseRunner.runQuery(((TopicDaoImpl) dataSource.dao).database, false, true, new TopicUpdateQuery(viewType, position, 3))).intValue() == 0) {
                            return;
                        }
                    } else {
                        if (pLevel != 2) {
                            return;
                        }
                        int viewType = self.viewType;
                        TrackedFileInfo pendingItem = self.items[self.pendingIndex];
                        int position = pendingItem.position;
                        int index = pendingItem.index;
                        if (((Integer) DatabaseRunner.runQuery(((TopicDaoImpl) dataSource.dao).database, false, true, new TopicItemQuery(viewType, position, index))).intValue() == 0) {
                            return;
                        }
                    }
                    // Items are reloaded before the list is refreshed, so the redraw uses the new
                    // data.
                    self.reloadItems();
                    self.refreshList();
                    return;
                }
            case 5:
                {
                    ThemeDialogHelper self=(ThemeDialogHelper) target;
                    ProfileThemeStore store = new ProfileThemeStore();
                    String themeName = self.themeName;
                    // Both the save of the selected theme name and the ThemeResourceManager reset are
                    // issued before the relaunch call.
                    store.updateSelectedTheme(themeName, "");
                    ThemeResourceManager.reset();
                    new ActivityHelper();
                    ActivityHelper.relaunch(self.context);
                    return;
                }
            case 8:
                {
                    ThemeDetailViewModel viewModel = ((ThemeDetailsFragment) target).viewModel;
                    // The flag is set before updateState, so the state recomputation runs with the
                    // apply request already recorded.
                    viewModel.applyRequested = true;
                    viewModel.updateState();
                    return;
                }
            case 14:
                {
                    UnauthorizedProfileActivity self=(UnauthorizedProfileActivity) target;
                    ProfileRepository repository = (ProfileRepository) ((UnauthorizedProfileViewModel) self.unauthorizedProfileViewModel.getValue()).remoteRepository;
                    // The profile id is written as 0 and the view model's coroutine is launched
                    // before the theme reset and relaunch; finish then closes this activity after
                    // the relaunch is requested.
                    repository.preferences.setProfileId("0");
                    UnauthorizedProfileViewModel viewModel = (UnauthorizedProfileViewModel) self.unauthorizedProfileViewModel.getValue();
                    LaunchScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineLauncher.launch(scope, AppDispatchers.dispatcher, null, new UnauthorizedProfileCoroutine(viewModel, null), 2);
                    ThemeResourceManager.reset();
                    new ActivityHelper();
                    ActivityHelper.relaunch(self);
                    self.finish();
                    return;
                }
            default:
                {
                    NotificationPermissionBinding permissionBinding = ((ReplaceCodeWizardFragment) target).binding;
                    permissionBinding.toggle.setChecked(true);
                    return;
                }
        }
    }

    @Override
    public void finishWith(CustomSnackbar snackbar) {
        ((ThemeDetailsFragment) target).viewModel.updateState();
        snackbar.show();
    }

    @Override
    public void onActivityResult(Object o) {
        // Kind 11 handles a file picked for a ticket chat; any other kind re-checks the time
        // wizard page.
        switch (kind) {
            case 11:
                {
                    TicketChatFragment self = (TicketChatFragment) target;
                    if (((ActivityResult) o).getResultCode() == -1) { // Activity.RESULT_OK
                        Intent data = ((ActivityResult) o).getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri != null) {
                                // A result is accepted only when its status is -1 and it carries a
                                // file. A rejected pick keeps the earlier selectedFile and calls
                                // updateFileSizeHint(true).
                                FileCheckResult result = self.pickerHelper.validateFile(uri);
                                if (result.status == -1 && result.file != null) {
                                    self.selectedFile = result.file;
                                    self.updateFileSizeHint(false);
                                } else {
                                    self.updateFileSizeHint(true);
                                }
                                // The label is always file followed by the selected file's name
                                // from the returned index on, never the real name. With no
                                // selected file it is just file, and any exception leaves
                                // file.jpg.
                                TextView fileNameView = self.binding.attachment.fileName;
                                String name = "file.jpg";
                                try {
                                    File f = self.selectedFile;
                                    Integer dotIndex = (f != null && f.getName() != null) ? StringUtils3.lastIndexOf(6, f.getName(), ".") : null;
                                    String ext = (dotIndex != null) ? (self.selectedFile != null ? self.selectedFile.getName().substring(dotIndex.intValue()) : null) : "";
                                    name = "file" + ext;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                fileNameView.setText(name);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    TimeWizardFragment self = (TimeWizardFragment) target;
                    // Completion is refreshed only when the view model exists and its current page
                    // is a TimeWizardFragment, so results arriving while another page is shown are
                    // ignored.
                    if (self.getSettingsViewModel() != null && self.settingsViewModel.pages.get(self.settingsViewModel.currentPage) instanceof TimeWizardFragment) {
                        self.refreshCompletionState();
                    }
                    return;
                }
        }
    }

    /**
     * A false flag does nothing. A true flag stores the string as the FCM token and uploads a
     * request built by PopupDismissAction; handleResult kind 19 is what feeds this method.
     */
    @Override
    public void onResult(String s, boolean z) {
        CityUpdater self=(CityUpdater) this.target;
        if (z) {
            AppSettings.getInstance(self.context).setFcmToken(s);
            PopupDismissAction action = new PopupDismissAction(self.context);
            new TokenUploader(null).upload(action.build());
        }
    }

    /**
     * The progress dialog is dismissed first on every path. Error code 13 only shows the
     * unexpected-error toast, and only when a view is attached and the message is non-empty. Every
     * other code sends the download-count request and, when a view is attached, passes a Theme
     * update event to the event bus's removeListener and marks the download finished on the view
     * model.
     */
    @Override
    public void onError(int i, int i2, String str) {
        ThemeDownloader self=(ThemeDownloader) this.target;
            ThemeDetailView detailView = self.view;
            ProgressDialogFragment progressDialog = self.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismissInternal(false, false, false);
            }

            if (i2 == 13) {
                if (detailView != null) {
                    String message = self.context.getString(R.string.error_un_expected);
                    BaseFragment fragment = (ThemeDetailsFragment) detailView;
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(fragment.currentContext, message, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                String themeId = self.themeInfo.id;
                String url = UrlRegistry.UrlKey.THEME_URL_KEY.key;
                ((ThemeApi) RetrofitBuilder.forUrl(url).create(ThemeApi.class)).downloadTheme(themeId, 27).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.mainThread()).subscribe(new BaseRequest(self, null, "themeDownloadCount"));
                if (detailView != null) {
                    ThemeDetailViewModel vc = ((ThemeDetailsFragment) detailView).viewModel;
                    ExtraInfo extraInfo = new ExtraInfo(vc.theme, "Theme", "update");
                    AppEventBus.getInstance().removeListener(extraInfo);
                    vc.onDownloadFinished();
                }
            }
    }


    @Override
    public void onBackPressed() {
        // Kind 2 and the default branch forward to a back dispatcher, taken from the hosting
        // activity or from the calendar activity; kind 23 lets the weather web fragment handle the
        // press itself.
        switch (kind) {
            case 2:
                ((TabbedFragment) target).requireHostActivity().getBackDispatcher().dispatchBack();
                break;
            case 23:
                ((WeatherWebFragment) target).handleBack();
                break;
            default:
                ((WeeklyCalendarActivity) target).getBackDispatcher().dispatchBack();

        }
    }


    @Override
    public void handleResult(Task2 y) {
        // Kind 19 maps a task result to onBackupChosen, kind 22 releases a wakeful intent, kind 25
        // completes a pending request with null, and any other kind cancels a scheduled future.
        switch (kind) {
            case 19:
                {
                  StringResultCallback self=(StringResultCallback) this.target;
                  // Only a successful task with a non-empty string reports that string with true;
                  // a null, empty or failed result reports an empty string with false.
                  if (y.isSuccessful()) {
                     if (y.getResult() != null) {
                        String str3 = (String) y.getResult();
                        if (TextUtils.isEmpty(str3)) {
                           self.onBackupChosen("", false);
                        } else {
                           self.onBackupChosen(str3, true);
                        }
                     } else {
                        self.onBackupChosen("", false);
                     }
                  } else {
                     y.getException();
                     self.onBackupChosen("", false);
                  }
                  break;
                }
            case 22:
                WakefulIntents.release((Intent) target);
                break;
            case 25:
                {
                   FcmServiceConnection.PendingRequest self=(FcmServiceConnection.PendingRequest) this.target;
                   self.resultSource.setResult(null);
                   break;
                }
            // Passing false cancels without interrupting a task that is already running.
            default:
                ((ScheduledFuture) target).cancel(false);

        }
    }

    /**
     * The alarm logs are sent only while the network is connected, and the reporter itself
     * receives the response; when offline, this method returns without sending or storing the
     * payload.
     */
    @Override
    public void onResult(Object o) {
        AlarmLogReporter self=(AlarmLogReporter) this.target;

        EncryptedResult payload = (EncryptedResult)o;
        if (NetworkUtils.isConnected(self.context)) {
            AlarmLogApi service = (AlarmLogApi) RetrofitBuilder.forUrl(UrlRegistry.UrlKey.SEND_ALARM_LOGS_URL_KEY.key).create(AlarmLogApi.class);
            service.sendLogs(payload).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.mainThread()).subscribe(new ForwardingSubscriber3(self, self, null, ""));
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        ViewRef nbRef = (ViewRef) target;
        ArrayList insetsSessions = nbRef.sessions;
        InsetsCompat.Impl impl = windowInsets.impl;
        // Insets are merged for the two type masks, once as currently visible and once ignoring
        // visibility, giving the shown and hidden values.
        InsetsValue insets = InsetsValue.combine(impl.getInsets(519), impl.getInsets(64));
        InsetsValue insets2 = InsetsValue.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Sessions are updated only when either value changed since the last call, so repeated
        // identical insets trigger no work. Each session gets both values before its update runs.
        if (!insets.equals(nbRef.shownInsets) || !insets2.equals(nbRef.hiddenInsets)) {
            nbRef.shownInsets = insets;
            nbRef.hiddenInsets = insets2;
            for (int i = insetsSessions.size() - 1; i >= 0; i--) {
                InsetsAnimationSession animationSession = (InsetsAnimationSession) insetsSessions.get(i);
                animationSession.shownInsets = insets;
                animationSession.hiddenInsets = insets2;
                animationSession.update();
            }
        }
        // The incoming insets are returned unchanged, so nothing is consumed here.
        return windowInsets;
    }
}
