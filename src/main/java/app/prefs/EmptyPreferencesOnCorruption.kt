/*
 * Corruption callback for a preferences DataStore: whatever CorruptionException it receives, it
 * returns a fresh empty Preferences, so the damaged data is discarded rather than rethrown.
 */
package app.prefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

// Both kinds replace corrupted data with empty preferences.
class EmptyPreferencesOnCorruption(
  val kind: Int,
) : (CorruptionException) -> Preferences {

  override fun invoke(exception: CorruptionException): Preferences {
    // Any kind other than 0 takes the else branch, so every Int value is accepted.
    return when (kind) {
      0 -> emptyPreferences()
      else -> emptyPreferences()
    }
  }

  /**
   * Shared instances; PreferenceStoreProvider passes alternateHandler, whose kind 1 reaches the
   * else branch.
   */
  companion object {
    @JvmField
    val defaultHandler: EmptyPreferencesOnCorruption =
      EmptyPreferencesOnCorruption(
        kind = 0
      )

    @JvmField
    val alternateHandler: EmptyPreferencesOnCorruption =
      EmptyPreferencesOnCorruption(
        kind = 1
      )
  }
}
