/*
 * A suspend lambda that tests a Stage value. invoke calls create to make a new instance that holds the
 * stage in state, then runs invokeSuspend on it. invokeSuspend passes result to ResultKt.throwOnFailure and then compares the stored stage
 * with START.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class StartStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public StartStateCheck(Continuation<? super StartStateCheck> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Stage stage = (Stage) value;
        return ((StartStateCheck) create(stage, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets its own instance, so state is never shared between invocations.
        StartStateCheck startStateCheck = new StartStateCheck(continuation);
        startStateCheck.state = value;
        return startStateCheck;
    }

    // True once the stage has moved past START
    @Override
    public final Object invokeSuspend(Object result) {
        Stage current = (Stage) this.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(current != Stage.START);
    }
}
