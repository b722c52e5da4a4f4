/*
 * Decides eligibility from the active profile's stored expiry date.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.prilavel.account.data.model.profile.ProfileModel;

public final class ProfileEligibility {
    public final Repository profileStore;

    public ProfileEligibility(Repository repository) {
        repository.getClass();
        this.profileStore = repository;
    }

    public final boolean isSubscriptionValid() {
        ProfileStore profileStore = (ProfileStore) this.profileStore;
        // An active profile id of "0" always gives false.
        if (Intrinsics.areEqual(profileStore.profilePrefs.getActiveProfileId(), "0")) {
            return false;
        }
        String userId = profileStore.getUserId();
        ProfileModel profile = profileStore.getDatabase().findProfile(userId);
        if (profile != null) {
            long expireDate = profile.getExpireDate();
            // A profile whose expiry is still in the future gives false; a profile with no stored
            // record, or one whose expiry has passed, gives true.
            if (expireDate > Epoch.Companion.now().millis) {
                return false;
            }
        }
        return true;
    }
}
