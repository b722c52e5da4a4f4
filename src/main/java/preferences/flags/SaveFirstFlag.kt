package preferences.flags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.core.MultiTypeHandler

class SaveFirstFlag(
    private val store: MultiTypeHandler,
    private val value: Boolean,
) {
    /**
     * Stores value through SetForceBackupEnabled and returns the preferences after the edit.
     */
    suspend operator fun invoke(): Preferences =
        (store.target as DataStore<Preferences>).edit(
            SetForceBackupEnabled(value),
        )
}
