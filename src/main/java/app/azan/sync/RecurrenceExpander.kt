package app.azan.sync


import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database3.MultiEntityDeleteOrUpdateAdapter
import app.database3.MultiEntityInsertAdapter
import app.database3.QueryStatement

/**
 * The event-contact DAO role of the merged class (built from a RoomDatabase). Its Context role, the
 * home cards' manager, stands in app.card2.CardManager; its recurrence role in
 * app.calendar.event.OccurrenceExpander.
 */
class RecurrenceExpander {
    // The statements and adapters, kept under the merged class's field names that its tasks read.
    @JvmField val rule: Any
    @JvmField val eventStartTime: Any
    @JvmField val eventEndTime: Any
    var startBound: Any
    val referenceTime: Any
    val cursor: Any
    var rangeStart: Any
    var rangeEnd: Any

    constructor(database: RoomDatabase) {
        rule = database
        eventStartTime = MultiEntityInsertAdapter(database, 1)
        MultiEntityDeleteOrUpdateAdapter(database, 3)
        eventEndTime = MultiEntityDeleteOrUpdateAdapter(database, 4)
        startBound = QueryStatement(database, 3)
        referenceTime = QueryStatement(database, 4)
        cursor = QueryStatement(database, 5)
        rangeStart = QueryStatement(database, 6)
        rangeEnd = QueryStatement(database, 7)
        EntityUpsertionAdapter(MultiEntityInsertAdapter(database, 2), MultiEntityDeleteOrUpdateAdapter(database, 2))
    }

    /**
     * A null phone number is bound as SQL NULL. Because `= NULL` never matches, such a call finds
     * no row.
     */
    suspend fun findContactByPhoneNumber(phoneNumber: String?): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM event_contact WHERE phoneNumber = ? LIMIT 1", 1)
        if (phoneNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumber)
        }
        val signal: CancellationSignal = createCancellationSignal()
        val callable = ContactQueryTask(this, query, 1)
        // The query runs outside a transaction. It can be cancelled through the signal when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(rule as RoomDatabase, false, signal, callable)
    }
}
