/*
 * Stores events in the SQLite table event_table, reached through MthDatabase, and converts between
 * its rows and Item objects. createTable builds the schema from getColumnDefinitions behind an
 * autoincrement id. insertEvent and updateEvent copy Item fields into columns, and searchEvents
 * and getEventsInRange run queries whose rows each pass through readEvent. The column-to-property
 * mapping must stay the same on the write and read paths. Every call fetches the database again
 * through getDatabase.
 */
package app.event.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import app.database2.MthDatabase
import app.model2.Item
import app.notification7.EventRecurrenceUtils

/**
 * table event
 * contain subject and position of events
 */
class EventTable {

    /**
     * Constructing an EventTable creates the table if it is missing. The companion functions never
     * run this block, so callers that use only them need the table to exist already or must call
     * createTable themselves.
     */
    init {
        createTable(getDatabase())
    }

    companion object {

        /**
         * Each entry is a column name followed by its SQLite type. Adding one here reaches only
         * new tables, because create table if not exists leaves an existing table unchanged.
         */
        fun getColumnDefinitions() = arrayOf(
            "title  text ",
            "description  text ",
            "event_location  text ",
            "link text ",
            "duration text ",
            "rrule  text ",
            "occasion  integer ",
            "start_time  long ",
            "end_time long ",
            "color  integer ",
            "has_remind  integer ",
            "all_day  integer "
        )

        fun getDatabase(): SQLiteDatabase = MthDatabase.getInstance().openDatabase()

        /**
         * Returns true when the statement runs, and false when db is null or execSQL throws. The
         * exception is printed and not rethrown.
         */
        fun createTable(db: SQLiteDatabase?): Boolean {
            var result = false
            db ?: return result

            val columns = getColumnDefinitions()

            val stringBuilder = StringBuilder()
            // Every definition but the last gets a trailing separator, and the last is appended
            // alone, so entries a, b, c give "a, b, c" with no dangling comma.
            for (i in 0 until columns.size - 1) {
                stringBuilder.append(columns[i]).append(", ")
            }
            stringBuilder.append(columns[columns.size - 1])

            val createQuery = "create table if not exists event_table " +
                    "(id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "$stringBuilder);"

            try {
                db.execSQL(createQuery)
                result = true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }

        /**
         * A null or empty query returns every row. Otherwise it returns rows whose title or
         * description contains query. Either way the rows are ordered newest start_time first.
         */
        fun searchEvents(query: String?): ArrayList<Item?> {
            val selectQuery = if (!TextUtils.isEmpty(query)) {
                "Select * from event_table " +
                        "where (title like ?) Or (description like ?) " +
                        "order by start_time DESC "
            } else
                "Select * from event_table order by start_time DESC "
            // Both placeholders get the same pattern, so "gym" becomes "%gym%". A % or _ typed
            // inside query also acts as a wildcard.
            val selectArgs = if (!TextUtils.isEmpty(query)) arrayOf("%$query%", "%$query%") else null

            val items = ArrayList<Item?>()

            val db: SQLiteDatabase = getDatabase()
            var cursor: Cursor = db.rawQuery(selectQuery, selectArgs)
            // looping through all rows and adding to list
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                items.add(readEvent(cursor))
                cursor.moveToNext()
            }

            cursor.close()
            return items
        }

