package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import app.azan3.AzanPrayer
import app.di.AppModule
import app.di4.AppContextProvider
import app.location3.AppSettings
import app.prefs.PreferenceStoreProvider
import app.profile2.ProfileProvider
import app.settings.backup.JsonPreferencesWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.json.JSONObject

/** The settings backup: every preference goes into the file except the device's own keys (PREF_KEYS). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesBackupWriterTest {
    @Test
    fun backupHoldsTheSettingsWithoutTheExcludedKeys() {
        val context = RuntimeEnvironment.getApplication()
        // The settings object is a process-wide singleton, so other tests' values are cleared first.
        AppSettings.getInstance(context).prefs.edit().clear()
            .putString("gmt_type", "+4:30")
            .putString("profile_id", "7")
            .putString("token_fcm", "device-token")
            .commit()
        val file = File(context.filesDir, "settings.bkf")
        file.writeText("an older backup")

        val (written, stream) = PreferencesBackupWriter(context).writeBackup(file)
        stream.close()

        val saved = ObjectInputStream(FileInputStream(written)).use { it.readObject() } as Map<*, *>
        assertEquals(mapOf("gmt_type" to "+4:30"), saved)
    }

    /** A decimal setting (a Float preference, a JSON number in the backup) comes back on restore. */
    @Test
    fun restoreKeepsADecimalSetting() = runBlocking {
        val json = """{"font_scale":1.5}"""
        val prefs = mutablePreferencesOf()
        JsonPreferencesWriter(JSONObject(json)).write(prefs)
        assertEquals(1.5f, prefs[floatPreferencesKey("font_scale")])

        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(scope = scope) {
            File(RuntimeEnvironment.getApplication().filesDir, "restored.preferences_pb")
        }
        store.sendJsonCoroutine(JSONObject(json))
        assertEquals(1.5f, store.data.first()[floatPreferencesKey("font_scale")])
        scope.cancel()
    }

    /** A settings file that holds an object no backup writes is refused before that object is built. */
    @Test
    fun restoreRefusesAnObjectNoBackupHolds() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "foreign.bkf")
        ObjectOutputStream(file.outputStream()).use { it.writeObject(hashMapOf("gmt_type" to Gadget())) }

        assertFalse(NoteCategoryMigrator(context, null).restoreBackupFile(file.path))
        assertFalse(Gadget.built)
    }

    /** After a data-store backup is restored, the azan settings are carried over into the store. */
    @Test
    fun restoreCarriesTheAzanSettingsOver() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // What the Application and its DI component set up as the app starts.
        AppContextProvider.setAppContext(context)
        AppModule.preferenceStore = PreferenceStoreProvider(context, ProfileProvider())
        val file = File(context.filesDir, "store.bkf")
        ObjectOutputStream(file.outputStream()).use { it.writeObject("{}") }
        val key = AzanPrayer.entries[0].dataStoreKey
        val store = AppModule.provideDataStore(context)
        store.edit { it.remove(key) }

        assertTrue(NoteCategoryMigrator(context, null).restoreFromFile(file.path))
        assertNotNull(withTimeoutOrNull(5000) {
            while (store.data.first()[key] == null) delay(50)
        })
    }

    class Gadget : Serializable {
        private fun readObject(input: ObjectInputStream) {
            built = true
        }

        companion object {
            var built = false
        }
    }
}
