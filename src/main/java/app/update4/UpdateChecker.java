/*
 * Runs a user-facing update check on an activity Context. After init sets up the config reply
 * handler and helpers, checkInternetAndFetch either shows a loading dialog and calls
 * fetchAppConfig or, when offline, shows a no-internet dialog whose retry button calls it again.
 * fetchAppConfig listens on the default EventChannel for the check's outcome and sends the config
 * request. showCheckResult then forwards a newer version's prompt to the screen's callback, or
 * shows a message through showUpdateDialog.
 */
package app.update4;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import android.content.ContentValues;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.activitylog.MultiTaskFunction;

import unnamed.CoroutineLauncher;
import unnamed.WhatsNewRepository;

import app.multi.EventChannel;
import app.data.TaggedValue;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import com.prilavel.badesaba.R;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.update.data.model.AppChangelogConfigModel;
import com.prilavel.update.data.model.UpdatePromptResponse;

import network.NetworkUtils;

import countdown.sync.CountDownSyncManager;

import app.counter.CounterStore;

import app.db.AppConfigTable;

import app.di.AppModule;

import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;

import app.dialog.LoadingDialog;

import header.HeaderKeyCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;


import app.location3.AppSettings;

import app.update3.UpdatePromptCoroutineKt;

import settings.PreferencesRepository;

import app.config2.AccountSyncHandler;
import app.config2.ThemeConfigProvider;

import app.config.urls.UrlKey;

public final class UpdateChecker implements InternetDialogListener {

    /**
     * context must be an AppCompatActivity: showUpdateDialog and the offline path cast it to reach
     * the UI thread and the fragment manager.
     */
    public final Context context;
    /**
     * saveInAppVersion reads updateState and inAppMessagingVersion when a dialog's button is
     * pressed, not when the dialog is built.
     */
    public int inAppMessagingVersion = 0;
    public boolean dialogShown = false;
    public int updateState;
    /**
     * Set by checkInternetAndFetch and kept for the retry button; it becomes each dialog's
     * cancelable flag.
     */
    public boolean isMandatory;
    public boolean isRetryPending = false;
    public boolean isCheckingUpdate;
    public boolean forceUpdate;

    /**
     * The loading dialog of a running check. It is non-null only from checkInternetAndFetch until
     * cancelRequest.
     */
    public LoadingDialog updateTask;

    /** The reply handler of the config fetch (getVer62.php), with this checker as its listener. */
    public ApiCallback configLoader;
    /** Set by the screen: its work once the config is fetched. */
    public Function0<Unit> calendarView;
    /** Set by the screen: shows the update prompt with the changelog config. */
    public Function2<UpdatePromptResponse, AppChangelogConfigModel, Unit> calendarActivity;
    public CountDownSyncManager adsManager;
    /** The account and profile sync use case (syncs profiles when the config's profile version is newer). */
    public AccountSyncHandler analyticsTracker;

    public PreferencesRepository progressPresenter;
    /**
     * In this class only fetchAppConfig adds to it, right after clearing it, and each handled
     * outcome clears it again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The update-prompt source (the update repository's fetchUpdateMessage). */
    public WhatsNewRepository changelogUseCase;

    public MultiTaskFunction dialogRouter;
    public AppSettings preferenceStore;
    public ThemeConfigProvider settingsHelper;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    /**
     * Acts only when updateState is 3; it then sets InAppMessagingVersion on the AppConfigs row
     * whose ProfileId is '0'. A dialog raised by requestAds leaves updateState at 5, so its button
     * writes nothing unless the state changes before the click.
     */
    public static void saveInAppVersion(UpdateChecker checker) {
        if (checker.updateState != 3)
            return;
        int version = checker.inAppMessagingVersion;
        ContentValues values = new ContentValues();
        values.put("InAppMessagingVersion", Integer.valueOf(version));
        AppConfigTable.Companion.getDatabase().update("AppConfigs", values, "ProfileId = '0'", null);
    }

    public final void requestAds() {
        cancelRequest();
        EventChannel.getDefault().post(new TaggedValue("", "updateGetAds"));
        // With no retry pending, updateState becomes 5 and the message goes to showUpdateDialog as
        // type 5, which picks the ErrorDialog.
        if (!isRetryPending) {
            updateState = 5;
            showUpdateDialog(updateState, context.getString(2131952818));
        }
    }

