/*
 * Suspendable block that writes the fixed int get into a px5 preferences object under
 * PreferenceKeys.intValueKey. k makes a fresh copy bound to the given preferences, stored in r. a0
 * makes that copy and immediately runs its u, which performs the write and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IntEmitterCoroutine extends t39 implements te3 {
    public Object r;
    public final int get;

    public IntEmitterCoroutine(int i, Continuation<? super IntEmitterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.get = i;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((IntEmitterCoroutine) k((Continuation) obj2, (px5) obj)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object r3) {
        IntEmitterCoroutine coroutine = new IntEmitterCoroutine(this.get, continuation);
        coroutine.r = r3;
        return coroutine;
    }

    @Override
    public final Object u(Object obj) {
        px5 preferences = (px5) this.r;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        preferences.d(PreferenceKeys.intValueKey, new Integer(this.get));
        return Unit.INSTANCE;
    }
}
