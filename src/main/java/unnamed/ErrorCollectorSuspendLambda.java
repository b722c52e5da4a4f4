/*
 * Suspend handler that takes a flow collector, a Throwable and a continuation. invoke creates a
 * new instance for the given continuation and runs it immediately. The collector and the error are
 * not passed on, so the handler neither emits anything nor rethrows that error.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorCollectorSuspendLambda extends SuspendLambda implements InflateFunction {

    public ErrorCollectorSuspendLambda(SubscriberSink<? super ErrorCollectorSuspendLambda> subscriberSink) {
        super(3, (SubscriberSink) subscriberSink);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) error;
        SubscriberSink subscriberSink = (SubscriberSink) continuation;
        ErrorCollectorSuspendLambda errorCollectorSuspendLambda = new ErrorCollectorSuspendLambda(subscriberSink);
        return errorCollectorSuspendLambda.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed result passed into invokeSuspend is rethrown; any other result completes
        // with VoidResult.
        ResultKt.throwOnFailure(result);
        return VoidResult.INSTANCE;
    }
}
