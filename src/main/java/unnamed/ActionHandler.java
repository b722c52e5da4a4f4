/*
 * Routes callbacks from many interfaces through one object that holds a target and an integer kind
 * fixed at construction. Each switching method picks its branch from kind and casts target to the
 * type that branch needs. Every kind not listed in a switch falls to its default branch, so a
 * handler built with a kind meant for another callback casts target to the default type and fails
 * with ClassCastException. Methods without a switch assume a single target type. Neither field is
 * reassigned, so the handler keeps no state beyond this pair.
 */
package unnamed;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;
import app.location3.AppSettings;
import com.prilavel.payment.internetpacks.ui.simtype.SimTypeFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.di4.AppContextProvider;
import app.calendar2.DeviceUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.internal.CheckableImageButton;
import com.prilavel.aghsat.ui.activity.SubObledexActivity;
import com.prilavel.badesaba.R;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.shifts.ui.ShiftActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Shared callback for many screens; {@code kind} selects which target type and behaviour apply. */
public final class ActionHandler implements DialogAction, ResultCallback4, RetryListener2, ChangeListener, ProviderConsumer, ButtonStateListener, Consumer2, MenuOwner, LoadEventListener, ValueMapper, SnackbarCallback, ResultCallback10, SplitStrategy, ActionCallback {
    /**
     * Must agree with the real type of target for every callback the handler is used with; for
     * example, kind 9 in refresh expects a ReminderListFragment, while any other kind there
     * expects an EventNoteFragment.
     */
    public final int kind;
    /**
     * Cast separately in each method and never checked at construction, so a wrong type only shows
     * up as a ClassCastException when the callback fires.
     */
    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void refresh() {
        int kind = this.kind;
        Object target = this.target;
        // Both branches ask the repository for its bottom-sheet items with argument 0 and hand the
        // resulting list to the view model's live data. Kind 9 uses the reminder list screen and
        // every other kind uses the event note screen.
        switch (kind) {
            case 9: {
                ReminderListFragment ik = (ReminderListFragment) target;
                ReminderListFragment.Factory factory = ReminderListFragment.Factory;
                PeriodEventViewModel mk = ik.getListViewModel();
                ArrayList list = mk.eventRepository.getBottomSheetItems(0);
                mk.dailyEventsLiveData.i(list);
                return;
            }
            default: {
                EventNoteFragment xk = (EventNoteFragment) target;
                EventNoteFragment.Companion companion = EventNoteFragment.Companion;
                EventNoteViewModel el = xk.getViewModel();
                ArrayList list = ((EventReminderRepository) el.repository).getBottomSheetItems(0);
                el.itemsLiveData.i(list);
                return;
            }
        }
    }

