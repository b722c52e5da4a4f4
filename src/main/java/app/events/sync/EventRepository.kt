package app.events.sync

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.database3.MultiEntityInsertAdapter
import app.di.AppModule
import app.database3.QueryStatement
import app.azan.sync.EventQuery
import app.entity.EventsEntity
import app.entity.ParticipantEntity
import app.entity.RemindEntity
import app.event.DecisionStatus
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.events.data.dataSource.remote.EventApi
import flow.IndexedFlow
import settings.PreferencesRepository
import unnamed.EventDao
import unnamed.EventDaoImpl
import unnamed.FcmLogDao
import unnamed.ParticipantDao

class EventRepository(
    val context: Context,
    val preferences: PreferencesRepository,
    val database: ApplicationDatabase,
    val eventDao: EventDao,
    val participantDao: ParticipantDao,
    val remindDao: FcmLogDao
) {
    /**
     * Only the factory is cached; every read of api calls createService again.
     */
    private val apiLazy = lazy(EventKeyProvider.KEY_PROVIDER_ALT)
    internal val api: EventApi
        get() = apiLazy.value.createService(EventApi::class.java) as EventApi
    /**
     * The contact repository over the database's contact DAO, built on first use; it makes its
     * own API factory.
     */
    val contactsLazy = lazy {
        EventRepository2(database.contactDao, preferences, database)
    }

    // Query flow re-emits whenever the participant, remind or events tables change
    fun observeEvents(): IndexedFlow {
        val dao = eventDao as EventDaoImpl
        // The second argument is the number of bind arguments, 0 here because the query has no
        // placeholder.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events", 0)
        val tables = arrayOf("participant", "remind", "events")
        val callable = EventQuery(dao, query, 2)
        // false means the query does not run inside a transaction.
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        return IndexedFlow(flow, 3)
    }

    /**
     * Like observeEvents, this re-emits whenever the participant, remind or events tables change.
     */
    fun observeEvent(eventId: Long): IndexedFlow {
        val dao = eventDao as EventDaoImpl
        // One placeholder, bound below; LIMIT 1 yields at most one row.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ? LIMIT 1", 1)
        query.bindLong(1, eventId)
        val tables = arrayOf("participant", "remind", "events")
        val callable = EventQuery(dao, query, 3)
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        return IndexedFlow(flow, 4)
    }

    suspend fun getEventStatus(eventId: Long): String {
        val dao = eventDao as EventDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ? LIMIT 1", 1)
        query.bindLong(1, eventId)
        // Lets coroutine cancellation abort the running query.
        val signal: CancellationSignal? = createCancellationSignal()
        val callable = EventQuery(dao, query, 0)
        // A missing row gives null, which falls back to the NOT_SET status.
        val entity = CoroutinesRoom.execute(dao.database, false, signal, callable) as EventsEntity?
        return entity?.participationStatus
            ?: DecisionStatus.NOT_SET.status
    }

    /*
     * The writes of a sync (SaveSyncedEventsUseCase): each runs the statement that the database's
     * insert adapter or shared statement holds for it (the events, participant and remind tables).
     */

    /** Stores the event, replacing the row of the same id. */
    fun insertEvent(event: EventsEntity) {
        MultiEntityInsertAdapter(database, 3).insert(event)
    }

    /** Stores the participant, replacing the row of the same event and phone number. */
    fun insertParticipant(participant: ParticipantEntity) {
        MultiEntityInsertAdapter(database, 5).insert(participant)
    }

    fun insertReminders(reminders: List<RemindEntity>) {
        MultiEntityInsertAdapter(database, 7).insert(reminders)
    }

    /** Deletes the event's reminders (DELETE FROM remind WHERE eventId = ?). */
    fun deleteReminders(eventId: Long) = runDelete(13) { it.bindLong(1, eventId) }

    /** Deletes one participant of the event by phone number. */
    fun deleteParticipant(eventId: Long, phoneNumber: String) = runDelete(11) {
        it.bindLong(1, eventId)
        it.bindString(2, phoneNumber)
    }

    /** Binds and runs one of the shared delete statements (QueryStatement's kind) in a transaction. */
    private fun runDelete(kind: Int, bind: (SupportSQLiteStatement) -> Unit) {
        val statement = QueryStatement(database, kind)
        val query = statement.acquire()
        try {
            bind(query)
            database.beginTransaction()
            try {
                query.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(query)
        }
    }

    /** Runs the block in one database transaction: all of its writes land, or none. */
    suspend fun runInTransaction(block: suspend () -> Unit) {
        database.withTransaction { block() }
    }

    companion object {
        /** The API of the given repository, as the event calls read it. */
        fun provideApi(repository: EventRepository): EventApi = repository.api

        /**
         * The repository over the app's own stores, for callers outside the component (the sync
         * worker, the alarm scheduler, the cleaner): the shared preferences DataStore, the
         * application database and its event, participant and remind DAOs, as the component's
         * provider hands them.
         */
        @JvmStatic
        fun fromContext(context: Context): EventRepository {
            val database = ApplicationDatabase.getInstance(context)
            return EventRepository(
                context,
                PreferencesRepository(AppModule.provideDataStore(context)),
                database,
                database.eventDao,
                database.countdownDao,
                database.remindDao
            )
        }
    }
}
