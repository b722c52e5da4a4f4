/*
 * Holds two lazies from LazyFactory.createSynchronizedLazy, one for a ProfileStore and one for an
 * AppConfigRepository; construction is deferred to their lambdas.
 */
package unnamed;

import app.profile.ProfileStore;

import kotlin.Lazy;

public final class LazyHolder3 {
    public final Lazy firstLazy = LazyFactory.createSynchronizedLazy(() -> new ProfileStore());
    public final Lazy secondLazy = LazyFactory.createSynchronizedLazy(() -> new AppConfigRepository());
}