        /**
         * Reads the row the cursor currently points at, and returns null only when the result set
         * is empty. Columns map onto differently named properties, for example start_time to
         * duration and end_time to size. getColumnIndexOrThrow throws if a column is absent.
         */
        fun readEvent(cursor: Cursor): Item? {

            return if (cursor.count > 0) {
                Item().apply {
                    position = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                    title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    description = cursor.getString(cursor.getColumnIndexOrThrow("description"))
                    author = cursor.getString(cursor.getColumnIndexOrThrow("event_location"))
                    publisher = cursor.getString(cursor.getColumnIndexOrThrow("link"))
                    isbn = cursor.getString(cursor.getColumnIndexOrThrow("rrule"))
                    coverUrl = cursor.getString(cursor.getColumnIndexOrThrow("duration"))
                    rating = cursor.getInt(cursor.getColumnIndexOrThrow("occasion"))
                    level = cursor.getInt(cursor.getColumnIndexOrThrow("color"))
                    duration = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"))
                    size = cursor.getLong(cursor.getColumnIndexOrThrow("end_time"))
                    // Only a stored 1 reads as true, so the -1 that the write paths store for
                    // false reads as false.
                    isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow("all_day")) == 1
                    isArchived = cursor.getInt(cursor.getColumnIndexOrThrow("has_remind")) == 1
                }
            } else null
        }

        /**
         * Without a query this selects rows whose start_time lies between start and end inclusive,
         * plus every row with a non-empty rrule. Because and binds tighter than or, the two tests
         * are alternatives. A query adds the title or description match on top of both. On an
         * exception the error is printed and the items read so far are returned.
         */
        fun getEventsInRange(start: Long, end: Long, query: String?): ArrayList<Item?> {
            val items = ArrayList<Item?>()
            try {
                val selectQuery =
                    if (!TextUtils.isEmpty(query)) "Select * from event_table " +
                            "where (start_time <= $end and start_time >=" + start + " " +
                            "or (length(rrule)>0)) and ((title like ?) Or (description like ?))"
                    else "Select * from event_table " +
                            "where start_time <= $end and start_time >=$start or (length(rrule)>0)"
                val selectArgs = if (!TextUtils.isEmpty(query)) arrayOf("%$query%", "%$query%") else null

                val db: SQLiteDatabase = getDatabase()
                val cursor: Cursor = db.rawQuery(selectQuery, selectArgs)
                // looping through all rows and adding to list
                cursor.moveToFirst()
                if (cursor.count > 0) {
                    for (i in 0 until cursor.count) {
                        items.add(readEvent(cursor))
                        cursor.moveToNext()
                    }
                }
                cursor.close()
                // computeRepeatEnds receives a new list of the non-null items, while the list
                // returned is items itself.
                EventRecurrenceUtils().computeRepeatEnds(ArrayList(items.filterNotNull()))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return items
        }


        /**
         * Returns the new row id from SQLiteDatabase.insert, or -1 when the insert fails.
         */
        fun insertEvent(item: Item): Long {
            val db: SQLiteDatabase = getDatabase()
            val values = ContentValues()
            values.put("title", item.title)
            values.put("description", item.description)
            values.put("event_location", item.author)
            values.put("color", item.level)
            values.put("start_time", item.duration)
            values.put("end_time", item.size)
            values.put("link", item.publisher)
            values.put("duration", item.coverUrl)
            values.put("rrule", item.isbn)
            values.put("occasion", item.rating)
            // Booleans are stored as 1 or -1, not 1 or 0.
            values.put("has_remind", if (item.isArchived) 1 else -1)
            values.put("all_day", if (item.isFavorite) 1 else -1)

            return db.insert("event_table", null, values)
        }

        /**
         * Overwrites every column of the row whose id equals eventId. It returns the number of
         * rows changed, which is 0 when no row has that id.
         */
        fun updateEvent(item: Item, eventId: Long): Long {
            val whereCondition = "id=$eventId"

            val db: SQLiteDatabase = getDatabase()
            val values = ContentValues()
            values.put("title", item.title)
            values.put("description", item.description)
            values.put("event_location", item.author)
            values.put("color", item.level)
            values.put("start_time", item.duration)
            values.put("end_time", item.size)
            values.put("link", item.publisher)
            values.put("duration", item.coverUrl)
            values.put("rrule", item.isbn)
            values.put("occasion", item.rating)
            values.put("has_remind", if (item.isArchived) 1 else -1)
            values.put("all_day", if (item.isFavorite) 1 else -1)

            return db.update("event_table", values, whereCondition, null)
                .toLong()
        }
    }
}
