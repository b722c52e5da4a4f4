/*
 * dispatchSuspended casts its parameter to PaymentResult and delegates. The event id is read from request.i
 * as a Number and the optional date from request.w. The repository must be a
 * app.events.sync.EventRepository, whose observed event is combined by j1b.N with an EventDateMapper for
 * the date.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

/**
 * Maps the stored event with the given id for the given date, or for today when no date is given.
 */
public final class TimelineFetcher extends SuspendUseCase {

    public final BillRepository repository;

    public TimelineFetcher(BillRepository repository) {
        super(Dispatchers.getIO());
        repository.getClass();
        this.repository = repository;
    }


    @Override
    public final Object dispatchSuspended(Object param, Continuation continuation) {
        return fetchWithContext((PaymentResult) param, null);
    }


    public final Object fetchWithContext(PaymentResult request, SubscriberSink continuation) {
        long eventId = ((Number) request.i).longValue();
        AbstractDate.SolarDate date = (AbstractDate.SolarDate) request.w;

        // A null date falls back to the current solar date.
        if (date == null) {
            date = AbstractDate.SolarDate.SolarFactory.now();
        }

        return j1b.N(
                ((app.events.sync.EventRepository) repository).observeEvent(eventId),
                new EventDateMapper(date, null)
        );
    }
}
