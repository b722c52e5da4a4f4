/*
 * The continuation for MessageRouter.dispatchMessage. On resume it stores the result, turns on the
 * top bit of resultState while keeping the lower bits, and calls dispatchMessage again with
 * itself.
 */
package unnamed;

public final class ResumeContinuation7 extends ContinuationBase2 {
    public final MessageRouter owner;
    public Object result;
    public int resultState;

    public ResumeContinuation7(MessageRouter messageRouter, SubscriberSink continuation) {
        super(continuation);
        owner = messageRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultState |= Integer.MIN_VALUE;
        return owner.dispatchMessage(null, this);
    }
}
