package preferences.flags

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The sign-in flags: the token verification is on until it is cleared, the forced backup off until
 * it is set, and each saver's edit block writes the key its reader reads.
 */
class SignInFlagsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun savedFlagsAreReadBackUnderTheirKeys() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = FlagStore(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "flags.preferences_pb") })
        val verification = Ref.BooleanRef()
        val forceBackup = Ref.BooleanRef()
        ReadFirstFlag(verification, store)()
        ReadThirdFlag(forceBackup, store)()
        assertTrue(verification.element)
        assertFalse(forceBackup.element)

        SaveSecondFlag(store, false)()
        SaveFirstFlag(store, true)()
        ReadFirstFlag(verification, store)()
        ReadThirdFlag(forceBackup, store)()
        assertFalse(verification.element)
        assertTrue(forceBackup.element)
        scope.cancel()
    }
}
