package app.profile2;

import app.layout2.LazyFactory;
import app.profile.ProfileStore;
import com.prilavel.account.data.model.profile.ProfileModel;
import kotlin.Lazy;

public final class ProfileProvider {
    public final Lazy profileStoreLazy = LazyFactory.lazy(ApiCallbacks.PROFILE_STORE);

    /**
     * Looks up the profile for whatever id the store holds at the time of the call.
     */
    public final ProfileModel getProfile() {
        ProfileStore store = (ProfileStore) profileStoreLazy.getValue();
        String profileId = store.getProfileId2();
        return store.getDatabase().findProfile(profileId);
    }
}
