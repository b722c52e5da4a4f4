/*
 * Runs one of many database and data jobs as a Callable, picked by taskType, with owner giving the
 * holder or screen object and argument the input. Most branches cast owner to a known holder and
 * take its RoomDatabase from it. They then either wrap a single insert, upsert or delete in a
 * transaction, or run a RoomSQLiteQuery and map each cursor row into an entity list. Other
 * branches expand calendar occasions, filter a shown occasion list by text, rewrite the payment
 * log, or call analytics helpers. A wrong owner or argument type for the chosen taskType fails
 * with a ClassCastException at the first cast.
 */
package app.database3

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import android.content.ContentValues
import android.os.Build
import android.os.CancellationSignal
import android.text.Html
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.azan.AzanManager
import app.azan.sync.RecurrenceExpander
import app.calendar.db.MyCalendarStore
import app.date.Epoch
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import app.othercity.MinorDb
import app.core2.MediaDispatcher
import app.data.search.SearchActionInsertAdapter
import app.data.search.SearchInsertAdapter
import app.date.StructIslamicDate
import app.dispatch2.ListItemType
import app.entity.EventsEntity
import app.entity.ParticipantEntity
import fcm.handler.FcmMessageHandler
import unnamed.FcmLogEntity
import holder.TypedHolder
import app.location3.AppSettings
import app.log2.LogEntity
import app.migration.DataMigrator
import app.occasion2.OccasionsLoader
import app.payment.log.PaymentLogDb
import app.search.model3.BadgeEntity
import app.search.model3.RecentSearchEntity
import app.search.model3.SearchActionEntity
import app.search.model3.SearchQueryEntity
import app.search.model3.SearchResultEntity
import app.search.model3.SearchSessionEntity
import app.shared.MultiRoleHandler
import unnamed.CustomSoundEntity
import unnamed.OccasionSearchHolder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzaj
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzje
import com.google.android.gms.measurement.internal.zznv
import com.google.android.gms.measurement.internal.zzo
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.u_2
import com.google.gson.Gson
import com.prilavel.payment.paymentlog.model.PaymentPair
import com.prilavel.payment.paymentlog.view.PaymentLogFragment
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel
import com.prilavel.salnamaoccasion.data.model.EvnotroModel
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import java.util.Locale
import java.util.concurrent.Callable

/**
 * The three constructor values are fixed for each instance, so one object runs one job, and
 * calling call() again repeats that job with the same input.
 */
