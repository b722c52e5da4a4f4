/*
 * Suspend lambda used as a flow error handler that takes a collector, an error and a continuation.
 * Each call builds a fresh handler bound to the caller's continuation, stores the error in it and
 * runs it, so the error propagates to whoever collected the flow. The kind field picks the
 * behaviour: kind 0 rethrows the error unchanged, and any other kind prints its stack trace first.
 */
package app.calendar.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Copied into each handler that invoke creates, so the new handler behaves like the one it
     * came from.
     */
    public final int kind;
    public Throwable error;

    public ErrorHandlingContinuation(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        int kind = this.kind;
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable t = (Throwable) throwable;
        Continuation continuation2 = (Continuation) continuation;
        // invoke runs a new instance rather than this one, so the template built with a null
        // continuation is not itself run here.
        switch (kind) {
            case 0:
                ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(3, 0, continuation2);
                errorHandlingContinuation.error = t;
                errorHandlingContinuation.invokeSuspend(Unit.INSTANCE);
                throw null;
            default:
                ErrorHandlingContinuation errorHandlingContinuation2 = new ErrorHandlingContinuation(3, 1, continuation2);
                errorHandlingContinuation2.error = t;
                errorHandlingContinuation2.invokeSuspend(Unit.INSTANCE);
                throw null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure throws first if the resume value is a failed Result; with the
                    // Unit passed from invoke it does nothing.
                    ResultKt.throwOnFailure(result);
                    throw this.error;
                default:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Throwable t = this.error;
                    // printStackTrace writes to standard error before the rethrow, which is the
                    // only difference from kind 0.
                    t.printStackTrace();
                    throw t;
            }
        } catch (Throwable thrown) {
            // Passing the throwable through the generic helper lets checked Throwables leave
            // invokeSuspend, which declares none; rethrow never returns, so its return type only
            // satisfies the throw statement.
            throw rethrow(thrown);
        }
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged, whatever
        // its type.
        throw (T) thrown;
    }
}
