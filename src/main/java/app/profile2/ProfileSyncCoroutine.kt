/*
 * Returns a suspend lambda that deletes card data for every stored profile except "0", clears the
 * account_profiles_visited flag, then runs the event cleaner and the shift sync in that order.
 * Each dependency is resolved from its Lazy only when the lambda runs.
 */
package app.profile2

import preference.PreferenceUtil

import app.typed.CardDatabase
import app.di.ProfileDependencies
import app.calendar.month.EventCleaner
import app.profile.ProfileStore
import app.sync.ProfileSyncCoroutineHolder

fun profileSyncCoroutine(holder: ProfileDependencies): suspend () -> Unit = {
    val store = (holder.profile as Lazy<*>).value as ProfileStore
    for (model in store.getProfiles()) {
        // Profile "0" keeps its cards.
        if (model.profileId != "0") {
            val value = (holder.cardDatabase as Lazy<*>).value
            @Suppress("UNUSED_VARIABLE")
            val database = value as CardDatabase
            CardDatabase.deleteByProfile(model.profileId)
        }
    }
    val repositoryHolder = (holder.repositoryHolder as Lazy<*>).value as ProfileRepositoryHolder2
    PreferenceUtil.putBoolean(
        (repositoryHolder.profileRepository as ProfileStore).getPreferences().prefs,
        "account_profiles_visited",
        false
    )
    ((holder.eventCleaner as Lazy<*>).value as EventCleaner).execute(Unit)
    ((holder.shiftSync as Lazy<*>).value as ProfileSyncCoroutineHolder).execute(Unit)
}
