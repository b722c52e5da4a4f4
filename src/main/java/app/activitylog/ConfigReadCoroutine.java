/*
 * Maps a TotalLogSize to a new TotalLogSize that carries the same totalLogSize value. Each invoke
 * builds a fresh instance through create, stores the argument in input and runs invokeSuspend
 * straight away with Unit, so the body finishes without suspending.
 */
package app.activitylog;

import kotlin.ResultKt;

import kotlin.Unit;
import app.coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;
import app.log2.TotalLogSize;

/**
 * Produces a new {@link TotalLogSize} holding the same value as the input.
 */
public final class ConfigReadCoroutine extends SuspendLambda implements TwoArgFunction {
    public Object input;

    public ConfigReadCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ConfigReadCoroutine coroutine = new ConfigReadCoroutine(2, completion);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to TotalLogSize, so any other type throws ClassCastException
        // before the body runs.
        return ((ConfigReadCoroutine) this.create((TotalLogSize) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before input is read.
        ResultKt.throwOnFailure(obj);
        TotalLogSize logSize = (TotalLogSize) this.input;
        Long totalLogSize = logSize.totalLogSize;
        return new TotalLogSize(totalLogSize);
    }
}
