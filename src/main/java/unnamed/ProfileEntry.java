/*
 * Immutable pair linking a ProfileModel with its ProfileSource. It defines no equality and makes
 * no null checks.
 */
package unnamed;

import com.prilavel.account.data.model.profile.ProfileModel;

public final class ProfileEntry {
    public final ProfileSource profileSource;
    public final ProfileModel profileModel;

    public ProfileEntry(ProfileSource profileSource, ProfileModel profileModel) {
        this.profileSource = profileSource;
        this.profileModel = profileModel;
    }
}
