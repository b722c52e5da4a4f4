package unnamed

import android.app.Application
import app.location3.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

/** The settings backup: every preference goes into the file except the device's own keys (PREF_KEYS). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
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
}
