/*
 * Checks whether the app's file storage can be written, and gathers user settings and
 * feature-usage flags into a Gson JsonObject for a backup. buildBackupJson reads the city, card
 * order, local calendar names, azan flags and algorithm, and the theme from settings and the theme
 * provider. It sets yes/no flags for notes, shift, education plan, installments and lagged prayers
 * by probing their databases.
 */
package com.prilavel.androiddataproblem

import android.content.Context
import android.database.DatabaseUtils

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.prilavel.salnamaoccasion.data.model.EvnotroModel

import java.io.File
import java.io.RandomAccessFile

import app.location3.AppSettings
import app.config2.ThemeConfigProvider
import app.calendar.db.CalendarSubjectDao
import app.event.db.EventTable
import app.obledex.db.ObledexDatabase
import app.prayer.fasting.RoozeTable
import app.files.FileUtils
import unnamed.WeeklyScheduleDao

// backupType does not change how the builder is set up
class BackupDataBuilder(
    val context: Context,
    backupType: Int,
) {
    val settings: AppSettings = AppSettings.getInstance(context)

    /**
     * Creates an empty test.dl file in the files directory, closes it and then deletes it. A
     * missing directory or any exception on the way returns false.
     */
    fun isStorageWritable(): Boolean {
        val path: File = FileUtils.getFilesDirectory(context, 1) ?: return false
        return try {
            // Mode "rw" creates the file if it does not exist, so this throws when the directory
            // cannot be written.
            RandomAccessFile(path.toString() + File.separator + "test.dl", "rw").close()
            File(path.toString() + File.separator + "test.dl").delete()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun buildBackupJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("city", settings.getCity())

        val cards = JsonArray()
        // Card names are kept in order, and ADD_CARD is skipped whatever its letter case. Null
        // entries become JSON null.
        for (card in ThemeConfigProvider().currentTheme.cardOrder) {
            val cardName = card as String?
            if (!"ADD_CARD".equals(cardName, ignoreCase = true))
                cards.add(if (cardName != null) JsonPrimitive(cardName) else JsonNull.INSTANCE)
        }
        jsonObject.add("calendarCards", cards)

        val calendars = JsonArray()
        // Only calendars marked local are listed. If the DAO returns no instance, the array stays
        // empty.
        if (CalendarSubjectDao.getInstance(context) != null) {
            for (calendarSubject in CalendarSubjectDao.getAll() as ArrayList<EvnotroModel>) {
                if (calendarSubject.isLocal) {
                    val calendar = calendarSubject.calendarName
                    calendars.add(if (calendar == null) JsonNull.INSTANCE else JsonPrimitive(calendar))
                }
            }
        }
        jsonObject.add("calendars", calendars)

        val azan = JsonArray()
        for (value in settings.azanOn) {
            azan.add(JsonPrimitive(value))
        }

        jsonObject.add("azan", azan)
        jsonObject.addProperty("azanAlgorithm", settings.calcType)

        // The table is created before its rows are counted. useNotes is true when event_table
        // holds at least one row.
        EventTable.createTable(EventTable.getDatabase())
        jsonObject.addProperty(
            "useNotes",
            DatabaseUtils.queryNumEntries(EventTable.getDatabase(), "event_table") > 0
        )
        jsonObject.addProperty("useShift", settings.prefs.getBoolean("activeShift", false))
        // useEducationPlan needs both a DAO instance and a non-empty list of schedule rows.
        jsonObject.addProperty(
            "useEducationPlan",
            WeeklyScheduleDao.getInstance() != null
                    && WeeklyScheduleDao.getAll(WeeklyScheduleDao.getDatabase()).isNotEmpty()
        )
        var useInstallments = false
        if (ObledexDatabase.getInstance(context) != null) {
            val database = ObledexDatabase.getDatabase()
            var count = 0
            try {
                // useInstallments is true only when the Obledex table has at least one row.
                count = database.query(
                    "Obledex", arrayOf("id_obledex"), null, null, null, null, null
                ).use { it.count }
            } catch (e: Exception) {
                // a failed query counts as no installments
            }
            useInstallments = count > 0
        }
        jsonObject.addProperty("useInstallments", useInstallments)
        // useLaggedPrays depends only on RoozeTable returning an instance; the row read below does
        // not change the flag.
        val useLaggedPrays = RoozeTable.getInstance() != null
        if (useLaggedPrays) {
            RoozeTable.readRow(RoozeTable.getDatabase())
        }
        jsonObject.addProperty("useLaggedPrays", useLaggedPrays)
        jsonObject.addProperty("theme", ThemeConfigProvider().currentTheme.selectedTheme)

        return jsonObject
    }
}
