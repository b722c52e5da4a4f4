package app.profile2

import app.profile.AccountProfileRepository
import app.profile.ProfileStore

/**
 * Takes a ProfileStore but exposes it as AccountProfileRepository, so callers cast back to reach
 * ProfileStore members.
 */
class ProfileRepositoryHolder2(profileRepository: ProfileStore) {
    @JvmField
    val profileRepository: AccountProfileRepository = profileRepository
}
