/*
 * Reads the force-backup flag once into a boolean reference that the caller holds.
 */
package preferences.flags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class ReadThirdFlag(
    private val target: Ref.BooleanRef,
    private val store: FlagStore,
) {
    suspend operator fun invoke() {
        // first takes only the current snapshot, so later changes are not seen.
        val current =
            (store.target as DataStore<Preferences>)
                .data
                .first()
        target.element =
            current[PreferenceKeys.forceBackupKey] ?: false
    }
}
