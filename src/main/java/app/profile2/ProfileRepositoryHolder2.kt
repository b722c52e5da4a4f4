package app.profile2

import androidx.core.content.edit
import app.profile.AccountProfileRepository
import app.profile.ProfileStore

/**
 * Takes a ProfileStore but exposes it as AccountProfileRepository, so callers cast back to reach
 * ProfileStore members.
 */
class ProfileRepositoryHolder2(profileRepository: ProfileStore) {
    @JvmField
    val profileRepository: AccountProfileRepository = profileRepository

    /**
     * The profile-accounts-visited use case's write (the account_profiles_visited flag that
     * ProfileStore.hasVisitedProfiles reads): a new login clears it, so the signed-in account's
     * profile list counts as not yet opened.
     */
    fun setIsGettingProfile(value: Boolean) {
        (profileRepository as ProfileStore).preferences.prefs.edit { putBoolean("account_profiles_visited", value) }
    }
}
