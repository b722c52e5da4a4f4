/*
 * Holds the suspended state of RecordingToggleAction.updateFlag. On resume it stores the result,
 * sets the top bit of resultLabel and calls updateFlag again with false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
     public int resultLabel;
     public Object result;
     public final RecordingToggleAction owner;

    public SuspendContinuation12(RecordingToggleAction owner, Continuation<? super SuspendContinuation12> completion) {
        super((Continuation) completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultLabel |= Integer.MIN_VALUE;
        return owner.updateFlag(false, this);
    }
}