    /**
     * Copies the provider's value once, at the moment the source is set; later changes in the
     * provider are not followed here.
     */
    @Override
    public void setSource(Provider2 b1) {
        ((ValueHolder) target).value = b1.get();
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        Object target = this.target;
        // Only an ExtraInfo whose action is "Show_Login" does anything, and other actions return
        // at once. Both branches open the login sheet for PAYMENT on the fragment's host activity.
        switch (kind) {
            case 8: {
                // The recent payments screen opens its login sheet and drops its login subscription.
                RecentPaymentFragment cg = (RecentPaymentFragment) target;
                if ("Show_Login".equals(((ExtraInfo) o).action)) {
                    try {
                        cg.showLogin();
                        cg.disposeObserverLogin();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // The internet pack SIM type sheet does the same.
                SimTypeFragment gn = (SimTypeFragment) target;
                if ("Show_Login".equals(((ExtraInfo) o).action)) {
                    try {
                        gn.showLogin();
                        gn.disposeObserverLogin();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14: {
                // Kind 14 receives an SQLiteDatabase, while every other kind receives a Cursor;
                // both branches return null.
                LogEventStore oy = (LogEventStore) target;
                SQLiteDatabase database = (SQLiteDatabase) o;
                EncodingName ab = LogEventStore.DEFAULT_ENCODING;
                oy.getClass();
                // Empties log_event_dropped first, then stores the clock's current time as
                // last_metrics_upload_ms; the time is concatenated into the SQL text rather than
                // bound as a parameter.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + oy.clock.getTime()).execute();
                return null;
            }
            default: {
                HashMap map = (HashMap) target;
                Cursor cursor = (Cursor) o;
                EncodingName ab = LogEventStore.DEFAULT_ENCODING;
                // Groups cursor rows by the long in column 0 into the HashMap passed as target,
                // creating a set the first time a key appears. Columns 1 and 2 become one
                // EventMetadata per row. For example, rows (5,a,b), (5,c,d) and (7,e,f) leave key
                // 5 with two entries and key 7 with one.
                while (cursor.moveToNext()) {
                    long l = cursor.getLong(0);
                    Set set = (Set) map.get(l);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(l, set);
                    }
                    set.add(new LogEventStore.EventMetadata(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
        }
    }

    @Override
    public void onEvent(Object o) {
        AppChangelogConfigModel w = (AppChangelogConfigModel) this.target;
        CalendarEvent2 hy = (CalendarEvent2) o;
        // A null event is ignored; otherwise the event and the config model are wrapped with the
        // action "ACTION_SHOW_UPDATE_PROMPT" and passed to the shared EventBus.
        if (hy != null) {
            EventBus.getInstance().removeListener(new ExtraInfo(new PaymentResult(hy, w), "", "ACTION_SHOW_UPDATE_PROMPT"));
        }
    }

    @Override
    public void onChanged(StateChange.Entry a1) {
        ((ChangeHandler) target).owner.getClass();
    }

    @Override
    public Iterator split(Splitter ut, CharSequence sequence) {
        // Builds a fresh iterator on every call, so separate splits never share position; the
        // target matcher decides where the sequence is cut.
        CharEqualsMatcher w = (CharEqualsMatcher) this.target;
        return new CharSplittingIterator(ut, sequence, w);
    }

    @Override
    public void runAction() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                CacheManager r = (CacheManager) target;
                CoroutineDispatcher a1 = Dispatchers.getDefault();
                // The cache task is launched on a new IO scope, so runAction returns before the
                // clearing has finished.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ClearCacheTask(r, null), 3);
                return;
            }
            case 12: {
                ServiceContext rr = (ServiceContext) target;
                new ls9();
                ls9.e(rr.context);
                return;
            }
            case 17: {
                CityLocator q = (CityLocator) target;
                new LocationSettingsHelper();
                LocationSettingsHelper.open(q.context);
                return;
            }
            case 18: {
                SearchFragment z = (SearchFragment) target;
                SearchFragment.Companion companion = SearchFragment.Companion;
                // The analytics event is logged first, then action mode is shown and ClearRecent
                // is sent to the view model.
                AnalyticsLogger.logEvent("Search", "DeleteRecent", null);
                z.showActionMode();
                z.getViewModel().onIntent(SearchIntent.ClearRecent.INSTANCE);
                return;
            }
            case 20:
                ((DismissibleScreen) target).close();
                return;
            default: {
                // Deletes every Shift row whose kind_shift equals the selected kind, then drops
                // the selected row from the in-memory list and tells the adapter.
                ShiftActivity activity = (ShiftActivity) target;
                int noShiftIndex = ShiftActivity.NO_SHIFT_INDEX;
                ShiftDao ya = ShiftDao.getInstance(activity);
                String s = activity.selectedShiftKind;
                ya.getClass();
                String s1 = "DELETE FROM Shift WHERE kind_shift = ?";
                ShiftDao.getDatabase().execSQL(s1, new Object[]{s});
                // Removes the list row and notifies the adapter with the same selectedShiftIndex,
                // and does so before that index is compared below, so the list, the adapter and
                // the check all use one position.
                activity.shiftRows.remove(activity.selectedShiftIndex);
                activity.shiftAdapter.k(activity.selectedShiftIndex);
                Toast.makeText(activity, R.string.shift_deleted_successfully, 0).show();
                // When the deleted row was the active shift, activeShiftIndex becomes -1 so it no
                // longer points at a removed row; indices after the removed row are not shifted
                // here.
                if (activity.selectedShiftIndex == activity.activeShiftIndex) {
                    activity.activeShiftIndex = -1;
                }
                return;
            }
        }
    }

    @Override
    public void showSnackbar(CustomSnackbar gh) {
        ((CalendarListFragment) target).loader.reload();
        gh.show();
    }

    @Override
    public void updateButtonDescription() {
        EndIconHolder holder = (EndIconHolder) this.target;
        CheckableImageButton y = holder.endIconView;
        // Applies the end icon's current content description again through IconViews, together
        // with its parent layout.
        IconViews.applyContentDescription(y, holder.parentLayout, y.getContentDescription());
    }

    /**
     * Runs the splash start-up decisions in order: a forced-update prompt, then first-run or
     * returning-run setup, then either loading the remote base link or counting this opening and
     * moving on.
     */
    public void checkStartup() {
        SplashViewModel w = (SplashViewModel) this.target;
        AppConfigMapper z = w.configMapper;
        AppSettings rj = w.permissionManager;
        String forceName = rj.prefs.getString("updateForceName", "");
        SharedPreferences prefs = rj.prefs;
        int forceVersion = prefs.getInt("updateForceVersion", 0);
        new DeviceUtils();
        Context context = AppContextProvider.getAppContext();
        int currentVersion = DeviceUtils.getPackageVersionCode(context, context.getPackageName());
        forceName.getClass();
        // A prompt is posted only for a non-empty name with a newer version. For example, name "x"
        // with forceVersion 120 and installed version 115 posts ("x", 120); an empty name or the
        // default 0 never does.
        if (forceName.length() > 0 && forceVersion > currentVersion) {
            w.showSplashEvent.i(new Pair<>(forceName, forceVersion));
        }
        // The splash timer starts in both the first-run and the returning-run case.
        w.splashTimer.start();
        // An empty set of passed wizard pages counts as a first run. That run stores the current
        // version code under versionCode, turns auto backup off, schedules the time backup and
        // stamps the azan warning time.
        if (rj.getWizardPagesPassed().isEmpty()) {
            z.getClass();
            z.update(AppContextProvider.getAppContext());
            new DeviceUtils();
            int newVersion = DeviceUtils.getPackageVersionCode(AppContextProvider.getAppContext(), AppContextProvider.getAppContext().getPackageName());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("versionCode", newVersion);
            // commit writes synchronously, so versionCode is stored before the backup setup below
            // runs.
            editor.commit();
            Context a2 = new ContextProvider(AppContextProvider.getAppContext()).context;
            AutoBackupDatabase.getInstance(a2).getClass();
            AutoBackupDatabase.setActive(false);
            new AutoTimeBackupScheduler();
            AutoTimeBackupScheduler.schedule(a2);
            rj.setAzanWarningShownAt(System.currentTimeMillis());
        } else {
            RemoteConfigSource gt = w.tracker;
            int previousVersion = AppSettings.getInstance(gt.context).prefs.getInt("versionCode", 4);
            new DeviceUtils();
            Context gtContext = gt.context;
            // coldStart is true only when the installed version code is higher than the stored
            // versionCode, which defaults to 4 when absent.
            w.coldStart = DeviceUtils.getPackageVersionCode(gtContext, gtContext.getPackageName()) > previousVersion;
            z.getClass();
            z.update(AppContextProvider.getAppContext());
            lw5.A(prefs, "RunNumber_type", prefs.getInt("RunNumber_type", 0) + 1);
            w.showOnboardingEvent.i(Boolean.TRUE);
        }
        int openingCount = prefs.getInt("openingSplashCountForBaseLink", 0);
        // The base link loads only when online and one of three holds: after an update, on a first
        // run, or when the opening counter equals callBaseLinkLimit. For example, with a limit of
        // 3 and a counter of 3 it loads; with a counter of 2 the counter becomes 3 and the splash
        // proceeds.
        if (IntentHelper.isConnected(AppContextProvider.getAppContext()) && (w.coldStart || rj.getWizardPagesPassed().isEmpty() || prefs.getInt("callBaseLinkLimit", 0) == openingCount)) {
            w.showSplashAdEvent.i(Boolean.TRUE);
            RemoteConfigLoader am = new RemoteConfigLoader(AppContextProvider.getAppContext(), w.adManager, w.configRepository);
            am.listener = new BaseLinkLoadListener(w);
            // Connectivity is checked again on the loader's context; if the connection is lost,
            // the listener's onFailed runs instead of processNext.
            if (!IntentHelper.isConnected(am.context)) {
                ConfigLoadListener f = am.listener;
                if (f != null) {
                    f.onFailed();
                }
            } else {
                am.processNext();
            }
            w.resetBaseLinkCounters();
            // Returning here skips both the counter increment and proceedAfterSplash on this path.
            return;
        }
        // When offline after an update or on a first run, the counters are reset without loading,
        // yet the counter below is still incremented and the splash proceeds.
        if (!IntentHelper.isConnected(AppContextProvider.getAppContext()) && (w.coldStart || rj.getWizardPagesPassed().isEmpty())) {
            w.resetBaseLinkCounters();
        }
        int nextCount = openingCount + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("openingSplashCountForBaseLink", nextCount);
        // apply writes asynchronously, unlike the commit used for versionCode.
        editor.apply();
        w.proceedAfterSplash();
    }

    @Override
    public void onBackPressed() {
        int kind = this.kind;
        Object target = this.target;
        // Each kind leaves its own screen: some kinds finish an activity, and kinds 11 and 22
        // reset navigation instead. The default branch finishes a SubObledexActivity.
        switch (kind) {
            case 0:
                ((PracticalToolsFragment) target).r1().finish();
                return;
            case 1: {
                // The prayer-notification settings' toolbar back.
                Fragment fragment = (PrayTimesNotificationSettingsFragment) target;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 2:
                ((PrivacyAndPolicyActivity) target).finish();
                return;
            case 11: {
                BaseNavigationFragment p = (RemoveEventParticipantFragment) target;
                RemoveEventParticipantFragment.Companion companion = RemoveEventParticipantFragment.Companion;
                p.resetNavigation();
                return;
            }
            case 21:
                ((androidx.activity.OnBackPressedDispatcher) target).onBackPressed();
                return;
            case 22:
                ((ShareLorsaNoFragment) target).resetNavigation();
                return;
            default:
                ((SubObledexActivity) target).finish();
                return;
        }
    }

    @Override
    public void onResult(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19: {
                OccasionSearchHolder p = (OccasionSearchHolder) target;
                List list = (List) o;
                // Kind 19 hands the result list straight to the occasion search adapter.
                p.adapter.d(list);
                return;
            }
            default: {
                ReminderHelper fx = (ReminderHelper) target;
                EncryptedResult fb = (EncryptedResult) o;
                ContextHolderBase b1 = fx.sender;
                // The step is copied to the sender before the send condition is checked, so it is
                // updated even when nothing is sent.
                b1.currentStep = fx.step;
                // Sends only when logs are present, the list is non-empty and the device is
                // connected; the request is built for DataSender and its outcome goes to a
                // StepLogObserver on the sender.
                if (fb.getLogs() != null && !fb.getLogs().isEmpty() && IntentHelper.isConnected(b1.context)) {
                    ((DataSender) RetrofitBuilder.getInstance(((UrlRegistry.UrlKey) null).SEND_STEP_LOGS_URL_KEY.value).a(DataSender.class)).send(fb).i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler()).g(new StepLogObserver(b1, b1, null, ""));
                }
                return;
            }
        }
    }
}
