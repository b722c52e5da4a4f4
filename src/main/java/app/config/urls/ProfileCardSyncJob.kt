/*
 * Pushes each stored profile's card order to the sync launcher, one profile after another, looking
 * the order up in the theme config by the profile id as a string.
 */
package app.config.urls

import app.config2.ThemeConfigProvider
import app.profile.ProfileStore
import app.services.ConfigRepository

class ProfileCardSyncJob(
    private val profileRepository: ProfileStore,
    private val cardRepository: ThemeConfigProvider,
    private val cardUpdater: ConfigRepository,
) {
    suspend fun sync() {
        profileRepository.getProfiles().forEach { profile ->
            val cards = cardRepository.getThemeForProfile(profile.profileId.toString()).cardOrder

            // The order is forwarded as read, with no filtering or reordering.
            val cardsToUpdate = cards

            cardUpdater.launchSync(profileId = profile.profileId, items = cardsToUpdate)
        }
    }
}
