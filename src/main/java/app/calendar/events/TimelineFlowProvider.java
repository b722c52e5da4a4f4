/*
 * Builds a Room flow of the day_timeline rows whose due_date falls in a one-day window for a given
 * time in milliseconds, then maps the flow and wraps it with an error handler. The window start
 * comes from the clock's getMonth applied to the input. Room re-runs the query on the timeline
 * DAO's database and emits again whenever day_timeline changes. The flow is cold, so nothing is
 * queried until it is collected.
 */
package app.calendar.events;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.calendar2.CalendarUtils;
import app.database3.RoomQueryCallable;
import flow.IndexedFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import app.usecase.SuspendUseCase;
import app.storage2.MigrationManager;
import repository.AppRepository;
import unnamed.TimelineDaoImpl;

public final class TimelineFlowProvider extends SuspendUseCase {
    public final MigrationManager database;
    public final CalendarUtils clock;
    public final AppRepository dao;

    public TimelineFlowProvider(MigrationManager migrationManager, AppRepository dao, CalendarUtils calendarUtils) {
        super(Dispatchers.getIO());
        this.database = migrationManager;
        this.dao = dao;
        this.clock = calendarUtils;
    }

    @Override
    public final Object dispatchSuspended(Object time, Continuation continuation) {
        // The argument arrives untyped and must be a Number, or the cast throws
        // ClassCastException.
        long timeMillis = ((Number) time).longValue();
        long month = this.clock.getMonth(timeMillis);
        TimelineDaoImpl timelineDao = (TimelineDaoImpl) this.dao.timelineDao;
        // acquire is given the number of bind arguments, 2, matching the two placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM day_timeline WHERE due_date BETWEEN ? AND ? ORDER BY due_date ASC", 2);
        // BETWEEN includes both ends, so the upper bound is 86,399,999 ms past the start rather
        // than 86,400,000, which leaves a row due exactly one day later to the next window; a
        // start of 0 covers 0 through 86,399,999.
        query.bindLong(1, month);
        // one full day from the start time
        query.bindLong(2, month + 86399999L);
        RoomQueryCallable roomQueryCallable = new RoomQueryCallable(timelineDao, query, 0);
        String[] tableNames = {"day_timeline"};
        // inTransaction is false; tableNames lists the table whose invalidation makes Room run
        // roomQueryCallable again and emit a fresh result.
        Flow roomFlow = CoroutinesRoom.createFlow(timelineDao.database, false, tableNames, roomQueryCallable);
        IndexedFlow indexedFlow = new IndexedFlow(roomFlow, 0);
        MappingFlow mappedFlow = new MappingFlow(indexedFlow, this);
        ErrorHandlingContinuation errorHandler = new ErrorHandlingContinuation(3, 0, null);
        // The rows, mapped to schedule items (IndexedFlow kind 0) and to timeline models (MappingFlow),
        // are wrapped with a kind-0 handler, which rethrows any upstream error.
        return new CatchingFlow(mappedFlow, errorHandler);
    }
}
