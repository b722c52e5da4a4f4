/*
 * Finds an event feature flag by name on the current profile, using a ProfileStore created lazily
 * on the first lookup.
 */
package app.profile2

import app.profile.ProfileStore
import com.prilavel.account.data.model.profile.EventFeatureFlags

class FeatureFlagLookup {
    @JvmField
    val repository: Lazy<Any> = lazy(ProviderFactory.REPOSITORY_FACTORY_2)

    /**
     * Returns null when the profile is not stored, has no event flags, or nothing matches;
     * duplicate names yield the first.
     */
    fun findFeatureFlag(featureName: String): EventFeatureFlags? {
        val store = repository.value as ProfileStore
        val id = store.getProfileId2()
        val profile = store.database.findByProfileId(id)
        val buttons = profile?.featureFlags?.let { featureFlags ->
            featureFlags.event
        }
        return buttons?.let { flags ->
            flags.firstOrNull { button -> button.name == featureName }
        }
    }
}