    public final void fetchAppConfig() {
        // The check's result comes from AppConfigUpdater's version comparison (and the initial config worker's error).
        disposables.clear();
        // Subscribing before the request is sent puts the handler in place before the outcome can
        // be posted.
        disposables.add(EventChannel.getDefault().subscribe(this::showCheckResult));
        // get update information
        ApiCallback afterLoadTask = configLoader;
        // The request runs on the io scheduler and its reply arrives on the main thread. Its
        // Disposable is not added to disposables, so clearing them does not cancel the request.
        HeaderKeyCache.getInstance(UrlKey.VERSION_URL_KEY.key).createService(APIInterface.class)
                .callAppConfigInitial().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(afterLoadTask, "getVer62.php?"));
    }

    /**
     * A newer version's prompt goes to the screen's callback; the same version and a failed check are told only when
     * no retry is pending (a check the user started), as requestAds tells its error. The first of these ends the check.
     */
    private void showCheckResult(TaggedValue event) {
        if ("ACTION_SHOW_UPDATE_PROMPT".equals(event.label)) {
            disposables.clear();
            cancelRequest();
            // event.value must be a Pair of UpdatePromptResponse and AppChangelogConfigModel, and
            // calendarActivity must be set; otherwise this throws.
            Pair<?, ?> prompt = (Pair<?, ?>) event.value;
            calendarActivity.invoke((UpdatePromptResponse) prompt.getFirst(), (AppChangelogConfigModel) prompt.getSecond());
        } else if ("ACTION_SHOW_EQUAL_VERSION".equals(event.label)) {
            disposables.clear();
            // Type 0 picks the InfoDialog in showUpdateDialog.
            if (!isRetryPending) showUpdateDialog(0, context.getString(R.string.equal_Version));
        } else if ("ACTION_ERROR_IN_UPDATE".equals(event.label)) {
            // The subscription is cleared before requestAds posts its own event, so that post
            // cannot come back into this handler.
            disposables.clear();
            requestAds();
        }
    }

    /**
     * Repeated calls are harmless: after the first one, updateTask is null and nothing happens.
     */
    public final void cancelRequest() {
        if (updateTask != null) {
            updateTask.dismiss();
            updateTask = null;
        }
    }

    public final void showChangelog(AppChangelogConfigModel configModel) {
        if (configModel != null) {
            // The WhatsNewRepository is built on first use and reused by later calls.
            if (changelogUseCase == null) {
                CounterStore store = new CounterStore(AppModule.provideDataStore(context));
                changelogUseCase = new WhatsNewRepository(context, store);
            }
            WhatsNewRepository useCase = changelogUseCase;
            // The prompt goes to the screen's callback with this changelog config.
            Function1<UpdatePromptResponse, Unit> callback = response -> {
                calendarActivity.invoke(response, configModel);
                return Unit.INSTANCE;
            };
            // The fetch runs in a new scope on Dispatchers.Default, so this method returns before
            // the prompt arrives.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getDefault()), null, null, UpdatePromptCoroutineKt.updatePromptCoroutine(useCase, callback), 3);
        }
    }

    public final void init(boolean isEnforced) {
        forceUpdate = isEnforced;
        preferenceStore = AppSettings.getInstance(context);
        // Each call makes a new ConfigReplyHandler with this checker as listener and replaces
        // configLoader. settingsHelper and adsManager are created only if still null.
        ConfigReplyHandler replyHandler = new ConfigReplyHandler();
        replyHandler.listener = this;
        configLoader = replyHandler;
        if (settingsHelper == null)
            settingsHelper = new ThemeConfigProvider();
        if (adsManager == null)
            adsManager = new CountDownSyncManager(context);
    }

    public final void showUpdateDialog(int messageType, String message) {

        cancelRequest();
        DialogBuilder dialogBuilder;
        // Type 5 builds an ErrorDialog. Any other type, such as 0 from the equal-version case,
        // builds an InfoDialog with the same message, cancelable flag and positive action.
        if (messageType == 5) {
            String title = context.getString(2131954294);
            new ErrorDialog(context, dialogBuilder = new DialogBuilder());
            dialogBuilder.title = title;
            dialogBuilder.message = message;
            dialogBuilder.cancelable = isMandatory;
            dialogBuilder.positiveListener = () -> saveInAppVersion(this);
        } else {
            String title = context.getString(2131953127);
            new InfoDialog(context, dialogBuilder = new DialogBuilder());
            dialogBuilder.title = title;
            dialogBuilder.message = message;
            dialogBuilder.cancelable = isMandatory;
            dialogBuilder.positiveListener = () -> saveInAppVersion(this);
        }
        final DialogBuilder builder = dialogBuilder;
        // An empty message shows no dialog.
        ((AppCompatActivity) context).runOnUiThread(() -> {
            if (message != null && !message.isEmpty())
                builder.show();
        });
    }

    public final void checkInternetAndFetch(boolean isMandatory) {
        this.isMandatory = isMandatory;
        if (NetworkUtils.isNetworkAvailable(context)) {
            // A new check clears any pending retry and replaces an earlier loading dialog before
            // showing its own.
            isCheckingUpdate = true;
            isRetryPending = false;
            if (updateTask != null) {
                cancelRequest();
            }
            updateTask = new LoadingDialog(context);
            updateTask.show();
            fetchAppConfig();
        } else {
            // Offline, a SelectInternetDialog tagged "update" is shown with this checker as
            // listener. Its retry reruns the check with the stored isMandatory.
            SelectInternetDialog dialog = SelectInternetDialog.newInstance();
            dialog.setListener(this);
            dialog.setDescription(context.getString(2131954199));
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "update");
        }
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        checkInternetAndFetch(isMandatory);
    }

    /**
     * Closing the no-internet dialog starts nothing; no check runs until checkInternetAndFetch is
     * called again.
     */
    @Override
    public final void onCloseDialog() {
    }

}
