/*
 * Suspend-style lambda that hands a task scope's handle to a Mapper block and returns the block's
 * result. invoke builds a fresh copy bound to the receiver scope through create, then runs it at
 * once with VoidResult.INSTANCE as the prior result.
 */
package unnamed;

public final class CollectorSuspendLambda extends SuspendLambdaBase implements TwoArgFunction {
    public Object scope;
    public final Mapper block;

    public CollectorSuspendLambda(SubscriberSink completion, Mapper block) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        TaskScope taskScope = (TaskScope) receiver;
        return ((CollectorSuspendLambda) create((SubscriberSink) completion, taskScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink completion, Object scope) {
        CollectorSuspendLambda lambda = new CollectorSuspendLambda(completion, block);
        lambda.scope = scope;
        return lambda;
    }

    // Applies the block to the handle of the receiving scope
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failed prior result is thrown here, before the block runs.
        ResultChecks.throwOnFailure(result);
        TaskScope taskScope = (TaskScope) this.scope;
        // The scope must be a DefaultTaskScope, or this cast throws ClassCastException.
        ScopeHandle handle = ((DefaultTaskScope) taskScope).getHandle();
        return block.map(handle);
    }
}
