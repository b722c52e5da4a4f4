/*
 * Passes the IO dispatcher to SuspendUseCase. dispatchSuspended casts its input to Unit, then
 * returns the result of repository.execute on a new DateLookupFunction built from 0 and the same
 * repository.
 */
package app.sync;

import calendarcards.CalendarDayInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.usecase.SuspendUseCase;

import kotlinx.coroutines.Dispatchers;

import app.sync.tasks.DateLookupFunction;

public final class SyncStarter extends SuspendUseCase {
    public final CalendarDayInfo repository;

    public SyncStarter(CalendarDayInfo calendarRepository) {
        super(Dispatchers.getIO());
        this.repository = calendarRepository;
    }

    @Override
    public final Object dispatchSuspended(Object input, Continuation continuation) {
        Unit unit = (Unit) input;
        return repository.execute(new DateLookupFunction(0, repository));
    }
}
