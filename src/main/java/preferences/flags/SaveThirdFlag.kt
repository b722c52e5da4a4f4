package preferences.flags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class SaveThirdFlag(
    private val store: FlagStore,
    private val value: Boolean,
) {
    /**
     * Stores value through SetShowBackupInfoEnabled and returns the preferences after the edit.
     */
    suspend operator fun invoke(): Preferences =
        (store.target as DataStore<Preferences>).edit(
            // The Java suspend lambda is the edit block (a Function2 of the preferences and the continuation).
            SetShowBackupInfoEnabled(value, null) as suspend (MutablePreferences) -> Unit,
        )
}
