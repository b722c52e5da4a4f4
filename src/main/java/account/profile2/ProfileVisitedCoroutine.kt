package account.profile2

import app.profile.ProfileStore
import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheetViewModel

/**
 * Reads whether the profiles were visited before, marks them as visited and updates the UI state with the earlier value.
 */
internal suspend fun ProfileSelectionBottomSheetViewModel.profileVisited() {
    val store = repository as ProfileStore
    // This is read before the write, so the state gets the earlier value: false on the first call,
    // true on every later one.
    val visited = store.preferences.prefs.getBoolean("account_profiles_visited", false)
    // apply() commits to disk asynchronously.
    store.preferences.prefs.edit().putBoolean("account_profiles_visited", true).apply()
    updateUiState(visited)
}
