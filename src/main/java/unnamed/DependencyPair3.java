/*
 * Immutable pair of two dependencies: the AppConfigs DAO and the provider of the current user's
 * profile id, which CountDownVersionUpdater reads. The getClass calls make the constructor throw
 * NullPointerException if either argument is null, so both fields are always non-null.
 */
package unnamed;

import app.config6.AppConfigDao;
import app.profile2.CurrentUserIdProvider;

public final class DependencyPair3 {
    public final AppConfigDao first;
    public final CurrentUserIdProvider second;

    public DependencyPair3(AppConfigDao first, CurrentUserIdProvider second) {
        first.getClass();
        this.first = first;
        second.getClass();
        this.second = second;
    }
}
