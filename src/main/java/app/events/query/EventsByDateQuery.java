package app.events.query;

import app.usecase.SuspendUseCase;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;

import app.counter2.CounterDatabase;


import daycounter.DayCounterManager;

import kotlin.coroutines.Continuation;

public final class EventsByDateQuery extends SuspendUseCase {

    public final DayCounterManager store;

    public EventsByDateQuery(DayCounterManager store) {
        super(Dispatchers.getIO());
        this.store = store;
    }

    @Override
    public final Object dispatchSuspended(Object yearIdBoxed, Continuation continuation) {
        // The argument must be a Number holding the start of the day; any other type fails the
        // cast.
        long yearId = ((Number) yearIdBoxed).longValue();
        Long dayStart = yearId;
        // end of the day that starts at yearId
        Long dayEnd = yearId + (86400000L - 1);
        String str = "(";
        // Both bounds are inclusive. With yearId 0 the window is 0 to 86,399,999. Only counters
        // whose startDate has already passed are returned, earliest date first.
        ArrayList list = CounterDatabase.queryCounters(store.getRepository().buildProfileFilter() + " and " + str + " date >= " + dayStart + " and date <= " + dayEnd + " and startDate <= " + System.currentTimeMillis() + " ) order by date asc ");
        return FlowKt.flowOf(list);
    }
}
