/*
 * Reads the token verification flag once from the preferences store into a boolean reference that
 * the caller holds.
 */
package preferences.flags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class ReadFirstFlag(
    private val target: Ref.BooleanRef,
    private val store: FlagStore,
) {
    suspend operator fun invoke() {
        val current =
            (store.target as DataStore<Preferences>)
                .data
                .first()
        target.element =
            current[PreferenceKeys.tokenVerificationKey] ?: true
    }
}
