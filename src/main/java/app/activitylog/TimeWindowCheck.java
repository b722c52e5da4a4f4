package app.activitylog;

import app.date.MinuteUnit;

import unnamed.MainApplication2;

import kotlin.coroutines.Continuation;
import app.date.Epoch;
import kotlin.coroutines.CoroutineContext;

import app.usecase.SuspendUseCase;

import java.util.Calendar;

/**
 * Returns whether the time passed since {@link MainApplication2#lastTrimTime}
 * reaches a threshold of 30 minutes.
 */
public final class TimeWindowCheck extends SuspendUseCase {

    @Override
    public final Object dispatchSuspended(Object input, Continuation continuation) {
        // Reads the wall clock. The input argument is ignored.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        Epoch nowEpoch = new Epoch(currentTimeMillis);
        long lastLifeCycleTime = MainApplication2.lastTrimTime;
        long difference = nowEpoch.minus(new Epoch(lastLifeCycleTime)).getMillis();
        // The millisecond gap is divided as a long, so large gaps do not wrap. An unset (zero)
        // trim time means the app has not gone to the background, so it counts as under 30.
        return lastLifeCycleTime != 0L && difference / new MinuteUnit(1).toMillis() >= 30L;
    }

    public TimeWindowCheck(CoroutineContext dispatcher) {
        super(dispatcher);
    }
}
