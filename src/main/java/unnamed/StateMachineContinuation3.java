/*
 * Continuation object that carries the suspended state of SessionStatusFlow.resolveStatus between
 * resumptions.
 */
package unnamed;

public final class StateMachineContinuation3 extends ContinuationBase2 {
    public int labelState;
    public Object result;
    public ValueCollector collector;
    public final SessionStatusFlow owner;
    public StateMachineContinuation3(SessionStatusFlow owner, Continuation2<? super StateMachineContinuation3> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState and keeps the resumed value in result, then re-enters
        // resolveStatus with this same continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resolveStatus(this);
    }
}
