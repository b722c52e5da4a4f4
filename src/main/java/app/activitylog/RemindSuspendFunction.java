/*
 * Use case bound to the IO dispatcher that holds a SessionLogChecker and a TimeWindowCheck. Each
 * dispatch builds a SyncJobLambda around this object, which gives the lambda access to both.
 */
package app.activitylog;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.usecase.SuspendUseCase;

/**
 * Runs {@link SyncJobLambda} in its own coroutine scope.
 */
public final class RemindSuspendFunction extends SuspendUseCase {

    public final SessionLogChecker repository;
    public final TimeWindowCheck checker;

    public RemindSuspendFunction(SessionLogChecker repository, TimeWindowCheck checker) {
        // Runs on the IO dispatcher.
        super(Dispatchers.getIO());
        this.repository = repository;
        this.checker = checker;
    }

    @Override
    public final Object dispatchSuspended(Object input, Continuation continuation) {
        SyncJobLambda block = new SyncJobLambda(this);
        // coroutineScope does not return until every child coroutine that the block starts has
        // finished. The input argument is never read.
        return CoroutineScopeKt.coroutineScope((scope, completion) -> block.invoke(scope, completion), continuation);
    }
}
