/*
 * A suspend lambda that tests a Stage value. a0 calls k to make a new instance that holds the
 * stage in state, then runs u on it. u passes result to ResultKt.throwOnFailure and then compares the stored stage
 * with START.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class StartStateCheck extends t39 implements te3 {
    public Object state;

    public StartStateCheck(Continuation<? super StartStateCheck> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object a0(Object value, Object continuation) {
        Stage stage = (Stage) value;
        return ((StartStateCheck) k((Continuation) continuation, stage)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        // Each call gets its own instance, so state is never shared between invocations.
        StartStateCheck startStateCheck = new StartStateCheck(continuation);
        startStateCheck.state = value;
        return startStateCheck;
    }

    // True once the stage has moved past START
    @Override
    public final Object u(Object result) {
        Stage current = (Stage) this.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(current != Stage.START);
    }
}
