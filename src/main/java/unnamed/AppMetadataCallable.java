/*
 * Builds a Metadata named "internal.appMetadata" backed by a MetadataStore over the given database
 * and key. Each call creates a new instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final AppDatabase_Impl database;
    public final String key;

    public AppMetadataCallable(AppDatabase_Impl appDatabase_Impl, String key) {
        this.database = appDatabase_Impl;
        this.key = key;
    }

    public final Object call() {
        return new Metadata("internal.appMetadata", new MetadataStore(this.database, this.key));
    }
}
