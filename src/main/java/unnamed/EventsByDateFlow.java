/*
 * Suspend use case given Dispatchers.IO. It takes a millisecond date and returns a SuccessResult
 * with the day-counter rows in a window starting at that date whose startDate is not later than
 * now.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import java.util.ArrayList;

public final class EventsByDateFlow extends SuspendUseCase {
    public final DayCounterRepository repository;

    public EventsByDateFlow(DayCounterRepository dayCounterRepository) {
        super(Dispatchers.getIO());
        this.repository = dayCounterRepository;
    }

    @Override
    public final Object dispatchSuspended(Object obj, Continuation continuation) {
        long date = ((Number) obj).longValue();
        DayCounterTable table = this.repository.table;
        Long from = date;
        // up to one day (plus 999 ms) after the given date
        Long to = 86400999L + date;
        // Both bounds are inclusive; for date 1000 the window runs from 1000 to 86401999. The
        // current time is read when the query is built, so rows with a future startDate are left
        // out.
        ArrayList list = DayCounterTable.query(table.baseQuery() + " and ( date >= " + from + " and date <= " + to + " and startDate <= "
                + System.currentTimeMillis() + " ) order by date asc ");
        return new SuccessResult(list);
    }
}
