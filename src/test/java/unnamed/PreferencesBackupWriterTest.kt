package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import app.location3.AppSettings
import app.settings.backup.JsonPreferencesWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    class Gadget : Serializable {
        private fun readObject(input: ObjectInputStream) {
            built = true
        }

        companion object {
            var built = false
        }
    }
}
