/*
 * Stores six collaborators, sets up a uiState holder from a fixed initial AddEventMemberUiState
 * and two ck8 values from fk8.b, enqueues contacts sync work and starts three jobs in the scope
 * from ViewModelKt.getViewModelScope(this). i runs the base cleanup and then enqueues the sync work again only when
 * needsRefresh is set.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

public final class NewsListViewModel extends BaseAndroidViewModel {
    public final SearchHistoryUpdater settingsStore;
    public final SettingsSyncer newsRepository;
    public final DeletedStateUpdater syncUseCase;
    public final CacheStore2 cacheStore;
    public final NetworkMonitor networkMonitor;
    public final PreferenceStore preferenceStore;
    public final fw8 uiState;
    public final ck8 refreshEvents;
    public final ck8 effects;

    public String searchQuery;
    public ArrayList cachedItems;
    public ArrayList filteredItems;
    public boolean needsRefresh;

    static {
        new Companion(null);
    }

    public NewsListViewModel(Application application,
                             SearchHistoryUpdater updateSelectedLocationUseCase,
                             SettingsSyncer newsRepository,
                             DeletedStateUpdater syncUseCase,
                             CacheStore2 cacheStore,
                             NetworkMonitor networkMonitor,
                             PreferenceStore preferenceStore) {
        super(application);
        // These getClass calls act as null checks: any null argument throws NullPointerException
        // before a field is assigned.
        application.getClass();
        updateSelectedLocationUseCase.getClass();
        newsRepository.getClass();
        syncUseCase.getClass();
        cacheStore.getClass();
        networkMonitor.getClass();
        preferenceStore.getClass();

        this.settingsStore = updateSelectedLocationUseCase;
        this.newsRepository = newsRepository;
        this.syncUseCase = syncUseCase;
        this.cacheStore = cacheStore;
        this.networkMonitor = networkMonitor;
        this.preferenceStore = preferenceStore;

        this.uiState = gw8.a(new AddEventMemberUiState(
                false,
                null,
                null,
                false,
                15,
                null
        ));
        this.refreshEvents = fk8.b();
        this.effects = fk8.b();
        // The query and both lists start empty but non-null.
        searchQuery = "";
        cachedItems = new ArrayList();
        filteredItems = new ArrayList();

        SyncContactsScheduler syncScheduler = SyncContactsScheduler.INSTANCE;
        MainApplication2.Companion context = MainApplication2.Companion;
        context.getClass();
        Context appContext = context.getAppContext();
        syncScheduler.getClass();
        // Enqueued on every construction regardless of needsRefresh, using the application context
        // from MainApplication2.
        SyncContactsScheduler.enqueueSyncContactsWork(appContext);

        // Each job is given this view model, so it can read and update the fields set above; all
        // fields are assigned before the first launch.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DisplayNameLoader(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new StateUpdater2(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FlowCollectionJob(this, null), 3);
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        // needsRefresh starts false and nothing here sets it, so the second enqueue happens only
        // if other code sets it before onCleared runs.
        if (needsRefresh) {
            SyncContactsScheduler syncScheduler = SyncContactsScheduler.INSTANCE;
            MainApplication2.Companion context = MainApplication2.Companion;
            context.getClass();
            Context appContext = context.getAppContext();
            syncScheduler.getClass();
            SyncContactsScheduler.enqueueSyncContactsWork(appContext);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
