/*
 * Looks up the profile model for the current profile id in the profile store's database.
 */
package app.profile2;

import app.config2.DependencyProvider;
import app.layout2.LazyFactory;
import app.profile.ProfileStore;
import com.prilavel.account.data.model.profile.ProfileModel;
import kotlin.Lazy;

public final class ProfileProvider {
    /**
     * The store comes from DependencyProvider's factory and is created on the first getProfile
     * call.
     */
    public final Lazy profileStoreLazy = LazyFactory.lazy(DependencyProvider.Companion.getPROFILE_STORE());

    public final ProfileModel getProfile() {
        ProfileStore store = (ProfileStore) profileStoreLazy.getValue();
        String profileId = store.getProfileId2();
        // The id is read anew on each call, so a switch of active profile is seen at once.
        return store.getDatabase().findByProfileId(profileId);
    }
}
