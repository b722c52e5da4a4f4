/*
 * Gives the current profile id, creating its ProfileStore on the first getUserId call and reusing
 * it afterwards.
 */
package app.profile2;

import app.layout2.LazyFactory;
import app.profile.ProfileStore;
import kotlin.Lazy;

public final class CurrentUserIdProvider {
    /**
     * LazyFactory.lazy receives the constructor reference, so nothing is built until getValue is
     * first called.
     */
    public final Lazy profileStoreLazy = LazyFactory.lazy(ProfileStore::new);

    public final String getUserId() {
        return ((ProfileStore) profileStoreLazy.getValue()).getProfileId2();
    }
}
