package app.settings.backup

import app.reminder.ReminderAction
import reminder.alarm.NoteAlarmScheduler
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.backup.model.RestoreTableItem
import app.config4.EventDatabaseHelper
import app.calendar2.CalendarUtils
import com.prilavel.backup.ui.BackupRestoreViewModel
import app.date.StructMonth
import app.event.db.EventTable
import app.event.db.ShareEventTable
import app.model2.Item
import app.model2.ShareEventRecord
import app.model6.GridState
import app.prayer.fasting.RoozeTable
import app.calendar.model.ScheduledItem
import unnamed.ReminderDatabase
import unnamed.WeeklyScheduleDao
import unnamed.ReminderWriter
import app.location3.AppSettings
import app.shift.db.ShiftDao
import unnamed.ItemModel
import unnamed.NewsTable
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

/**
 * Restores the app databases from a backup, one step per RestoreTableItem, on the handler that
 * RestoreSession posts it to. This was the restore role of the merged app.restore.RestoreTask.
 */
class DatabaseRestoreTask(
    val session: RestoreSession,
    val tables: Array<RestoreTableItem>
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val session = this.session
        val tables = this.tables
        val helper = session.itemBuilder
        val paths = session.backupPaths
        val localDbFile = paths.settingsPath
        val tempDbFile = paths.dataStorePath
        var settingPass = false
        var sn: ObjectInputStream? = null

        // مخزن موقت برای ذخیره نتایج هر مرحله بر اساس نام جدول/مرحله
        // مقدار پیش‌فرض همه‌ی مراحل false است؛ فقط اگر restore موفق بود true می‌شود
        val stepResults = BooleanArray(RestoreStep.values().size) { false }
        val secondary = helper.dbHolder
        val context = helper.context as Context

        fun restoreReminders() {
            RestoreStep.REMINDER.value.let { stepKey ->
                val oldResult: Boolean
                if (helper.hasTable(
                        secondary.database as SQLiteDatabase,
                        "event_table",
                    )
                ) {
                    // STEP 1: Make sure the restored table has every column
                    EventTable.createTable(EventTable.getDatabase())
                    val oldDb = secondary.database as SQLiteDatabase
                    if (EventTable.createTable(oldDb)) {
                        val columnsToAdd = EventTable.getColumnDefinitions()
                        for (i in 0 until 12) {
                            val col = columnsToAdd[i]
                            try {
                                oldDb.execSQL("ALTER TABLE event_table ADD $col")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // STEP 2: Read all events from restored database
                    val events = ArrayList<Item>()
                    val cursor = (secondary.database as SQLiteDatabase)
                        .rawQuery("Select * from event_table order by start_time DESC ", null)
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        EventTable.readEvent(cursor)?.let { events.add(it) }
                        cursor.moveToNext()
                    }
                    cursor.close()

                    // STEP 3: Drop and recreate tables
                    EventTable.getDatabase().execSQL("DROP TABLE IF EXISTS event_table")
                    EventTable.createTable(EventTable.getDatabase())
                    ReminderDatabase.createRemindTable(ReminderDatabase.getDatabase())
                    ReminderDatabase.getDatabase().execSQL("DROP TABLE IF EXISTS remind_table")
                    ReminderDatabase.createRemindTable(ReminderDatabase.getDatabase())
                    ShareEventTable.createTable(ShareEventTable.getDatabase())
                    ShareEventTable.getDatabase().execSQL("DROP TABLE IF EXISTS share_event_table")
                    ShareEventTable.createTable(ShareEventTable.getDatabase())

                    // STEP 4: Insert events with their reminders and share records
                    for (event in events) {
                        if ((event.title?.length ?: 0) > 40) {
                            event.description =
                                ("\n                            " + event.title + "\n                            " +
                                    (event.description ?: "") + "\n                          ").trimIndent()
                        }

                        if (event.title == null)
                            event.title = ""
                        if (event.description == null)
                            event.description = ""
                        if (event.author == null)
                            event.author = ""

                        val insertedId = EventTable.insertEvent(event).toInt()

                        // Restore reminder for this event
                        ReminderDatabase.createRemindTable(ReminderDatabase.getDatabase())
                        val remindDb = secondary.database as SQLiteDatabase
                        if (ReminderDatabase.createRemindTable(remindDb)) {
                            val columnsToAdd = arrayOf("event_id  integer ", "minute  integer ")
                            for (col in columnsToAdd) {
                                try {
                                    remindDb.execSQL("ALTER TABLE remind_table ADD $col")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val reminderCursor = (secondary.database as SQLiteDatabase)
                            .rawQuery("Select * from remind_table", null)
                        reminderCursor.moveToFirst()
                        val oldReminders = ArrayList<ScheduledItem>()
                        if (reminderCursor.count > 0) {
                            for (i in 0 until reminderCursor.count) {
                                oldReminders.add(ReminderDatabase.cursorToReminder(reminderCursor))
                                reminderCursor.moveToNext()
                            }
                        }
                        reminderCursor.close()
                        for (reminder in oldReminders) {
                            if (reminder.timeMillis == event.position) {
                                val values = ContentValues().apply {
                                    put("event_id", insertedId.toLong())
                                    put("minute", reminder.kind)
                                }
                                ReminderDatabase.getDatabase().insert("remind_table", null, values)
                            }
                        }

                        // Restore share event for this event
                        ShareEventTable.createTable(ShareEventTable.getDatabase())
                        val shareDb = secondary.database as SQLiteDatabase
                        if (ShareEventTable.createTable(shareDb)) {
                            val columnsToAdd = arrayOf(
                                "event_id  integer ",
                                "link  text ",
                                "base_id  text ",
                                "token  text ",
                                "is_edited  integer "
                            )
                            for (col in columnsToAdd) {
                                try {
                                    shareDb.execSQL("ALTER TABLE share_event_table ADD $col")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val shareCursor = (secondary.database as SQLiteDatabase)
                            .rawQuery("Select * from share_event_table", null)
                        shareCursor.moveToFirst()
                        val shareEvents = ArrayList<ShareEventRecord>()
                        if (shareCursor.count > 0) {
                            for (i in 0 until shareCursor.count) {
                                shareEvents.add(ShareEventTable.readShareEvent(shareCursor))
                                shareCursor.moveToNext()
                            }
                        }
                        shareCursor.close()
                        for (shareEvent in shareEvents) {
                            if (shareEvent.eventId == event.position.toLong()) {
                                val values = ContentValues().apply {
                                    put("event_id", insertedId.toLong())
                                    put("link", shareEvent.link)
                                    put("base_id", shareEvent.baseId)
                                    put("token", shareEvent.token)
                                    put("is_edited", if (shareEvent.isEdited) 1 else -1)
                                }
                                ShareEventTable.getDatabase()
                                    .insert("share_event_table", null, values)
                            }
                        }
                    }

                    // رویدادهای یادآوری با موفقیت بازگردانی شدند
                    oldResult = true
                } else if (!helper.hasTable(secondary.database as SQLiteDatabase, "Index_EVENT")) {
                    // هیچ‌کدام از جدول‌های رویداد وجود ندارد
                    oldResult = false
                } else {
                    // event_table وجود ندارد
                    val eventDbHelper = EventDatabaseHelper.getInstance()

                    // STEP 1: Make sure the restored Index_EVENT table has every column
                    EventDatabaseHelper.createEventsIndexTable(EventDatabaseHelper.openDatabase())
                    val indexDb = secondary.database as SQLiteDatabase
                    if (EventDatabaseHelper.createEventsIndexTable(indexDb)) {
                        val columnsToAdd = EventDatabaseHelper.getIndexColumns()
                        for (i in 0 until 22) {
                            val col = columnsToAdd[i]
                            try {
                                indexDb.execSQL("ALTER TABLE Index_EVENT ADD $col")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    val saveEvents = EventDatabaseHelper.loadEvents(secondary.database as SQLiteDatabase)

                    // STEP 2: Drop and recreate tables
                    EventDatabaseHelper.openDatabase().execSQL("DROP TABLE IF EXISTS Index_EVENT")
                    EventDatabaseHelper.createEventsIndexTable(EventDatabaseHelper.openDatabase())

                    // STEP 3: Insert saved events into the new table
                    for (event in saveEvents.filterNotNull()) {
                        event.calId = -1
                        if (event.subject == null) event.subject = ""
                        if (event.comment == null) event.comment = ""
                        if (event.place == null) event.place = ""

                        event.updateVer = AppSettings.getInstance(context).prefs
                            .getInt("versionCode", 4)

                        val values = ContentValues()

                        var endDate = StructMonth()
                        when (event.kind) {
                            0 -> {
                                endDate.year = event.year
                                endDate.month = event.month
                                endDate.day = event.day
                                endDate = EventDatabaseHelper.addDaysToDate(
                                    endDate,
                                    event.period,
                                )
                            }

                            1 -> {
                                // Each cycle increments the month by one until the
                                // event period is reached
                                var remainingMonths =
                                    event.period - 1 // Subtract one to get the actual
                                // number of months

                                val tempYearStart: Int
                                if (remainingMonths >= 12) {
                                    val fullYears = remainingMonths / 12
                                    remainingMonths %= 12
                                    tempYearStart = event.year + fullYears
                                } else {
                                    tempYearStart = event.year
                                }
                                var tempYear = tempYearStart
                                var tempMonth = event.month

                                for (i in 0 until remainingMonths) {
                                    if (tempMonth < 12) {
                                        tempMonth++
                                    } else {
                                        tempYear++
                                        tempMonth = 1
                                    }
                                }

                                endDate.year = tempYear
                                endDate.month = tempMonth
                                endDate.day = event.day
                            }

                            2 -> {
                                // The (period minus one) is the actual interval value
                                endDate.year = event.period - 1 + event.year
                                endDate.month = event.month
                                endDate.day = event.day
                            }

                            3 -> {
                                endDate.year = event.year
                                endDate.month = event.month
                                endDate.day = event.day
                                endDate = EventDatabaseHelper.addDaysToDate(
                                    endDate,
                                    event.period * 7,
                                )
                            }

                            else -> {
                                endDate.year = event.year
                                endDate.month = event.month
                                endDate.day = event.day
                            }
                        }

                        values.put("cal_id", event.calId.toLong())
                        values.put("subject", event.subject)
                        values.put("comment", event.comment)
                        values.put("place", event.place)
                        values.put("year_s", event.year)
                        values.put("month_s", event.month)
                        values.put("day_s", event.day)
                        values.put("dayofweek", event.dayOfWeek)
                        values.put("isdone", if (event.isDone) 1 else -1)
                        values.put(
                            "isremind",
                            if (event.isRemind) 1 else -1,
                        )
                        values.put("hour_r", event.hourRemind)
                        values.put("min_r", event.minuteRemind)
                        values.put(
                            "isrepeat",
                            if (event.isRepeat) 1 else -1,
                        )
                        values.put("periodofrepeat", event.period)
                        values.put("kindofrepeat", event.kind)
                        values.put("color", event.color)
                        values.put("year_e", endDate.year)
                        values.put("month_e", endDate.month)
                        values.put("day_e", endDate.day)
                        values.put(
                            "weekly_days_r",
                            EventDatabaseHelper.formatWeeklyDays(event.weeklyDays),
                        )
                        values.put("update_Ver", event.updateVer)

                        // Inserting Row
                        EventDatabaseHelper.openDatabase()
                            .insert("Index_EVENT", null, values)
                    }

                    ReminderWriter(context).let {
                        EventTable.createTable(EventTable.getDatabase())
                        EventTable.getDatabase().execSQL("DROP TABLE IF EXISTS event_table")
                        EventTable.createTable(EventTable.getDatabase())
                        it.write(eventDbHelper)
                    }

                    // رویدادهای یادآوری با موفقیت بازگردانی شدند
                    oldResult = true
                }
                stepResults[stepKey] = oldResult // ذخیره نتیجه مرحله یادآوری
            }
        }

        fun restoreNews() {
            RestoreStep.NEWS.value.let { stepKey ->
                NewsTable.getInstance()

                // STEP 1: Add missing columns to the table before reading
                NewsTable.upgradeTable(secondary.database as SQLiteDatabase)

                // STEP 2: Read all news data from the existing database
                val cursor =
                    (secondary.database as SQLiteDatabase).rawQuery("SELECT *  FROM TABALE_NEWS", null)
                cursor.moveToFirst()

                val count = cursor.count
                val movies =
                    Array(count) { GridState() }

                for (i in 0 until count) {
                    movies[i].id = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"))
                    movies[i].title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    movies[i].content = cursor.getString(cursor.getColumnIndexOrThrow("content"))
                    movies[i].comment = cursor.getString(cursor.getColumnIndexOrThrow("comment"))
                    movies[i].readStatus =
                        cursor.getInt(cursor.getColumnIndexOrThrow("read_st")).toString()
                    movies[i].sendStatus =
                        cursor.getInt(cursor.getColumnIndexOrThrow("send_st")).toString()
                    movies[i].date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                    movies[i].columns = cursor.getInt(cursor.getColumnIndexOrThrow("isNotify"))
                    movies[i].showNotify =
                        cursor.getInt(cursor.getColumnIndexOrThrow("ShowNotify"))
                    movies[i].titleNotify =
                        cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"))
                    movies[i].likeCount =
                        cursor.getInt(cursor.getColumnIndexOrThrow("likeCount"))
                    movies[i].likeStatus = cursor.getInt(cursor.getColumnIndexOrThrow("likeST"))
                    movies[i].countVisitor =
                        cursor.getInt(cursor.getColumnIndexOrThrow("countVisitor"))
                    movies[i].content2 = cursor.getString(cursor.getColumnIndexOrThrow("content2"))
                    movies[i].imageLink1 =
                        cursor.getString(cursor.getColumnIndexOrThrow("imagelink1"))
                    movies[i].imageLink2 =
                        cursor.getString(cursor.getColumnIndexOrThrow("imagelink2"))
                    movies[i].imageLink3 =
                        cursor.getString(cursor.getColumnIndexOrThrow("imagelink3"))
                    movies[i].source = cursor.getString(cursor.getColumnIndexOrThrow("source"))
                    movies[i].statusIcon =
                        cursor.getString(cursor.getColumnIndexOrThrow("statusIc"))
                    movies[i].repeated = cursor.getInt(cursor.getColumnIndexOrThrow("repeated"))
                    movies[i].timeRepeated =
                        cursor.getInt(cursor.getColumnIndexOrThrow("timerepeated"))
                    movies[i].backColor = cursor.getString(cursor.getColumnIndexOrThrow("backColor"))
                    movies[i].fontColor = cursor.getString(cursor.getColumnIndexOrThrow("fontColor"))
                    movies[i].rows =
                        cursor.getInt(cursor.getColumnIndexOrThrow("countRepeated"))
                    movies[i].groupType = cursor.getInt(cursor.getColumnIndexOrThrow("groupType"))
                    movies[i].poll = cursor.getString(cursor.getColumnIndexOrThrow("poll"))
                    movies[i].item = cursor.getInt(cursor.getColumnIndexOrThrow("item"))

                    movies[i].typeImageFirst =
                        cursor.getInt(cursor.getColumnIndexOrThrow("typeImageFirst"))
                    movies[i].typeImageSecond =
                        cursor.getInt(cursor.getColumnIndexOrThrow("typeImageSecond"))
                    movies[i].typeImageThird =
                        cursor.getInt(cursor.getColumnIndexOrThrow("typeImageThird"))

                    movies[i].urlVideoFirst =
                        cursor.getString(cursor.getColumnIndexOrThrow("urlVideoFirst"))
                    movies[i].urlVideoSecond =
                        cursor.getString(cursor.getColumnIndexOrThrow("urlVideoSecond"))
                    movies[i].urlVideoThird =
                        cursor.getString(cursor.getColumnIndexOrThrow("urlVideoThird"))

                    movies[i].videoNameFirst =
                        cursor.getString(cursor.getColumnIndexOrThrow("videoNameFirst"))
                    movies[i].videoNameSecond =
                        cursor.getString(cursor.getColumnIndexOrThrow("videoNameSecond"))
                    movies[i].videoNameThird =
                        cursor.getString(cursor.getColumnIndexOrThrow("videoNameThird"))

                    movies[i].typeNotify = cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify"))
                    movies[i].isInboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0

                    movies[i].newsType = cursor.getInt(cursor.getColumnIndexOrThrow("newsType"))

                    movies[i].htmlLink = cursor.getString(cursor.getColumnIndexOrThrow("htmlLink"))
                    movies[i].hash = cursor.getString(cursor.getColumnIndexOrThrow("hash"))
                    movies[i].showPollPermission =
                        cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission"))

                    cursor.moveToNext()
                }

                cursor.close()

                // STEP 3: Drop and recreate the table
                NewsTable.getDatabase().execSQL("DROP TABLE IF EXISTS TABALE_NEWS")
                NewsTable.createTable(NewsTable.getDatabase())

                // STEP 4: Insert the collected news data into the new table
                for (i in 0 until count) {
                    try {
                        val values = ContentValues().apply {
                            put("idnew", movies[i].id)
                            put("title", movies[i].title)
                            put("content", movies[i].content)
                            put("comment", movies[i].comment)
                            put("read_st", movies[i].readStatus)
                            put("send_st", movies[i].sendStatus)
                            put("date", movies[i].date)
                            put("isNotify", movies[i].columns)
                            put("ShowNotify", movies[i].showNotify)
                            put("titleNotify", movies[i].titleNotify)
                            put("likeCount", movies[i].likeCount)
                            put("likeST", movies[i].likeStatus)
                            put("countVisitor", movies[i].countVisitor)
                            put("content2", movies[i].content2)
                            put("imagelink1", movies[i].imageLink1)
                            put("imagelink2", movies[i].imageLink2)
                            put("imagelink3", movies[i].imageLink3)
                            put("source", movies[i].source)
                            put("statusIc", movies[i].statusIcon)
                            put("repeated", movies[i].repeated)
                            put("timerepeated", movies[i].timeRepeated)
                            put("backColor", movies[i].backColor)
                            put("fontColor", movies[i].fontColor)
                            put("countRepeated", movies[i].rows)
                            put("groupType", movies[i].groupType)
                            put("poll", movies[i].poll)
                            put("item", movies[i].item)
                            put("typeImageFirst", movies[i].typeImageFirst)
                            put("typeImageSecond", movies[i].typeImageSecond)
                            put("typeImageThird", movies[i].typeImageThird)
                            put("urlVideoFirst", movies[i].urlVideoFirst)
                            put("urlVideoSecond", movies[i].urlVideoSecond)
                            put("urlVideoThird", movies[i].urlVideoThird)
                            put("videoNameFirst", movies[i].videoNameFirst)
                            put("videoNameSecond", movies[i].videoNameSecond)
                            put("videoNameThird", movies[i].videoNameThird)
                            put("typeNotify", movies[i].typeNotify)
                            put("isInboxNotify", movies[i].isInboxNotify)
                            put("newsType", movies[i].newsType)
                            put("htmlLink", movies[i].htmlLink)
                            put("hash", movies[i].hash)
                            put("showPollPermission", movies[i].showPollPermission)
                        }
                        NewsTable.getDatabase()
                            .insert("TABALE_NEWS", null, values)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // اخبار با موفقیت بازگردانی شدند
                stepResults[stepKey] = true // ذخیره نتیجه مرحله اخبار
            }
        }

        fun restoreObledex() {
            RestoreStep.OBLEDEX.value.let { stepKey ->
                helper.resetGhehsts()
                stepResults[stepKey] = true // ذخیره نتیجه مرحله قسط‌ها
            }
        }

        fun restoreNamaz() {
            RestoreStep.NAMAZ_ROOZE.value.let { stepKey ->
                RoozeTable.getInstance()
                val db = secondary.database as SQLiteDatabase

                // STEP 1: Add the namaz columns to the restored table
                if (RoozeTable.createTable(db)) {
                    val columnsToAdd = arrayOf(
                        "namaz_sobh integer ",
                        "namaz_zohr integer ",
                        "namaz_asr integer ",
                        "namaz_maghrib integer ",
                        "namaz_esha integer ",
                        "namaz_ayat integer ",
                        "rooze integer "
                    )

                    for (columnDefinition in columnsToAdd) {
                        try {
                            db.execSQL("ALTER TABLE Namaz_Rooze ADD $columnDefinition")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val namazRooze = RoozeTable.readRow(secondary.database as SQLiteDatabase)
                // STEP 2: Drop old table
                RoozeTable.getDatabase().execSQL("DROP TABLE IF EXISTS Namaz_Rooze")
                // STEP 3: Create new table using current schema
                RoozeTable.createTable(RoozeTable.getDatabase())

                val ghaza = namazRooze.ayat
                val rooze = namazRooze.rooze

                // STEP 4: Insert old data
                RoozeTable.insertRow(
                    namazRooze.sobh,
                    namazRooze.zohr,
                    namazRooze.asr,
                    namazRooze.maghrib,
                    namazRooze.esha,
                    ghaza,
                    rooze
                )

                stepResults[stepKey] = true // ذخیره نتیجه مرحله نماز و روزه
            }
        }

        fun restoreWeeklySchedule() {
            RestoreStep.WEEKLY_SCHEDULE.value.let { stepKey ->
                WeeklyScheduleDao.getInstance()
                val db = secondary.database as SQLiteDatabase
                // STEP 1: Add the ring columns to the restored table
                if (WeeklyScheduleDao.createTable()) {
                    val newColumnNames = arrayOf(
                        "ring_first text",
                        "ring_second text",
                        "ring_third text",
                        "ring_forth text",
                        "ring_fifth text",
                        "ring_sixth text",
                        "ring_first_comment text",
                        "ring_second_comment text",
                        "ring_third_comment text",
                        "ring_forth_comment text",
                        "ring_fifth_comment text",
                        "ring_sixth_comment  text "
                    )
                    for (columnDef in newColumnNames) {
                        try {
                            db.execSQL("ALTER TABLE weekly_schedule ADD $columnDef")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // STEP 2: Drop and recreate the table using current schema
                WeeklyScheduleDao.getDatabase().execSQL("DROP TABLE IF EXISTS weekly_schedule")
                WeeklyScheduleDao.createTable()

                // STEP 3: Copy the old rows if the restored table can be read
                val restoredDb = secondary.database as SQLiteDatabase
                val tableReadable = try {
                    restoredDb.rawQuery("SELECT * FROM weekly_schedule", null).close()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    WeeklyScheduleDao.recreateTable()
                    false
                }
                if (tableReadable) {
                    for (weeklyEvent in WeeklyScheduleDao.getAll(secondary.database as SQLiteDatabase)) {
                        WeeklyScheduleDao.insertSchedule(weeklyEvent)
                    }
                }
                stepResults[stepKey] = true // ذخیره نتیجه مرحله برنامه هفتگی
            }
        }

        fun restoreShifts() {
            RestoreStep.SHIFT.value.let { stepKey ->
                ShiftDao.getInstance()

                // STEP 1: Add the shift columns to the restored table
                val db = secondary.database as SQLiteDatabase
                if (ShiftDao.createTable(db)) {
                    val columnsToAdd = arrayOf(
                        "kind_shift  text ",
                        "id_shift integer "
                    )
                    for (columnDef in columnsToAdd) {
                        try {
                            db.execSQL("ALTER TABLE Shift ADD $columnDef")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // STEP 2: Load existing shifts from the restored table
                var shiftsList: Array<ItemModel> = arrayOf()
                val cursor = (secondary.database as SQLiteDatabase).rawQuery("Select * from Shift", null)
                cursor.moveToFirst()

                if (cursor.count > 0) {
                    shiftsList = Array(cursor.count) { ItemModel() }
                    for (i in 0 until cursor.count) {
                        shiftsList[i].label =
                            cursor.getString(cursor.getColumnIndex("kind_shift"))
                        shiftsList[i].index = cursor.getInt(cursor.getColumnIndex("id_shift"))
                        cursor.moveToNext()
                    }
                }
                cursor.close()

                // STEP 3: Drop and create new Shift table
                ShiftDao.getDatabase().execSQL("DROP TABLE IF EXISTS Shift")
                ShiftDao.createTable(ShiftDao.getDatabase())
                if (shiftsList.isEmpty())
                // No old shifts were found
                    ShiftDao.seedShifts()
                else for (shift in shiftsList) {
                    ShiftDao.insertShift(shift.index, shift.label)
                }

                stepResults[stepKey] = true // ذخیره نتیجه مرحله شیفت‌ها
            }
        }

        fun restoreCountDown() {
            RestoreStep.COUNT_DOWN.value.let { stepKey ->
                helper.upgradeCounterTable()
                stepResults[stepKey] = true // ذخیره نتیجه مرحله شمارنده
            }
        }

        fun restoreBannerCategorySore() {
            RestoreStep.BANNER_CATEGORY_SCORE.value.let { stepKey ->
                helper.upgradeCategoryScoreTable()
                stepResults[stepKey] = true // ذخیره نتیجه مرحله امتیاز دسته‌بندی بنر
            }
        }

        fun restoreSetting() {
            RestoreStep.SETTING.value.let { stepKey ->
                val settingRes = ResetController(context)
                val sp =
                    PreferencesRestorer(context)
                var fileIn: FileInputStream? = null
                try {
                    fileIn = FileInputStream(localDbFile)
                    sn = BackupObjectInputStream(fileIn)
                    sp.restorePreferences(sn!!)
                    settingPass = true
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        sn?.close()
                        fileIn?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                if (settingPass) settingRes.resetLocalState()

                stepResults[stepKey] =
                    settingPass // ذخیره نتیجه مرحله تنظیمات (بازگردانی SharedPreferences)
            }
        }

        fun restoreDataStoreSetting() {
            RestoreStep.DATA_STORE_SETTING.value.let { stepKey ->
                stepResults[stepKey] = helper.restoreFromFile(
                    tempDbFile
                ) // ذخیره نتیجه مرحله تنظیمات (بازگردانی DataStore)
            }
        }

        fun restoreNote() {
            if (helper.getNoteItem() != null)
                RestoreStep.NOTE.value.let { stepKey ->
                    helper.upgradeNoteTable()
                    stepResults[stepKey] = true // ذخیره نتیجه مرحله یادداشت‌ها
                    if (stepResults[RestoreStep.NOTE.value]) {
                        CalendarUtils(0)
                        NoteAlarmScheduler.scheduleAlarms(context, ReminderAction.RESTORE)
                    }
                }
        }

        // اجرای متدهای بازگردانی برای هر نوع داده
        restoreReminders()  // جدول رویدادها
        restoreNews()      // جدول خبر ها
        restoreObledex()  // جدول قسط

        restoreNamaz() // جدول نماز و روزه
        restoreWeeklySchedule()  // جدول برنامه زمانی
        restoreShifts() // جدول شیفت کاری
        restoreCountDown() // جدول شمارنده
        restoreBannerCategorySore() // جدول امتیاز دسته بندی بنر
        restoreSetting() // جدول تنظیمات
        restoreDataStoreSetting() // جدول تنظیمات جدید
        restoreNote() // جدول یادداشت ها

        session.resultCode = 7
        // بررسی نتایج مراحل بازگردانی
        for (j in tables.indices) {
            val stepResult = stepResults[j]
            if (stepResult) {
                session.resultCode = 1
                break
            }
        }

        session.deleteBackupFiles()
        session.isInProgressListener.isRestoreInProgress(false)
        session.listener?.also { listener ->
            val resultCode = session.resultCode
            listener(resultCode)
            session.isInProgressListener._showRestoreMessage.setValue(resultCode)
        }
    }
}