class DatabaseTask(val taskType: Int, val owner: Any?, val argument: Any?) :
    Callable<Any?> {

    /**
     * Write branches return Unit or a new row id, reads return lists, and the occasion and payment
     * branches return true. Any taskType without its own branch, 8 or a negative value for
     * example, falls to the final else and inserts a CustomSoundEntity through DataMigrator.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (taskType) {
        // Runs a prepared statement from dao.acquire() with the argument string bound to its first
        // placeholder, or SQL NULL when the argument is null.
        0 -> {
            val repo = owner as p_2
            val dao = repo.g as BaseFragment2
            val db = repo.b as RoomDatabase
            val stmt = dao.acquire()
            val id = argument as String?
            if (id == null) stmt.bindNull(1) else stmt.bindString(1, id)
            // The outer finally hands the statement back through dao.release even when the
            // transaction throws, so every acquired statement is returned on every path.
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    // Marking the transaction successful before endTransaction is what commits it;
                    // if executeUpdateDelete throws, endTransaction runs without the mark and the
                    // change is rolled back.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                dao.release(stmt)
            }
            Unit
        }

        // Same acquire, bind, execute and release steps as branch 0, but the statement and
        // database come from a RecurrenceExpander and the argument is a uid.
        1 -> {
            val repo = owner as RecurrenceExpander
            val dao = repo.rangeEnd as BaseFragment2
            val db = repo.rule as RoomDatabase
            val stmt = dao.acquire()
            val uid = argument as String?
            if (uid == null) stmt.bindNull(1) else stmt.bindString(1, uid)
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                dao.release(stmt)
            }
            Unit
        }

        // Upserts one EventsEntity inside a transaction; db and dao are the same object, so begin
        // and end act on one transaction.
        2 -> {
            val repo = owner as u_2
            val db = repo.b as RoomDatabase
            val dao = repo.b as RoomDatabase
            db.beginTransaction()
            try {
                (repo.e as EntityUpsertionAdapter<EventsEntity>).upsert(argument as EventsEntity)
                dao.setTransactionSuccessful()
            } finally {
                dao.endTransaction()
            }
            Unit
        }

        // Same pattern as branch 2 for a ParticipantEntity, with both variables naming
        // repo.holder.
        3 -> {
            val repo = owner as MediaDispatcher
            val relation = repo.holder as RoomDatabase
            val db = repo.holder as RoomDatabase
            relation.beginTransaction()
            try {
                (repo.secondary as EntityUpsertionAdapter<ParticipantEntity>).upsert(argument as ParticipantEntity)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            Unit
        }

        // Inserts the whole list in one transaction, so either every item is stored or, on a
        // throw, none is.
        4 -> {
            val repo = owner as MediaDispatcher
            val db = repo.holder as RoomDatabase
            db.beginTransaction()
            try {
                (repo.primary as MultiEntityInsertAdapter).insert(argument as List<*>)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            Unit
        }

        5 -> {
            val repo = owner as zzic
            repo.a.a0()
            zzaj(repo.a.c((argument as zzo).a))
        }

        6 -> {
            val repo = owner as zzic
            repo.a.a0()
            val cache = repo.a.c
            zznv.t(cache)
            cache.L0(argument as String?)
        }

        // Returns null and logs the denial when either the stored consent for pkg or the value
        // built from job.v rejects analytics storage; only when both allow it does it return
        // worker.h(job).g().
        7 -> {
            val job = argument as zzo
            val pkg = job.a
            Preconditions.i(pkg)
            val worker = owner as zznv
            val prefs = worker.G(pkg)
            val storageKey = zzje.zza.ANALYTICS_STORAGE
            if (prefs.i(storageKey) && zzje.b(100, job.v).i(storageKey)) {
                worker.h(job).g()
            } else {
                worker.g().o.c("Analytics storage consent denied. Returning null app instance id")
                null
            }
        }

        // rowId is assigned inside try, so a throw from upsertAndReturnId skips the return and
        // propagates after endTransaction rolls back.
        9 -> {
            val repo = owner as AzanManager
            val database = repo.context as RoomDatabase
            val dao = repo.context as RoomDatabase
            database.beginTransaction()
            val rowId: Long
            try {
                rowId = (repo.executor as EntityUpsertionAdapter<FcmLogEntity>).upsertAndReturnId(argument as FcmLogEntity)
                dao.setTransactionSuccessful()
            } finally {
                dao.endTransaction()
            }
            rowId
        }

        // Maps each row of the given query to an FcmLogEntity. Column positions are looked up once
        // by name before the loop, and getColumnIndexOrThrow throws if the query lacks any of the
        // seven columns.
        10 -> {
            val repo = owner as AzanManager
            val database = repo.context as RoomDatabase
            val statement = argument as RoomSQLiteQuery
            val cursor = androidx.room.util.query(database, statement, false, null as CancellationSignal?)
            try {
                val columnIndex = getColumnIndexOrThrow(cursor, "ServerId")
                val idIndex = getColumnIndexOrThrow(cursor, "ReceiveTime")
                val eventDateIndex = getColumnIndexOrThrow(cursor, "IsDataNotification")
                val reminderDateIndex = getColumnIndexOrThrow(cursor, "DisplayState")
                val reminderTimeIndex = getColumnIndexOrThrow(cursor, "ActionName")
                val reminderDateTimeIndex = getColumnIndexOrThrow(cursor, "ActionTime")
                val rowIdIndex = getColumnIndexOrThrow(cursor, "Id")
                // Each index belongs to the column named in its call, not to its variable name:
                // idIndex holds ReceiveTime and eventDateIndex holds IsDataNotification. The list
                // is presized to the row count.
                val resultList = ArrayList<FcmLogEntity>(cursor.getCount())
                while (cursor.moveToNext()) {
                    val itemServerId = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                    val itemId = cursor.getLong(idIndex)
                    // IsDataNotification is stored as an integer, and any non-zero value reads as
                    // true.
                    val itemEventDate = cursor.getInt(eventDateIndex) != 0
                    val itemReminderDate = if (cursor.isNull(reminderDateIndex)) null else cursor.getString(reminderDateIndex)
                    val itemReminderTime = if (cursor.isNull(reminderTimeIndex)) null else cursor.getString(reminderTimeIndex)
                    val itemReminderDateTime = cursor.getLong(reminderDateTimeIndex)
                    val entity = FcmLogEntity(itemServerId, itemId, itemEventDate, itemReminderDate, itemReminderTime, itemReminderDateTime)
                    // Id is set after construction, since the constructor takes only the six data
                    // columns.
                    entity.id = cursor.getLong(rowIdIndex)
                    resultList.add(entity)
                }
                resultList
            } finally {
                // Closing the cursor and releasing the query sit in finally, so they also run if a
                // column lookup or getter throws.
                cursor.close()
                statement.release()
            }
        }

        // For each calendar model, gathers its occasions and passes them with the model to
        // OccasionsLoader.groupOccasions. A model whose calID is "-1" takes the built-in occasions
        // plus expanded weekly ones, and any other model takes its rows from myCalendar_Items.
        // Returns true after all models, also for an empty list.
        11 -> {
            val salnamas = argument as List<EvnotroModel>
            for (model in salnamas) {
                val loader = owner as OccasionsLoader
                if (!model.getCalID().equals("-1")) {
                    val calId = model.getCalID()
                    val calType = model.getCalendarType()

                    val myCalendarStore = MyCalendarStore.getInstance()
                    val allEvent = ArrayList<EvnotroOccasionModel>()

                    val itemSelectQuery = "select * from myCalendar_Items Where calID = $calId"
                    val it = MyCalendarStore.getDatabase().rawQuery(itemSelectQuery, null)

                    // The loop runs getCount times after moveToFirst and advances once per pass,
                    // so each row is read once; with zero rows the body never runs. Each
                    // occasion's calType is overwritten with the model's calendar type.
                    it.moveToFirst()
                    var c = 0
                    while (c < it.getCount()) {
                        val occasion = myCalendarStore!!.readItem(it)
                        occasion.calType = calType
                        allEvent.add(occasion)
                        it.moveToNext()
                        ++c
                    }

                    it.close()

                    OccasionsLoader.groupOccasions(loader, allEvent, model)
                } else {
                    val repository = loader.store
                    // If openDatabase returns false the built-in list starts empty, but weekly
                    // occasions are still read and added to it.
                    val occasions: ArrayList<EvnotroOccasionModel> =
                        if (repository.dbHelper.openDatabase()) repository.dbHelper.getOccasions() else ArrayList()
                    val eventRepository = loader.store
                    val eventReader = eventRepository.dbHelper
                    val weeklyEvents: MutableList<EvnotroOccasionModel> = ArrayList()
                    val columns = arrayOf("id", "event", "calendarType", "month", "day", "weekIndex", "holiday", "eventIcon")
                    // Selects rows with calendarType 2 and a weekIndex other than -1, with the
                    // reader's extra filter text appended as given.
                    val selection = "calendarType=2 and weekIndex<>-1" + eventReader.getForeignFilterTBL()
                    // A failure while reading weekly occasions is only printed. The weekly rows
                    // read before the failure are dropped and the loader continues without them.
                    try {
                        // The use block closes the cursor even when a row throws; columns are
                        // looked up by name on every row.
                        eventReader.database!!.query("calEventTBL", columns, selection, null, null, null, null).use { cursor ->
                        val count = cursor.getCount()
                        if (count > 0) {
                            cursor.moveToFirst()
                            for (i in 0 until count) {
                                val occasion = EvnotroOccasionModel()
                                occasion.recordId = cursor.getInt(cursor.getColumnIndex("id")).toLong()
                                val blob = cursor.getBlob(cursor.getColumnIndex("event"))
                                // The event column is a blob, and subject is the trimmed text
                                // returned by decoder.decrypt for it.
                                occasion.subject = eventReader.decoder.decrypt(MinorDb.path, blob).trim()
                                occasion.calType = cursor.getInt(cursor.getColumnIndex("calendarType"))
                                occasion.month = cursor.getInt(cursor.getColumnIndex("month"))
                                occasion.day = cursor.getInt(cursor.getColumnIndex("day"))
                                occasion.weekIndex = cursor.getInt(cursor.getColumnIndex("weekIndex"))
                                // holiday counts as true only for the exact value 1.
                                occasion.isHoliday = cursor.getInt(cursor.getColumnIndex("holiday")) == 1
                                occasion.eventIcon = cursor.getString(cursor.getColumnIndex("eventIcon"))
                                weeklyEvents.add(occasion)
                                cursor.moveToNext()
                            }
                        }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        weeklyEvents.clear()
                    }
                    val context = eventRepository.context
                    // today is the current moment as a month structure; its year and the year of
                    // its Islamic conversion pick which instance of each lunar month is expanded.
                    val today = Epoch(System.currentTimeMillis()).toStructMonth()
                    val solarYear = today.year
                    val lunarYear = today.toIslamic().year
                    val expanded: MutableList<EvnotroOccasionModel> = ArrayList()
                    // Turns each "nth weekday of the month" occasion into a concrete day of its month.
                    for (occasion in weeklyEvents) {
                        val lunarPrefs = LunarPrefs.getInstance(context)
                        val month = occasion.month
                        var monthYear = lunarYear
                        var monthStart = StructIslamicDate(lunarYear, month, 1).toMonth()
                        // The lunar month is first placed in the current lunar year. If its first
                        // day lands outside the current solar year, it is tried again one lunar
                        // year later (if it began before) or earlier (if it began after), so the
                        // expanded dates stay in the solar year being shown.
                        if (monthStart.year != solarYear) {
                            // Only one retry is made; the moved month start is not checked against
                            // solarYear again.
                            monthYear = if (monthStart.year < solarYear) lunarYear + 1 else lunarYear - 1
                            monthStart = StructIslamicDate(monthYear, month, 1).toMonth()
                        }
                        // The month length comes from LunarTableConverter using the saved lunar
                        // date and day count in LunarPrefs, for monthYear and the occasion's
                        // month.
                        val monthDays = LunarTableConverter.monthLength(lunarPrefs.loadLunarDate(), lunarPrefs.loadCurrentDays(), monthYear, occasion.month)
                        // weekDay numbers the month's first day from 1 to 7 as getDayOfWeek plus
                        // one and wraps after 7 below, so occasion.day must use the same
                        // numbering.
                        var weekDay = monthStart.getDayOfWeek() + 1
                        for (day in 1..monthDays) {
                            // Example: in a 30-day month whose first day has weekDay 3 and an
                            // occasion.day of 5, matches fall on days 3, 10, 17 and 24, weeks 1 to
                            // 4. For weekIndex 5, day 24 gives 24 + 7 = 31 > 30, so it counts as 4
                            // and day 24 is chosen.
                            if (weekDay == occasion.day) {
                                var weekIndex = occasion.weekIndex
                                // The week number is the integer quotient of day - 1 plus one, so
                                // day 15 gives 14 / 7 + 1 = 3 and day 21 gives 20 / 7 + 1 = 3.
                                val week = (day - 1) / 7 + 1
                                // Index 5 (last) falls back to the fourth occurrence when no fifth one exists.
                                if (weekIndex == 5 && week == 4 && day + 7 > monthDays) {
                                    weekIndex = 4
                                }
                                // Each matching day in a month has its own week number, so an
                                // occasion yields at most one expanded entry per month.
                                if (weekIndex == week) {
                                    if (occasion.isHoliday) {
                                        // The tag and label are appended to the source occasion's
                                        // subject, and the expanded entry copies that text.
                                        occasion.subject = occasion.subject + eventReader.redTag + eventReader.holidayLabel
                                    }
                                    val occasionId = occasion.recordId
                                    // The expanded entry uses type 2 and the record id both as its
                                    // long id and, through toInt, as its int id.
                                    expanded.add(
                                        EvnotroOccasionModel(occasionId, 2, occasionId.toInt(), occasion.month, day, occasion.subject)
                                    )
                                }
                            }
                            if (++weekDay > 7) {
                                weekDay = 1
                            }
                        }
                    }
                    // Weekly entries go after the built-in ones, and the combined list is grouped
                    // for this model.
                    occasions.addAll(expanded)
                    OccasionsLoader.groupOccasions(loader, occasions, model)
                }
            }
            true
        }

        // Filters the loaded occasions by the search text. A TITLE row is held and emitted only
        // before the first later item that has a match, then cleared so it is not repeated.
        // Example: [T1, A with no match, B with a match, C with a match] gives [T1, B, C]; a title
        // with no matching item after it is dropped.
        12 -> {
            val filter = owner as OccasionSearchHolder
            val resultList: MutableList<OccasionsShowingModel> = ArrayList()
            var tempTitle: OccasionsShowingModel? = null
            for (item in filter.occasions as List<OccasionsShowingModel>) {
                if (item.eventType === ListItemType.TITLE) {
                    tempTitle = item
                } else {
                    val filtered: MutableList<String> = ArrayList()
                    for (occasion in item.comments as List<String>) {
                        // Each comment is turned from HTML into plain text and lowercased in the
                        // default locale, while argument is compared as given with its case
                        // unchanged.
                        val temOccasion =
                            Html.fromHtml(occasion).toString().lowercase(Locale.getDefault())
                        if (temOccasion.contains(argument as String)) {
                            filtered.add(occasion)
                        }
                    }
                    if (!filtered.isEmpty()) {
                        if (tempTitle != null) {
                            resultList.add(tempTitle)
                            tempTitle = null
                        }
                        // The item's comments are replaced in place by the matching subset, so the
                        // objects in filter.occasions change too.
                        item.comments = filtered
                        resultList.add(item)
                    }
                }
            }
            resultList
        }

        // An empty list leaves the stored log untouched. Otherwise the log is cleared and each
        // pair is inserted as one row, with first as response and second as type. Returns true in
        // both cases.
        13 -> {
            val completion = argument as List<PaymentPair>
            if (completion.isNotEmpty()) {
                val fragment = owner as PaymentLogFragment
                PaymentLogFragment.getPaymentLogDB(fragment)
                PaymentLogDb.clearLog()
                for (item in completion) {
                    PaymentLogFragment.getPaymentLogDB(fragment)
                    val values = ContentValues()
                    values.put("response", item.first)
                    values.put("type", item.second)
                    PaymentLogDb.getDatabase().insert("paymentLog", null, values)
                }
            }
            true
        }

        // Maps each row to a RecentSearchEntity built from Title, and the integer in the Id column
        // goes into the entity's count field.
        14 -> {
            val repo = owner as p_2
            val database = repo.b as RoomDatabase
            val statement = argument as RoomSQLiteQuery
            val cursor = androidx.room.util.query(database, statement, false, null as CancellationSignal?)
            try {
                val columnIndex = getColumnIndexOrThrow(cursor, "Title")
                val idIndex = getColumnIndexOrThrow(cursor, "Id")
                val resultList = ArrayList<RecentSearchEntity>(cursor.getCount())
                while (cursor.moveToNext()) {
                    val itemTitle = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                    val entity = RecentSearchEntity(itemTitle)
                    entity.count = cursor.getInt(idIndex)
                    resultList.add(entity)
                }
                resultList
            } finally {
                cursor.close()
                statement.release()
            }
        }

        // Inserts one RecentSearchEntity in a transaction; a throw from insert leaves nothing
        // stored.
        15 -> {
            val repo = owner as p_2
            val database = repo.b as RoomDatabase
            database.beginTransaction()
            try {
                (repo.c as MultiEntityInsertAdapter).insert(argument as RecentSearchEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }

        // Maps rows to SearchActionEntity. Tags holds JSON text turned into a list by
        // TypedHolder.fromJsonList, which receives null for a NULL column.
        16 -> {
            val repo = owner as u_2
            val database = repo.b as RoomDatabase
            val statement = argument as RoomSQLiteQuery
            val cursor = androidx.room.util.query(database, statement, false, null as CancellationSignal?)
            try {
                val queryIndex = getColumnIndexOrThrow(cursor, "SearchQueryId")
                val titleIndex = getColumnIndexOrThrow(cursor, "Title")
                val tagsIndex = getColumnIndexOrThrow(cursor, "Tags")
                val enterTimeIndex = getColumnIndexOrThrow(cursor, "EnterTime")
                val orderIndex = getColumnIndexOrThrow(cursor, "Order")
                val exitTimeIndex = getColumnIndexOrThrow(cursor, "ExitTime")
                val idIndex = getColumnIndexOrThrow(cursor, "Id")
                val resultList = ArrayList<SearchActionEntity>(cursor.getCount())
                while (cursor.moveToNext()) {
                    val itemSearchQueryId = cursor.getLong(queryIndex)
                    val itemTitle = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                    val tagsJson = if (cursor.isNull(tagsIndex)) null else cursor.getString(tagsIndex)
                    val itemTags = (repo.d as TypedHolder).fromJsonList(tagsJson)
                    val itemEnterTime = cursor.getLong(enterTimeIndex)
                    val itemOrder = cursor.getInt(orderIndex)
                    val itemExitTime = cursor.getLong(exitTimeIndex)
                    val entity = SearchActionEntity(itemSearchQueryId, itemTitle, itemTags, itemEnterTime, itemOrder, itemExitTime)
                    // rowId is set from Id after construction, as the constructor takes only the
                    // data columns.
                    entity.rowId = cursor.getLong(idIndex)
                    resultList.add(entity)
                }
                resultList
            } finally {
                cursor.close()
                statement.release()
            }
        }

        // Inserts one SearchActionEntity and returns its new row id, but only after the
        // transaction is marked successful.
        17 -> {
            val repo = owner as u_2
            val database = repo.b as RoomDatabase
            database.beginTransaction()
            val rowId: Long
            try {
                rowId = (repo.c as SearchActionInsertAdapter).insertAndReturnId(argument as SearchActionEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            rowId
        }

        // Same read pattern for SearchQueryEntity: ResultTags is decoded by the same TypedHolder,
        // and IsOnline is true for any non-zero value.
        18 -> {
            val repo = owner as u_2
            val database = repo.b as RoomDatabase
            val statement = argument as RoomSQLiteQuery
            val cursor = androidx.room.util.query(database, statement, false, null as CancellationSignal?)
            try {
                val sessionIdIndex = getColumnIndexOrThrow(cursor, "SessionId")
                val queryIndex = getColumnIndexOrThrow(cursor, "Query")
                val searchStartTimeIndex = getColumnIndexOrThrow(cursor, "SearchStartTime")
                val searchEndTimeIndex = getColumnIndexOrThrow(cursor, "SearchEndTime")
                val searchAlgorithmIndex = getColumnIndexOrThrow(cursor, "SearchAlgorithm")
                val resultTagsIndex = getColumnIndexOrThrow(cursor, "ResultTags")
                val isOnlineIndex = getColumnIndexOrThrow(cursor, "IsOnline")
                val idIndex = getColumnIndexOrThrow(cursor, "Id")
                val resultList = ArrayList<SearchQueryEntity>(cursor.getCount())
                while (cursor.moveToNext()) {
                    val itemSessionId = cursor.getLong(sessionIdIndex)
                    val itemQuery = if (cursor.isNull(queryIndex)) null else cursor.getString(queryIndex)
                    val itemSearchStartTime = cursor.getLong(searchStartTimeIndex)
                    val itemSearchEndTime = cursor.getLong(searchEndTimeIndex)
                    val itemSearchAlgorithm = if (cursor.isNull(searchAlgorithmIndex)) null else cursor.getString(searchAlgorithmIndex)
                    val resultTagsJson = if (cursor.isNull(resultTagsIndex)) null else cursor.getString(resultTagsIndex)
                    val itemResultTags = (repo.d as TypedHolder).fromJsonList(resultTagsJson)
                    val itemIsOnline = cursor.getInt(isOnlineIndex) != 0
                    val entity = SearchQueryEntity(itemSessionId, itemQuery, itemSearchStartTime, itemSearchEndTime, itemSearchAlgorithm, itemResultTags, itemIsOnline)
                    entity.rowId = cursor.getLong(idIndex)
                    resultList.add(entity)
                }
                resultList
            } finally {
                cursor.close()
                statement.release()
            }
        }

        // Branches 19 to 24 run in the private helpers below, which read the same owner and
        // argument.
        19 -> insertOneReturningId()

        20 -> insertAllEntries()

        21 -> queryAllRows()

        22 -> insertOneReturningIdFromHolder()

        23 -> deleteByEventIds()

        24 -> insertEntry()

        else -> {
            val migrator = owner as DataMigrator
            val database = migrator.owner as RoomDatabase
            database.beginTransaction()
            try {
                (migrator.state as MultiEntityInsertAdapter).insert(argument as CustomSoundEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
    }

    /**
     * Inserts one SearchQueryEntity and returns the new row id; the transaction commits only if
     * insertAndReturnId returns.
     */
    private fun insertOneReturningId(): Any? {
        val repo = owner as u_2
        val database = repo.b as RoomDatabase
        database.beginTransaction()
        val rowId: Long
        try {
            rowId = (repo.c as SearchInsertAdapter).insertAndReturnId(argument as SearchQueryEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return rowId
    }

    /**
     * Inserts the whole SearchQueryEntity list in one transaction on the AzanManager's database
     * and returns nothing, so call() yields Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun insertAllEntries() {
        val repo = owner as AzanManager
        val database = repo.context as RoomDatabase
        database.beginTransaction()
        try {
            (repo.config as SearchInsertAdapter).insert(argument as List<SearchQueryEntity>)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Maps rows to SearchResultEntity. Tags goes through TypedHolder, Badge is JSON read into a
     * BadgeEntity with the Gson in the holder's payload, and NeedToken is true for any non-zero
     * value.
     */
    private fun queryAllRows(): List<SearchResultEntity> {
        val repo = owner as AzanManager
        val database = repo.context as RoomDatabase
        val statement = argument as RoomSQLiteQuery
        val cursor = androidx.room.util.query(database, statement, false, null as CancellationSignal?)
        try {
            val titleIndex = getColumnIndexOrThrow(cursor, "Title")
            val destinationIndex = getColumnIndexOrThrow(cursor, "Destination")
            val tagsIndex = getColumnIndexOrThrow(cursor, "Tags")
            val tokenIndex = getColumnIndexOrThrow(cursor, "NeedToken")
            val openTypeIndex = getColumnIndexOrThrow(cursor, "OpenType")
            val pathIndex = getColumnIndexOrThrow(cursor, "Path")
            val badgeIndex = getColumnIndexOrThrow(cursor, "Badge")
            val idIndex = getColumnIndexOrThrow(cursor, "Id")
            val resultList = ArrayList<SearchResultEntity>(cursor.getCount())
            while (cursor.moveToNext()) {
                val itemTitle = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                val itemDestination = if (cursor.isNull(destinationIndex)) null else cursor.getString(destinationIndex)
                val tagsJson = if (cursor.isNull(tagsIndex)) null else cursor.getString(tagsIndex)
                val itemTags = (repo.tagsConverter as TypedHolder).fromJsonList(tagsJson)
                val itemNeedToken = cursor.getInt(tokenIndex) != 0
                val itemOpenType = if (cursor.isNull(openTypeIndex)) null else cursor.getString(openTypeIndex)
                val itemPath = if (cursor.isNull(pathIndex)) null else cursor.getString(pathIndex)
                val badgeJson = if (cursor.isNull(badgeIndex)) null else cursor.getString(badgeIndex)
                // A NULL Badge column passes null into this call, and the cast to BadgeEntity?
                // accepts a null result.
                val itemBadge = ((repo.gsonHolder as MultiRoleHandler).payload as Gson)
                    .b(BadgeEntity::class.java, badgeJson) as BadgeEntity?
                val entity = SearchResultEntity(itemTitle, itemDestination, itemTags, itemNeedToken, itemOpenType, itemPath, itemBadge)
                // Id is read here as an Int, unlike the Long ids in the other readers.
                entity.rowId = cursor.getInt(idIndex)
                resultList.add(entity)
            }
            return resultList
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Inserts one SearchSessionEntity and returns the row id from inside try; the finally still
     * ends the transaction after the value is computed.
     */
    private fun insertOneReturningIdFromHolder(): Any? {
        val repo = owner as FcmMessageHandler
        val database = repo.database as RoomDatabase
        database.beginTransaction()
        return try {
            val rowId = (repo.context as MultiEntityInsertAdapter).insertAndReturnId(argument as SearchSessionEntity)
            database.setTransactionSuccessful()
            rowId
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Builds a DELETE on app_log with one placeholder per id, then binds each id in list order
     * from position 1. Example: three ids give IN (?,?,?) bound at 1, 2 and 3. A null id is bound
     * as SQL NULL, which an IN test never matches.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deleteByEventIds() {
        val query = newStringBuilder()
        query.append("DELETE FROM app_log WHERE event_id IN (")
        val ids = argument as List<String?>
        appendPlaceholders(query, ids.size)
        query.append(")")
        val migrator = owner as DataMigrator
        val statement = (migrator.owner as RoomDatabase).compileStatement(query.toString())
        var index = 1
        for (eventId in ids) {
            if (eventId == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, eventId)
            }
            index++
        }
        // Only the execute step runs inside the transaction, since the statement is compiled and
        // bound before it.
        val database = migrator.owner as RoomDatabase
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts one LogEntity in a transaction on the same database object that deleteByEventIds
     * uses.
     */
    private fun insertEntry() {
        val migrator = owner as DataMigrator
        val database = migrator.owner as RoomDatabase
        database.beginTransaction()
        try {
            (migrator.state as MultiEntityInsertAdapter).insert(argument as LogEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
