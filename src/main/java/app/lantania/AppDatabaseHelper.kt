/*
 * Runs upgrade-time migrations and a few raw-SQL helpers on tables in the shared MthDatabase.
 * getInstance() hands out one shared helper, while the Int constructor only makes sure a table
 * exists. onAppUpgrade drives the chain: when the installed version code exceeds the stored one,
 * it upgrades the database, moves downloaded files, migrates reminder and city data for old
 * versions, then runs migrateWidgetTheme and migrateSettings with the previous code. The
 * AdhanSettingLog helpers build SQL by concatenation, with buildEventIdList feeding countAlarmLogs
 * and buildInsertQuery producing a multi-row INSERT.
 */
package app.lantania

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import androidx.core.content.ContextCompat
import app.adhan3.AdhanAlarmManager
import app.reminder.ReminderAction
import app.calendar2.DeviceUtils
import app.coroutine3.DatabaseUpgrader
import app.database2.MthDatabase
import app.notification4.NotificationHelper
import app.othercity.OtherCityDb
import app.storage2.MigrationManager
import app.location3.AppSettings
import app.sound2.PrayerUtil
import app.files.FileUtils
import app.timezone.SummerTimeResolver
import com.prilavel.firbase.fcm.MyFireBaseMessagingService
import com.prilavel.lorsano.data.model.LorsaNoModel
import com.prilavel.powersaving.data.model.remote.AdhanSettingsModel
import com.prilavel.widget.WidgetProvider
import app.reminder.ToggleState
import app.settings.DownloadItem
import java.util.ArrayList
import unnamed.ReminderTableMigrator
import unnamed.WizardStepsBuilder.WizardStep
import unnamed.WizardStepsBuilder.WizardTopic

class AppDatabaseHelper() {
    companion object {
        /**
         * Filled lazily by getInstance(), which uses the no-arg constructor, so this path creates
         * no tables.
         */
        private var instance: AppDatabaseHelper? = null
        private var backupInstance: AppDatabaseHelper? = null

        /**
         * Synchronized so concurrent first calls share one instance instead of each building their
         * own.
         */
        @Synchronized
        fun getInstance(): AppDatabaseHelper {
            if (instance == null)
                instance = AppDatabaseHelper()
            return instance!!
        }
    }

    /**
     * Rebuilds the wizard_pages_passed set from stored wizard progress and the previous version
     * code, then writes it back with apply(), which saves asynchronously.
     */
    fun migrateSettings(context: Context?, dbVersion: Int) {
        val settings = AppSettings.getInstance(context!!).prefs
        // True whenever the stored "first" value is anything but 1; with nothing stored it
        // defaults to 1, giving false.
        val isFirstRun = settings.getInt("first", 1) != 1
        val wizardPagesPassed = AppSettings.getInstance(
            context
        ).wizardPagesPassed
        if (isFirstRun) {
            wizardPagesPassed.add(WizardStep.GPS.key)
            wizardPagesPassed.add(WizardStep.TIME.key)
            wizardPagesPassed.add(WizardStep.AZAN.key)
        }

        if (AppSettings.getInstance(context).prefs
                .getBoolean("isUserFillPersonalDataFromSplash", false)
        ) {
            wizardPagesPassed.add(WizardStep.PROFILE.key)
        }

        wizardPagesPassed.remove(WizardTopic.NEWS.key)
        // Below 113 the notification-permission step is always cleared; from 113 to 118 it is
        // cleared only on Android 14 or later when canUseFullScreenIntent() is false, e.g.
        // dbVersion 115 with that permission denied removes it, while 119 keeps it; a null
        // NotificationManager also keeps it.
        if (dbVersion < 113) {
            wizardPagesPassed.remove(WizardStep.NOTIFICATION_PERMISSION.key)
        } else if (dbVersion < 119 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.getSystemService(
                context,
                NotificationManager::class.java
            )?.canUseFullScreenIntent() == false
        ) {
            wizardPagesPassed.remove(WizardStep.NOTIFICATION_PERMISSION.key)
        }
        val editor = AppSettings.getInstance(context).prefs.edit()
        editor.putStringSet("wizard_pages_passed", wizardPagesPassed)
        editor.apply()
    }

