/*
 * Routes many single-method callbacks through one object that holds a target and a kind code. The
 * methods accept, handleAction and onBackPressed switch on kind and cast target to the type that
 * case expects. The other callbacks ignore kind and always cast target to one fixed type. A target
 * whose runtime type does not match the cast of the method actually invoked throws
 * ClassCastException. Kind values a switch does not list fall to its default branch, which also
 * casts to a fixed type.
 */
package unnamed;

import app.profile.ProfileStore;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.task.TaskType;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.paymentservice.view.PaymentServiceFragment;
import app.location3.AppSettings;
import com.prilavel.setting.ui.fragment.main.Manage_MainPage;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import com.prilavel.aghsat.ui.activity.PayObledexActivity;
import com.prilavel.badesaba.R;
import com.prilavel.database.room.ApplicationDatabase;
import com.prilavel.lastmodify.LastModifyActivity;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class DispatchAdapter implements Consumer2, ActionRunner, BackPressedListener, BackPressHandler, PersonChangeListener, RetryListener2, IntMapper, FinishListener, Refreshable4, StateListener, PlayerStateListener, ResultCallback10 {
    /**
     * The object every callback acts on; it is set once in the constructor and must have the type
     * that the invoked method and kind branch cast it to.
     */
    public final Object target;

    /**
     * Branch selector for accept, handleAction and onBackPressed only; unlisted values reach each
     * switch's default branch.
     */
    public final int kind;

    /**
     * Reloads the list from the view model's repository with argument 1 and pushes it into
     * resultState, so anything observing that state receives the fresh list.
     */
    @Override
    public void refresh() {
        NoteListFragment noteListFragment = (NoteListFragment) this.target;
        NoteListFragment.Companion companion = NoteListFragment.Companion;
        RepositoryViewModel viewModel = noteListFragment.getViewModel();
        ArrayList list = viewModel.repository.getList(1);
        viewModel.resultState.setValue(list);
    }

    /**
     * Sends the encrypted alarm logs only when the network is available; otherwise the result is
     * dropped here with no retry or queueing.
     */
    @Override
    public void onResult(Object value) {
        ViewOwnerListener listener = (ViewOwnerListener) this.target;
        EncryptedResult encryptedResult = (EncryptedResult) value;
        if (IntentHelper.isNetworkAvailable(listener.owner)) {
            // A new service is created from the retrofit instance for the SEND_ALARM_LOGS URL key
            // on every call; the request runs on the IO scheduler and AlarmLogObserver receives
            // the outcome on the main thread.
            ServiceFactory2 serviceFactory2 = (ServiceFactory2) RetrofitBuilder.getRetrofit(AppConfig.UrlKey.SEND_ALARM_LOGS_URL_KEY.key).create(ServiceFactory2.class);
            serviceFactory2.sendAlarmLogs(encryptedResult).subscribeOn(SchedulerPool.IO).observeOn(MainThreadScheduler.get())
                    .subscribe(new AlarmLogObserver(listener, listener, null, ""));
        }
    }

    /**
     * Only the flag decides the text: true fills the field with the current user's display name
     * from the token source, false clears it. The string argument is not read.
     */
    @Override
    public void applySearchText(String str, boolean enabled) {
        SearchField searchField = (SearchField) this.target;
        if (enabled) {
            searchField.setText(((TokenSource) searchField.tokenSourceLazy.getValue()).getUser().getDisplayName());
        } else {
            searchField.setText("");
        }
    }

    @Override
    public void accept(Object value) {

        switch (this.kind) {
            // Gathers every distinct non-empty event name from all triggers of all campaigns, so a
            // name used by several campaigns is registered once. Example: campaigns triggering
            // "open", "open" and "close" give a set of size 2.
            case 0:
                ComponentBinding componentBinding = (ComponentBinding) this.target;
                CampaignList campaignList = (CampaignList) value;
                componentBinding.getClass();
                HashSet hashSet = new HashSet<>();
                Iterator it = campaignList.getCampaigns().iterator();
                while (it.hasNext()) {
                    for (SessionItem sessionItem : (Iterable<SessionItem>) ((SessionInfo) it.next()).getTriggers()) {
                        if (!TextUtils.isEmpty(sessionItem.getEvent().getName())) {
                            hashSet.add(sessionItem.getEvent().getName());
                        }
                    }
                }
                // More than 50 names only produces an info log; the full set is still registered
                // below.
                if (hashSet.size() > 50) {
                    Logger4.logInfo();
                }
                hashSet.toString();
                Logger4.logDebug();
                componentBinding.registrar.register(hashSet);
                break;

            // The whole block is skipped once the device is marked as a test device, so neither
            // the counter nor the scan runs again after that.
            case 1:
                FreshInstallTracker freshInstallTracker = (FreshInstallTracker) this.target;
                CampaignList campaignList1 = (CampaignList) value;
                PrefStore prefStore = freshInstallTracker.prefs;
                if (!freshInstallTracker.testDevice) {
                    if (freshInstallTracker.freshInstall) {
                        // Each campaign list received while freshInstall is true adds one to the
                        // in-memory counter. Example: a count of 4 becomes 5, which reaches the
                        // limit, so the flag is cleared and false is persisted under
                        // "fresh_install".
                        int count = freshInstallTracker.freshInstallCount + 1;
                        freshInstallTracker.freshInstallCount = count;
                        if (count >= 5) {
                            freshInstallTracker.freshInstall = false;
                            prefStore.putBoolean("fresh_install", false);
                        }
                    }
                    // Stops at the first test campaign, marks the device and persists true under
                    // "test_device"; a list with no test campaign changes nothing.
                    Iterator it3 = campaignList1.getCampaigns().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else if (((SessionInfo) it3.next()).isTestCampaign()) {
                            freshInstallTracker.testDevice = true;
                            prefStore.putBoolean("test_device", true);
                            Logger4.logInfo();
                            break;
                        }
                    }
                }
                break;

            // Code 500 with success always completes and dismisses. Otherwise type decides the
            // outcome: 0 fails and dismisses unless direction is "left", in which case nothing
            // happens; 1 always fails and dismisses; 2 completes without dismissing when direction
            // is "right" and otherwise fails and dismisses. Any other type does nothing.
            case 8:
                FinishHandler finishHandler = (FinishHandler) this.target;
                EventResult eventResult = (EventResult) value;
                Finishable finishable = finishHandler.callback;
                int code = eventResult.code;
                String direction = eventResult.direction;
                if (code == 500 && eventResult.success) {
                    finishable.onComplete();
                    finishHandler.dismiss();
                } else {
                    int type = eventResult.type;
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                // The literal is the receiver of equals, so a null direction
                                // counts as a non-match instead of throwing.
                                if (!"right".equals(direction)) {
                                    finishable.onFail();
                                    finishHandler.dismiss();
                                } else {
                                    finishable.onComplete();
                                }
                            }
                        } else {
                            finishable.onFail();
                            finishHandler.dismiss();
                        }
                    } else if (!"left".equals(direction)) {
                        finishable.onFail();
                        finishHandler.dismiss();
                    }
                }
                break;

            // Refreshes the adapter only for a "Theme"/"update" event that carries a non-null
            // extra. That extra must be an AppItem or the cast throws.
            case 20:
                SoundSelectionFragment soundSelectionFragment = (SoundSelectionFragment) this.target;
                ExtraInfo extraInfo = (ExtraInfo) value;
                SoundSelectionFragment.Companion companion = SoundSelectionFragment.Companion;
                extraInfo.getClass();
                boolean equals = "Theme".equals(extraInfo.name);
                boolean equals2 = "update".equals(extraInfo.value);
                if (equals && equals2) {
                    Object obj = extraInfo.extra;
                    if (obj != null) {
                        AppItem appItem = (AppItem) obj;
                        // Checking the field first keeps requireAdapter from being called before
                        // the adapter exists.
                        if (soundSelectionFragment.adapter != null) {
                            soundSelectionFragment.requireAdapter().updateItems();
                        }
                    }
                }
                break;

            // A "Show_Login" event on the payment log screen sets the login mode to PAYMENT and
            // disposes the login subscription if it is still live. Any exception is printed and swallowed, so this
            // branch never throws out of accept.
            default:
                PaymentLogFragment paymentLogFragment = (PaymentLogFragment) this.target;
                ExtraInfo extraInfo2 = (ExtraInfo) value;
                if ("Show_Login".equals(extraInfo2.value)) {
                    try {
                        paymentLogFragment.getLoginManager().setLoginMode(LoginMode.PAYMENT);
                        paymentLogFragment.disposeObserverLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    /**
     * Delivers committed keyboard content to editTarget as received content. It returns true only
     * when performReceiveContent hands back null.
     */
    public boolean commitContent(PayloadHolder payloadHolder, int flags, Bundle bundle) {
        EditTarget editTarget = (EditTarget) this.target;
        if (Build.VERSION.SDK_INT >= 25) {
            // On API 25 and above with flag bit 1 set, read permission is requested first; if that
            // throws, false is returned and nothing is delivered. Below API 25 the flag is ignored
            // and the bundle is passed on as given, possibly null.
            if ((flags & 1) != 0) {
                try {
                    payloadHolder.content.requestPermission();
                } catch (Exception e) {
                    return false;
                }
                Parcelable parcelable = (Parcelable) payloadHolder.content.getInfo();
                if (bundle == null) {
                    // A null bundle gets a new one and a non-null bundle is copied, so the
                    // caller's bundle is never modified when the info parcelable is added under
                    // the androidx key.
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        ContentPayload contentPayload = payloadHolder.content;
        // The clip has a single item holding the content URI. It is built with source 2, and the
        // link URI and extras are attached before performReceiveContent receives it.
        ClipData clipData = new ClipData(contentPayload.getDescription(), new ClipData.Item(contentPayload.getContentUri()));
        ContentPayload2.Builder builder = new ContentPayload2.Builder(clipData, 2);
        Uri linkUri = contentPayload.getLinkUri();
        IntentBuilder intentBuilder = builder.intentBuilder;
        intentBuilder.setLinkUri(linkUri);
        intentBuilder.setExtras(bundle);
        return ViewCompatRegistry.performReceiveContent(editTarget, intentBuilder.build()) == null;
    }

    @Override
    public void handleAction() {
        switch (this.kind) {
            // Clears cached and stored account data and resets the user id. The id is read before
            // anything is cleared, so the later comparison sees the previous value.
            case 10:
                AccountActionView accountActionView = (AccountActionView) this.target;
                PaymentServiceType type = AccountActionView.DEFAULT_TYPE;
                String userId = ((AppComponent) accountActionView.getComponent()).getUserRepository().getUserId();
                AppComponent component = (AppComponent) accountActionView.getComponent();
                Context context = component.contextHolder.context;
                dagger.hilt.internal.Preconditions.checkNotNull(context);
                TokenSource createTimeHelper = component.createTimeHelper();
                ProfileStore createRequestFactory = component.createRequestFactory();
                // The clear use case receives freshly built collaborators: a new config
                // repository, a calendar worker that needs the database's participant DAO, an
                // event publisher and a binding holder.
                AppConfigRepository startupConfigurationRepository = new AppConfigRepository();
                AppSettings appPreferences = (AppSettings) component.preferences.get();
                Context context2 = component.contextHolder.context;
                dagger.hilt.internal.Preconditions.checkNotNull(context2);
                ApplicationDatabase applicationDatabase = (ApplicationDatabase) component.databaseProvider.get();
                DatabaseModule.INSTANCE.getClass();
                applicationDatabase.getClass();
                ParticipantDao participantDao = applicationDatabase.getParticipantDao();
                dagger.hilt.internal.Preconditions.checkNotNull(participantDao);
                BillRepository billRepository = (BillRepository) component.billRepositoryProvider.get();
                CalendarUpdateWorker calendarUpdateWorker = new CalendarUpdateWorker(context2, participantDao, billRepository);
                AlarmScheduler eventRepository = component.createDataRepository();
                EventPublisher eventPublisher = new EventPublisher(eventRepository);
                ProfileStore profileStore = component.createRequestFactory();
                BindingHolder3 holder = new BindingHolder3(profileStore);
                new ClearCacheUseCase(context, createTimeHelper, createRequestFactory, startupConfigurationRepository, appPreferences, calendarUpdateWorker, eventPublisher, holder).execute();
                ((AppComponent) accountActionView.getComponent()).createClockProvider().emit(VoidResult.INSTANCE);
                Context context3 = accountActionView.context;
                PaymentLogStore.getInstance(context3).getClass();
                PaymentLogStore.clearLog();
                accountActionView.updateView();
                PersonChangeListener personChangeListener = accountActionView.listener;
                if (personChangeListener != null) {
                    personChangeListener.applySearchText("", false);
                }
                // Only when the previous id was not "0": the stored id becomes "0", a
                // PaymentServiceActivity host is marked inactive and finished, and navigation
                // starts from that same context.
                if (!userId.equals("0")) {
                    ((AppComponent) accountActionView.getComponent()).createRequestFactory().settings.setUserId("0");
                    if (context3 instanceof PaymentServiceActivity) {
                        PaymentServiceActivity.isPaymentRun = false;
                        ((PaymentServiceActivity) context3).finish();
                    }
                    ActivityNavigator activityNavigator = new ActivityNavigator();
                    ActivityNavigator.navigate(context3);
                }
                // The second update runs after the id reset, so the view reflects the "0" id.
                accountActionView.updateView();
                break;

            // When a wizard view model is attached, the settings request goes through its
            // openSettingsEvent. Without one, the system date settings screen is started directly
            // from the activity.
            case 11:
                TimeCheckPresenter timeCheckPresenter = (TimeCheckPresenter) this.target;
                TimeWizardViewModel timeWizardViewModel = timeCheckPresenter.loadingState;
                if (timeWizardViewModel != null) {
                    timeWizardViewModel.openSettingsEvent.setValue(Boolean.TRUE);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.DATE_SETTINGS");
                    timeCheckPresenter.activity.startActivity(intent);
                }
                break;

            // Starts the download when online. Offline, it shows a DOWNLOAD dialog whose listener
            // wraps this tracker, which needs the context to be a SimpleActivity.
            case 13:
                AppInstallTracker appInstallTracker = (AppInstallTracker) this.target;
                Context context4 = appInstallTracker.context;
                if (IntentHelper.isNetworkAvailable(context4)) {
                    appInstallTracker.startDownload();
                } else {
                    SelectInternetDialog dialog = SelectInternetDialog.newInstance();
                    dialog.prepare(TaskType.DOWNLOAD);
                    dialog.setListener(new ThemeSettingsPresenter(appInstallTracker));
                    dialog.show(((SimpleActivity) context4).getSupportFragmentManager(), "oldTheme");
                }
                break;

            // Below API 33, when the app has asked before, or when a rationale should be shown,
            // the custom permission dialog appears. Otherwise POST_NOTIFICATIONS is requested with
            // code 1000 only if it is not granted (0 means granted), so a first-time call with the
            // permission already held does nothing.
            case 22:
                Activity activity = (Activity) this.target;
                if (Build.VERSION.SDK_INT < 33 || AlertUtils.hasRequestedBefore() || activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    AlertUtils.showPermissionDialog(activity);
                } else if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1000);
                }
                break;

            default:
                // The payment services screen logs out: the profile id is read before the login
                // data and payment log are cleared, a non-"0" id finishes a PaymentServiceActivity
                // host and restarts the app, and the login header is drawn again.
                PaymentServiceFragment.runLoginCallback((PaymentServiceFragment) this.target);

        }
    }

    @Override
    public void onBackPressed() {
        // Each case either finishes an activity directly or forwards to the host's back
        // dispatcher.
        switch (this.kind) {
            case 4:
                ((PracticalToolsFragment2) this.target).activity.finish();
                break;

            case 5:
                ((LastModifyActivity) this.target).finish();
                break;

            case 6:
                ((BackNavigationFragment) this.target).requireHostActivity().getBackDispatcher().onBackPressed();
                break;

            case 7:
                ((LiveFragment) this.target).closePage();
                break;

            case 12:
                // Cases 12 and 19 tolerate a missing host or dispatcher; cases 6, 14 and 17 call
                // through without null checks.
                NotificationDateFragment notificationDateFragment = (NotificationDateFragment) this.target;
                NotificationDateFragment.Companion companion = NotificationDateFragment.Companion;
                Event event = notificationDateFragment.getHostActivity();
                if (event != null) {
                    androidx.activity.OnBackPressedDispatcher helper = event.getOnBackPressedDispatcher();
                    if (helper != null) {
                        helper.onBackPressed();
                    }
                }
                break;

            case 14:
                // The settings home's toolbar back (its built screen is setting.ui.fragment.main.Manage_MainPage).
                Manage_MainPage.navigateBack((Manage_MainPage) this.target);
                break;

            case 17:
                ((WelsaTixFragment) this.target).activity.getBackDispatcher().onBackPressed();
                break;

            case 19:
                EventListMonthlyFragment eventListMonthlyFragment = (EventListMonthlyFragment) this.target;
                EventListMonthlyFragment.Companion companion2 = EventListMonthlyFragment.FACTORY;
                Event event2 = eventListMonthlyFragment.getHostActivity();
                if (event2 != null) {
                    androidx.activity.OnBackPressedDispatcher helper2 = event2.getOnBackPressedDispatcher();
                    if (helper2 != null) {
                        helper2.onBackPressed();
                    }
                }
                break;

            case 23:
                OccasionDetailActivity occasionDetailActivity = (OccasionDetailActivity) this.target;
                int defaultErrorCode = OccasionDetailActivity.defaultErrorCode;
                occasionDetailActivity.finish();
                break;

            default:
                ((PayObledexActivity) this.target).finish();

        }
    }

    /**
     * Starts AppInitCoroutine inside the settings view model's scope, so the work is tied to that
     * view model's lifetime rather than this callback.
     */
    @Override
    public void onFinish() {
        SettingsFragment2 settingsFragment2 = (SettingsFragment2) this.target;
        SettingsFragment2.Companion companion = SettingsFragment2.Companion;
        SettingsViewModel2 viewModel = (SettingsViewModel2) settingsFragment2.viewModelLazy.getValue();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AppInitCoroutine(viewModel, null), 3);
    }

    /**
     * Both arguments are ignored; every state change clears the credit state.
     */
    @Override
    public void onStateChanged(int state, Object obj) {
        ((CreditsStateController) this.target).clearCreditState();
    }

    /**
     * Returns 1 only when the match's mime type equals the track's own or its alternative mime
     * type and the match reports support for the track with false. Example: a differing mime type
     * returns 0 without calling isSupported.
     */
    @Override
    public int mapToInt(Object obj) {
        Track track = (Track) this.target;
        TrackMatch reachLevel = (TrackMatch) obj;
        Pattern pattern = TrackMatcher.CODEC_PATTERN;
        String str = reachLevel.mimeType;
        if (!str.equals(track.mimeType) && !str.equals(TrackMatcher.getAlternativeMimeType(track))) {
            return 0;
        }
        if (reachLevel.isSupported(track, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Kind is stored alongside target; the pair must agree with whichever callback is later
     * invoked.
     */
    public DispatchAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
