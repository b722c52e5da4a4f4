package app.update4;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.prilavel.update.data.model.AppInitialResponseModel;

import account.work.AccountRepository2;
import app.activitylog.MultiTaskFunction;
import app.alarm.storage.AlarmStore;
import app.config2.AccountSyncHandler;
import app.config2.AppConfigWorker;
import app.config2.SearchConfigUpdater;
import app.config2.ThemeConfigProvider;
import app.config6.AppConfigDao;
import app.di4.AppComponent;
import app.location3.AppSettings;
import app.profile.ProfileStore;
import app.profile2.AccountInfoSender;
import app.profile2.AccountProfileUpdater;
import app.profile2.CurrentUserIdProvider;
import app.profile2.ProfileSyncer;
import app.services.ConfigRepository;
import dagger.hilt.android.EntryPointAccessors;
import payment.callback.ApiCallback;
import settings.PreferencesRepository;
import unnamed.AppConfigUpdater;
import unnamed.InitialAppConfigEntryPoint;
import unnamed.ProfileConverter;
import unnamed.RemoteConfigManager;
import unnamed.WhatsNewRepository;

/**
 * The reply handler of the update check's config fetch (getVer62.php), with the checker as its listener: a reply
 * closes the checker's loading dialog, applies the fetched config through AppConfigUpdater (with the checker's
 * collaborators, as the activity component sets them), whose version comparison tells the checker the result, and
 * runs the screen's work; a failed request takes the checker's error path.
 */
public final class ConfigReplyHandler implements ApiCallback {

    public UpdateChecker listener;

    @Override
    public void onSuccess(Object object, int resId, String requestTag) {
        listener.cancelRequest();
        if (object instanceof AppInitialResponseModel) {
            AppInitialResponseModel reply = (AppInitialResponseModel) object;
            AppConfigUpdater updater = createUpdater();
            // A foreground request that shows its result; the checker's forceUpdate forces the card list.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> updater.applyAppConfig(reply, listener.forceUpdate, false, true, false, continuation));
        }
        if (listener.calendarView != null) {
            listener.calendarView.invoke();
        }
    }

    /**
     * The checker's collaborators; a checker that the activity component did not build (a plain UpdateChecker, which
     * init gives only its settings and count-down manager) gets the others from the application component, built the
     * same way.
     */
    private AppConfigUpdater createUpdater() {
        UpdateChecker checker = listener;
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(checker.context, InitialAppConfigEntryPoint.class);
        MultiTaskFunction callback = checker.dialogRouter != null ? checker.dialogRouter
                : new MultiTaskFunction(1, new SearchConfigUpdater(1), AppComponent.Companion.provideSearchResultsRepository(component));
        PreferencesRepository eventSyncPreferences = checker.progressPresenter != null ? checker.progressPresenter
                : component.createDataStoreWrapper();
        WhatsNewRepository updatePrompt = checker.changelogUseCase != null ? checker.changelogUseCase
                : AppComponent.Companion.provideSettingsRepository(component);
        AccountSyncHandler profileSync = checker.analyticsTracker != null ? checker.analyticsTracker
                : new AccountSyncHandler(new AccountInfoSender(new AccountRepository2()),
                new AccountProfileUpdater(new AccountRepository2(), new ProfileStore(), new ProfileSyncer(new ProfileStore(),
                        new AppConfigWorker(new AppConfigDao()), new ConfigRepository(5), new ProfileConverter())),
                new CurrentUserIdProvider(), new ThemeConfigProvider(), new AppConfigDao(), AppComponent.Companion.activeProfileUseCase());
        RemoteConfigManager remoteConfig = new RemoteConfigManager(checker.context, AppSettings.getInstance(checker.context),
                new AlarmStore(checker.context, new CurrentUserIdProvider()), eventSyncPreferences);
        return new AppConfigUpdater(checker.context, callback, remoteConfig, checker.settingsHelper, eventSyncPreferences,
                updatePrompt, checker.adsManager, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), profileSync);
    }

    @Override
    public void onError(List error, int resId, String requestTag) {
        listener.disposables.clear();
        listener.requestAds();
    }
}
