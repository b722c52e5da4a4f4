/*
 * Two-argument suspend lambda that, when run, calls the scheduler's invoke once and completes with
 * Unit without suspending itself.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBody extends SuspendLambda implements TwoArgFunction {

    public final Producer scheduler;

    public CoroutineBody(Producer scheduler, Continuation<? super CoroutineBody> nc) {
        super(2, (Continuation) nc);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before the scheduler is touched.
        ResultKt.throwOnFailure($result);
        this.scheduler.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object $result, Continuation continuation) {
        // A fresh instance per start keeps each run's coroutine state separate while sharing the
        // same scheduler.
        return new CoroutineBody(this.scheduler, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // The first argument must be a CoroutineScope or the cast throws; the body is then run
        // directly with Unit as its result.
        return ((CoroutineBody) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
