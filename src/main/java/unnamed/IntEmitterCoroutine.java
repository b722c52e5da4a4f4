/*
 * Suspendable block that writes the fixed int get into a px5 preferences object under
 * PreferenceKeys.intValueKey. create makes a fresh copy bound to the given preferences, stored in r. invoke
 * makes that copy and immediately runs its invokeSuspend, which performs the write and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IntEmitterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object r;
    public final int get;

    public IntEmitterCoroutine(int i, Continuation<? super IntEmitterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.get = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntEmitterCoroutine) create((px5) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object r3, Continuation continuation) {
        IntEmitterCoroutine coroutine = new IntEmitterCoroutine(this.get, continuation);
        coroutine.r = r3;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        px5 preferences = (px5) this.r;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        preferences.d(PreferenceKeys.intValueKey, new Integer(this.get));
        return Unit.INSTANCE;
    }
}
