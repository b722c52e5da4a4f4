package app.counter

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import update.ignore.UpdateIgnoreModel

/**
 * The update prompt's counters: each cancel of the prompt raises the ignore count and records the
 * version it was ignored for; a reset forgets both, so the prompt's conditions start afresh.
 */
class UpdatePromptCountsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun ignoringThePromptCountsUpUnderTheLatestVersion() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = CounterStore(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "counts.preferences_pb") })
        assertEquals(UpdateIgnoreModel(0, 0), store.getCounts())

        store.countIgnore(105)
        store.countIgnore(106)
        assertEquals(UpdateIgnoreModel(106, 2), store.getCounts())

        store.resetUpdateState()
        assertEquals(UpdateIgnoreModel(0, 0), store.getCounts())
        scope.cancel()
    }
}
