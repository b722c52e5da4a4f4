package app.profile

import com.prilavel.account.data.model.profile.ProfileModel

/**
 * The profiles of the account and the one selected among them: ProfileStore keeps them in the
 * Profiles table and the selected id in the app settings.
 */
interface AccountProfileRepository {
    fun getProfileId2(): String

    fun getProfiles(): ArrayList<ProfileModel>

    fun saveProfileId(profileId: String)

    /** The stored profile whose id is the selected one, or null when none matches. */
    fun getSelectedProfile(): ProfileModel?
}
