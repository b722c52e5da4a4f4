package app.reminder.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.database2.DlDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The reminder sounds are read from remind_tbl of the sound database (mth.dl), as the sound search asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderDaoTest {

    @Test
    fun searchReadsMatchingRemindSoundsWithSizeAndTimeAsProgressAndPath() {
        val context = RuntimeEnvironment.getApplication()
        SQLiteDatabase.openOrCreateDatabase(File(context.filesDir, "mth.dl"), null).use { db ->
            db.execSQL("CREATE TABLE remind_tbl (id_remind INTEGER, f_name TEXT, e_name TEXT, size INTEGER, time TEXT)")
            db.execSQL("INSERT INTO remind_tbl VALUES (3, ' bell ', 'bell.mp3 ', 40, ' 0:12 '), (1, 'alarm', 'alarm.mp3', 0, '0:05')")
        }
        DlDatabase.instance = null
        val dao = ReminderDao(context)
        val query = "SELECT * FROM remind_tbl WHERE f_name LIKE ? ORDER BY id_remind ASC"

        val found = dao.queryReminders(arrayOf("%bell%"), query, "id_remind")

        assertEquals(1, found.size)
        assertEquals(3, found[0].id)
        assertEquals("bell", found[0].persianName)
        assertEquals("bell.mp3", found[0].englishName)
        assertEquals(40, found[0].downloadProgress)
        assertEquals("0:12", found[0].filePath)
        assertEquals(0, dao.queryReminders(arrayOf("%none%"), query, "id_remind").size)
    }
}
