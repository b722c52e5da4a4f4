/*
 * Gives access to app preferences and alarm settings. Preferences and a cache are built lazily
 * through ProviderTask on first use. The adhan repository is created eagerly from the shared data
 * provider and a new Gson. getCachedResult reads alarm settings synchronously by running a
 * flow-collecting coroutine to completion.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.location3.AppSettings;
import app.profile2.CurrentUserIdProvider;

import kotlin.Lazy;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Repository that provides the app preferences and the alarm settings.
 */
public class SettingsRepository3 {

    public final Context context;

    public final CurrentUserIdProvider idGenerator;

    /**
     * Lazily created {@link AppSettings}.
     */
    public final Lazy preferencesLazy;

    public final Lazy cacheLazy;
    public final AdhanRepository adhanRepository;

    /**
     * @param context2 the context used to reach the data provider
     * @param creator1 the provider of the current profile id
     */
    public SettingsRepository3(Context context2, CurrentUserIdProvider creator1) {
        // Throws NullPointerException on a null context before any field is assigned.
        context2.getClass();
        idGenerator = creator1;
        this.context = context2;
        // Each lazy field wraps a ProviderTask with its own selector: 0 here and 1 for the cache.
        this.preferencesLazy = Locator.createSynchronizedLazy(new ProviderTask(this, 0));
        RepositoryProvider instance = RepositoryProvider.INSTANCE;
        instance.getClass();
        DataProvider provider;
        provider = RepositoryProvider.getInstance(context2);
        Gson gson = new Gson();
        this.adhanRepository = new AdhanRepository(provider, gson);
        this.cacheLazy = Locator.createSynchronizedLazy(new ProviderTask(this, 1));
    }

    /**
     * Loads the alarm settings blocking the caller; falls back to default settings.
     */
    public final AlarmSettings getCachedResult(CoroutineContextHolder holder) {
        holder.getClass();
        CoroutineContextHolder sets;
        sets = holder;
        CollectFlowCoroutine2 ss = new CollectFlowCoroutine2(this, sets, null);
        EmptyCoroutineContext kk = EmptyCoroutineContext.INSTANCE;
        // runBlocking holds the calling thread until the coroutine finishes. A null result is
        // replaced by a default AlarmSettings, so this method never returns null.
        Object result = BuildersKt.runBlocking(kk, ss);
        AlarmSettings settings;
        if (result == null) {
            settings = new AlarmSettings(0, false, 0, 7, null);
        } else {
            settings = (AlarmSettings) result;
        }
        return settings;
    }

    /**
     * Returns the AppSettings instance.
     * @return the AppSettings instance.
     */
    public final AppSettings getPreferences() {
        return (AppSettings) this.preferencesLazy.getValue();
    }
}
