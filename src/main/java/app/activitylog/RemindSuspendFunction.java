package app.activitylog;

import app.concurrent.ScopeCoroutine;
import kotlin.coroutines.Continuation;
import app.scheduling.DispatcherHolder;
import app.support.AppUtils;

import app.usecase.SuspendUseCase;

/**
 * Runs {@link RemindSuspendLambda} in its own coroutine scope.
 */
public final class RemindSuspendFunction extends SuspendUseCase {

    public final SessionLogChecker repository;
    public final TimeWindowCheck checker;

    public RemindSuspendFunction(SessionLogChecker repository, TimeWindowCheck checker) {
        // Runs on the shared DispatcherHolder.INSTANCE.
        super(DispatcherHolder.INSTANCE);
        this.repository = repository;
        this.checker = checker;
    }

    @Override
    public final Object dispatchSuspended(Object input, Continuation continuation) {
        RemindSuspendLambda block = new RemindSuspendLambda(this, null);
        ScopeCoroutine scope = new ScopeCoroutine(continuation.getContext(), continuation, 0);
        Object result = AppUtils.invokeSuspendBlock(scope, scope, block);
        return result;
    }
}
