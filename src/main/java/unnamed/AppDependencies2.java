/*
 * An immutable bundle of fifteen collaborators handed in through the constructor, including two
 * BaseHolder instances, preferences, a clock, a logger, analytics, an image cache, resources and a
 * plain Executor. It has no behavior of its own; users read the final fields directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public class AppDependencies2 {
    public final BaseHolder networkExecutor;
    public final BaseHolder diskExecutor;
    public final AppDependencies cache;
    public final SettingsRepository2 database;
    public final Preferences preferences;
    public final ComponentBinding session;
    public final Clock clock;
    public final Logger logger;
    public final SettingsRepository apiService;
    public final DurationInfo repository;
    public final Analytics analytics;
    public final StateHolder2 notifier;
    public final ImageCache config;
    public final Resources resources;
    public final Executor mainExecutor;

    /**
     * Stores each argument unchanged and checks none for null, so a null argument only shows up
     * where the field is later used.
     */
    public AppDependencies2(
            BaseHolder networkExecutor, BaseHolder diskExecutor, AppDependencies cache, SettingsRepository2 database,
            Preferences preferences, ComponentBinding session, Clock clock, Logger logger, SettingsRepository apiService,
            DurationInfo repository, Analytics analytics, StateHolder2 notifier, ImageCache config, Resources resources, Executor mainExecutor) {
        this.networkExecutor = networkExecutor;
        this.diskExecutor = diskExecutor;
        this.cache = cache;
        this.database = database;
        this.preferences = preferences;
        this.session = session;
        this.clock = clock;
        this.logger = logger;
        this.apiService = apiService;
        this.repository = repository;
        this.analytics = analytics;
        this.notifier = notifier;
        this.config = config;
        this.resources = resources;
        this.mainExecutor = mainExecutor;
    }
}
