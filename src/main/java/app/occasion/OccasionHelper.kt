/*
 * Implements Gson's ObjectConstructor by returning a fresh empty ArrayList, and RxJava's Consumer
 * with a no-op accept. The secondary constructor also creates occasion_table in the database from
 * MthDatabase. The kind value only changes what toString returns.
 */
package app.occasion

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.calendar.CalendarController
import app.calendar.model.CalendarEntry
import app.database2.MthDatabase
import app.text.StringUtils
import com.google.gson.internal.ObjectConstructor
import io.reactivex.functions.Consumer

class OccasionHelper(@JvmField val kind: Int) : ObjectConstructor<Any?>,
    Consumer<Any?> {


    companion object {

        @JvmField
        val INSTANCE = OccasionHelper(4)

        @JvmStatic
        fun openDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

    }



    constructor() : this(3) {
        val database = openDatabase()
        val columns = arrayOf(
            "item_id int ",
            "title  text ",
            "freq  text ",
            "alarm  text ",
            "color int "
        )
        var columnList = ""
        // The first four definitions go through StringUtils.append with a ", " separator, and
        // appendLast adds the fifth, so the table gets id plus five columns.
        for (i in 0 until 4) {
            columnList = StringUtils.append(columnList, columns[i], ", ")
        }
        val builder = StringUtils.appendLast(columnList, *arrayOf(columns[4]))
        // Because of "if not exists", building more instances leaves an existing table alone.
        // Errors are only printed, so construction still succeeds.
        try {
            database.execSQL(
                "create table if not exists occasion_table (id "
                        + " integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + builder + ");"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun accept(model: Any?) {
    }

    override fun construct(): Any {
        return ArrayList<Any>()
    }

    @Synchronized
    override fun toString(): String {
        // Only kind 11 gives "EmptyConsumer". INSTANCE (4) and the no-arg constructor (3) use the
        // default text.
        return when (kind) {
            11 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

}
