/*
 * SuspendUseCase step that reads its input as a Number, takes its long value, and returns the
 * status fetched for that id by the repository.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public final class LongFlowMapper extends SuspendUseCase {
    public final BillRepository source;

    public LongFlowMapper(BillRepository billRepository) {
        super(Dispatchers.getIO());
        // getClass throws NullPointerException when the repository is null.
        billRepository.getClass();
        CoroutineDispatcher dispatcherHandle = Dispatchers.getDefault();
        this.source = billRepository;
    }

    @Override // app.usecase.SuspendUseCase
    public final Object dispatchSuspended(Object obj, Continuation continuationEx) {
        long longValue = ((Number) obj).longValue();
        BillRepository billRepository = this.source;
        // The repository must be a ReminderEventRepository, or the cast fails on each call.
        return ((ReminderEventRepository) billRepository).fetchStatus(longValue, continuationEx);
    }
}
