/*
 * Reads whether profiles were visited before, then marks them as visited. It loads the profile
 * selection with the earlier value, so a first visit passes false.
 */
package unnamed

internal suspend fun markProfilesVisited(owner: ProfileSelectionViewModel) {
    val profileSource = owner.profileSource as ProfileStore
    val prefUtils = profileSource.profilePrefs
    val visitConfigurations = prefUtils.prefs.getBoolean("account_profiles_visited", false)
    putBooleanPref(prefUtils.prefs, "account_profiles_visited", true)
    owner.loadProfileSelection(visitConfigurations)
}
