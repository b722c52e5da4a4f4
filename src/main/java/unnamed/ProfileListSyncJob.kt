/*
 * For every stored profile, loads cards with the fixed argument "0", removes duplicates and saves
 * the list under that profile's id.
 */
package unnamed

import app.profile.ProfileStore

internal suspend fun syncProfileList(repository: ProfileStore, profileSource: ServerCardLoader, cache: CardSaver) {
    val profiles = repository.getProfiles()
    profiles.forEach { model ->
        val cards = profileSource.load("0").cards
        val finalList = cards.distinct()
        cache.save(model.getProfileId(), finalList)
    }
}
