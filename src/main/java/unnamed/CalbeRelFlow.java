/*
 * Turns a timestamp into a Room-backed Flow of the day_timeline rows for that timestamp's day.
 * dispatchSuspended finds the start of the day with the ClockConverter and queries from there to the day's
 * last millisecond. The flow is wrapped so it is collected through this action, and errors are
 * caught by a ThrowingSuspendLambda handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public final class CalbeRelFlow extends SuspendUseCase {
    public final AppContext context5;
    public final AlarmScheduler database;
    public final ClockConverter dateCalculator;

    public CalbeRelFlow(AppContext context5, AlarmScheduler alarmDatabase, ClockConverter clockConverter) {
        super(Dispatchers.getDefault());
        context5.getClass();
        alarmDatabase.getClass();
        clockConverter.getClass();
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        this.context5 = context5;
        this.database = alarmDatabase;
        this.dateCalculator = clockConverter;
    }

    @Override
    public final Object dispatchSuspended(Object object, Continuation continuation) {
        // The input must be a Number that holds epoch milliseconds.
        long longValue = ((Number) object).longValue();
        long startOfDayMillis = this.dateCalculator.startOfDayMillis(longValue);
        // Rows of the whole day, from its start to its last millisecond
        Flow flow = CoroutineLauncher.createFlow(
                ((TimelineDatabase) this.database.db).roomDatabase,
                false,
                new String[]{"day_timeline"},
                new CalbeRelQuery(startOfDayMillis, startOfDayMillis + 86399999L, 0));
        CollectorWrapperFlow collectorWrapperFlow = new CollectorWrapperFlow(flow);
        FlowDelegate flowDelegate = new FlowDelegate(collectorWrapperFlow, this);
        ThrowingSuspendLambda throwingSuspendLambda = new ThrowingSuspendLambda(null);
        return new CatchingFlowCollector(flowDelegate, throwingSuspendLambda);
    }
}
