/*
 * Unboxes the incoming value to a long and runs a DelayedInvoker for it on the repository through
 * BillCoroutines.execute in the given scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

// Runs a repository operation for a long value
public final class FlowLongEmitter extends SuspendUseCase {

    // The target repository to perform actions on
    public final BillRepository target;

    public FlowLongEmitter(BillRepository target) {
        super(RunnerContexts.DEFAULT);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.target = target;
    }

    // Runs a DelayedInvoker for the given value within the scope
    @Override
    public final Object dispatchSuspended(Object longValue, Continuation scope) {
        long count = ((Number) longValue).longValue();
        // The cast fails with ClassCastException unless target is a BillRepositoryImpl.
        BillRepositoryImpl repository = (BillRepositoryImpl) this.target;
        return BillCoroutines.execute(
                new DelayedInvoker(repository, count, null),
                scope
        );
    }
}