    /**
     * migrate theme if versionCode is lowest than 70 and widget has one instance
     */
    fun migrateWidgetTheme(context: Context?, dbVersion: Int) {
        val settings = AppSettings.getInstance(context!!)
        val prefs = context.getSharedPreferences("widget", Context.MODE_PRIVATE)
        val oldColor = prefs.getInt("pref_widgetMain_color", 0)
        // Defaults to 10 when no index was stored and stays unchanged unless a map below matches.
        var themeIndex = prefs.getInt("pref_widgetMain_theme_Index", 10)
        val oldThemePosition = prefs.getInt("pref_widgetMain_theme", 0)
        val isMigrationFinished = settings.prefs
            .getBoolean("main_widget_migration_complete", false)
        // Returns when dbVersion is 4 (the value onAppUpgrade uses when no versionCode is stored),
        // when it is 70 or more, when no WidgetProvider widget is placed, or when the migration
        // already ran.
        if (dbVersion == 4 || dbVersion >= 70 || AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context, WidgetProvider::class.java
                    )
                ).isEmpty() || isMigrationFinished
        ) return

        // Versions up to 67 map the old theme position; 68 and 69 map the old color instead,
        // choosing the map by whether the stored index is 0.
        if (dbVersion <= 67) {
            val positionMap: HashMap<Int?, Int?> = object : HashMap<Int?, Int?>() {
                init {
                    put(0, 10)
                    put(1, 3)
                    put(2, 9)
                    put(3, 3)
                    put(4, 9)
                    put(5, 8)
                    put(6, 5)
                    put(7, 7)
                    put(8, 3)
                    put(9, 3)
                    put(10, 10)
                    put(11, 1)
                    put(12, 6)
                    put(13, 4)
                    put(14, 4)
                    put(15, 0)
                    put(16, 4)
                    put(17, 10)
                    put(18, 8)
                    put(19, 10)
                }
            }
            // Positions 0 to 19 are mapped, e.g. position 5 gives index 8; an unmapped position
            // such as 25 leaves themeIndex unchanged.
            val theme = positionMap[oldThemePosition]
            if (theme != null) themeIndex = theme
        } else {
            if (themeIndex == 0) {
                val map: HashMap<Int?, Int?> = object : HashMap<Int?, Int?>() {
                    init {
                        put(0, 10)
                        put(1, 8)
                        put(2, 1)
                        put(3, 1)
                        put(4, 3)
                        put(5, 7)
                    }
                }
                // E.g. oldColor 2 gives 1; a color outside 0 to 5 keeps index 0.
                val theme = map[oldColor]
                if (theme != null) themeIndex = theme
            } else {
                val map: HashMap<Int?, Int?> = object : HashMap<Int?, Int?>() {
                    init {
                        put(0, 2)
                        put(1, 0)
                        put(2, 4)
                        put(3, 6)
                        put(4, 9)
                        put(5, 5)
                    }
                }
                // E.g. a stored index of 7 with oldColor 4 becomes 9; unmapped colors keep the
                // stored index.
                val theme = map[oldColor]
                if (theme != null) themeIndex = theme
            }
        }
        prefs.edit().putInt("pref_widgetMain_theme_Index", themeIndex).apply()
        prefs.edit().putFloat("pref_widgetMain_transparency", 0.6f).apply()
        val editor = settings.prefs.edit()
        // With this flag stored, later calls return early at the isMigrationFinished check.
        editor.putBoolean("main_widget_migration_complete", true)
        editor.apply()
        //migration pref for widget
        NotificationHelper.getInstance().resetAll(false)
    }


    /**
     * Mode 15 creates AdhanSettingLog; any other mode creates lorsaNo. The second branch catches
     * only SQLException, so other errors propagate.
     */
    constructor(mode: Int) : this() {
        if (mode == 15) {
            // The database is opened outside the try, so a failure to open it propagates even in
            // this branch.
            val database = readableDatabase
            try {
                val createBackupTableQuery = "CREATE TABLE IF NOT EXISTS AdhanSettingLog(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "event_id INTEGER," +
                        "state INTEGER," +
                        "date LONG," +
                        "send_status INTEGER" +
                        ")"
                database.execSQL(createBackupTableQuery)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val database = writableDatabase
                val createLorsaNoTableQuery = "CREATE TABLE IF NOT EXISTS lorsaNo(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "DonatorName TEXT," +
                        " DonatorPhone TEXT," +
                        " ReceiverName TEXT," +
                        " ReceiverPhone TEXT," +
                        " PassedCount INTEGER," +
                        " TotalCount INTEGER ," +
                        "CreatedDate LONG," +
                        " DestinationId INTEGER," +
                        " ShareMessageId TEXT," +
                        " IsUserLogin INTEGER," +
                        " IsSend INTEGER" +
                        " )"
                database.execSQL(createLorsaNoTableQuery)
            } catch (db: SQLException) {
                db.printStackTrace()
            }
        }
    }


    /**
     * Both getters call openDatabase() on MthDatabase, so readable and writable access are not
     * distinguished here.
     */
    val writableDatabase: SQLiteDatabase
        get() = MthDatabase.getInstance().openDatabase()

    val readableDatabase: SQLiteDatabase
        get() = MthDatabase.getInstance().openDatabase()

    /**
     * Counts AdhanSettingLog rows for any azan event id with state STATE_ON whose date lies
     * strictly between the bounds, so a row dated exactly dateFrom or dateTo is not counted.
     */
    fun countAlarmLogs(dateFrom: Long, dateTo: Long): Int {
        val query =
            "SELECT * FROM AdhanSettingLog WHERE event_id IN ${buildEventIdList()} AND state = ${
                ToggleState.STATE_ON.value
            } AND date > $dateFrom AND date < $dateTo"
        val cursor = readableDatabase.rawQuery(query, null)
        val count = cursor.count
        cursor.close()
        return count
    }


    /**
     * Turns AdhanAlarmManager.azanEventIds into an SQL IN list of quoted values; e.g. ids 1 and 2
     * give "( '1'  , '2'  )".
     */
    fun buildEventIdList(): String {
        val builder = StringBuilder()
        builder.append("(")

        for (index in AdhanAlarmManager.azanEventIds.indices) {

            val item = AdhanAlarmManager.azanEventIds[index]
            builder.append(" \'")
            builder.append(item)
            builder.append("\' ")

            // The last id closes the parenthesis; every other id is followed by a comma.
            if (index == AdhanAlarmManager.azanEventIds.size - 1) {
                builder.append(" )")
            } else {
                builder.append(" ,")
            }
        }

        return builder.toString()
    }

    /**
     * Runs a caller-supplied SQL string and maps each row to AdhanSettingsModel; the result must
     * have event_id, state, date and send_status columns, or getColumnIndexOrThrow throws.
     */
    fun queryCyvaTor(query: String): ArrayList<AdhanSettingsModel> {
        val list = arrayListOf<AdhanSettingsModel>()
        val cursor = readableDatabase.rawQuery(query, null)
        // On an empty result the cursor is already after the last row, so the loop is skipped and
        // an empty list comes back.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            list.add(
                AdhanSettingsModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("event_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("send_status")),
                )
            )
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    //lorsaNo
    fun cursorToLorsaNo(cursor: Cursor): LorsaNoModel? {
        // Reads the cursor's current row, so the caller must have moved it onto a row; a cursor
        // with no rows yields null, and IsUserLogin and IsSend are true only when stored as 1.
        return if (cursor.count > 0) LorsaNoModel(
            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
            cursor.getString(cursor.getColumnIndexOrThrow("DonatorName")),
            cursor.getString(cursor.getColumnIndexOrThrow("DonatorPhone")),
            cursor.getString(cursor.getColumnIndexOrThrow("ReceiverName")),
            cursor.getString(cursor.getColumnIndexOrThrow("ReceiverPhone")),
            cursor.getInt(cursor.getColumnIndexOrThrow("PassedCount")),
            cursor.getInt(cursor.getColumnIndexOrThrow("TotalCount")),
            cursor.getLong(cursor.getColumnIndexOrThrow("CreatedDate")),
            cursor.getInt(cursor.getColumnIndexOrThrow("DestinationId")),
            cursor.getInt(cursor.getColumnIndexOrThrow("ShareMessageId")),
            cursor.getInt(cursor.getColumnIndexOrThrow("IsUserLogin")) == 1,
            cursor.getInt(cursor.getColumnIndexOrThrow("IsSend")) == 1
        ) else null
    }

    /**
     * Builds one multi-row INSERT, writing each model's retryCount into send_status; e.g. models
     * (1, 1, 100, 0) and (2, 0, 200, 1) give "... VALUES (1, 1, 100, 0), (2, 0, 200, 1)".
     */
    fun buildInsertQuery(list: List<AdhanSettingsModel>): String {
        // An empty list yields an empty string rather than a statement, so callers must check
        // before executing it.
        if (list.isEmpty()) return ""
        val builder = StringBuilder()
        list.forEach {
            builder.append("(")
            builder.append(it.eventId)
            builder.append(", ")
            builder.append(it.state)
            builder.append(", ")
            builder.append(it.date)
            builder.append(", ")
            builder.append(it.retryCount)
            builder.append(")")
            // The separator is left out only for the element that is the same object as the list's
            // last one.
            if (it !== list[list.size - 1]) builder.append(", ")

        }
        return "INSERT INTO AdhanSettingLog( event_id, state, date, send_status) VALUES $builder"
    }


    @Synchronized
    fun onAppUpgrade(context: Context) {
        // With no stored versionCode the previous version counts as 4.
        val previousVersionCode = AppSettings.getInstance(context)
            .prefs
            .getInt("versionCode", 4)

        val currentVersionCode = DeviceUtils.getPackageVersionCode(context, context.packageName)
        // Every step below runs only when the installed version code is higher than the stored
        // one; an equal or lower code does nothing.
        if (currentVersionCode > previousVersionCode) {

            MyFireBaseMessagingService.subscribeOnTopic()

            DatabaseUpgrader().upgradeDatabase(context, previousVersionCode)

            val migrationManager = MigrationManager(context, 2)
            val oldDownloadedFolder =
                FileUtils.getAppFolder(context)
            val rootFolderOfDownload =
                FileUtils.getFilesDirectory(context, 1)
            // The old app folder is renamed into the files directory only when both folders
            // resolve, and before migrateFiles() runs.
            if (oldDownloadedFolder != null && rootFolderOfDownload != null) {
                FileUtils.renameDirectory(oldDownloadedFolder, rootFolderOfDownload)
            }
            migrationManager.migrateFiles()

            // Users on 60 or below with custom city type 2 get gmt_type from the downloaded city
            // at the customCity index.
            if (previousVersionCode <= 60) {
                ReminderTableMigrator(context).migrate()
                val settings = AppSettings.getInstance(context)
                // Check users who uses custom city option
                if (2 == settings.dbTypeCity) {
                    // Select default city
                    val defaultGmtTypeIndex = settings.customCity
                    val otherCityDb = OtherCityDb()
                    // fetch downloaded cities from the database
                    if (otherCityDb.createTable(context)) {
                        // defaultGmtTypeIndex indexes this list directly, so it must fall inside
                        // the downloaded city list.
                        val downloadedCities =
                            otherCityDb.close() as ArrayList<DownloadItem>
                        // need GMT as string
                        val gmt = downloadedCities[defaultGmtTypeIndex].link
                        val prefs = settings.prefs.edit()
                        prefs.putString("gmt_type", gmt)
                        // commit() writes synchronously, so gmt_type is stored before the prayer
                        // alarms are rescheduled with UPDATE_TABLE.
                        prefs.commit()
                        PrayerUtil().schedulePrayerAlarms(context, ReminderAction.UPDATE_TABLE)
                    }
                }
            }

            if (previousVersionCode < 104) {
                SummerTimeResolver(context).saveSummerTimeCheck()
            }
            // Both migrations receive the previous version code, not the current one.
            migrateWidgetTheme(context, previousVersionCode)
            migrateSettings(context, previousVersionCode)
        }
    }

}
