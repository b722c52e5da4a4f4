/*
 * Stores the suspended state of ProfileChangeFlow.computeChanges: the lists and the current step
 * are kept across suspension points. On resume, invokeSuspend records the result and calls
 * computeChanges again with this continuation so it can carry on.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation3 extends ContinuationBase2 {
    public final /* synthetic */ ProfileChangeFlow host;
    public int labelBits;
    public List pendingValues;
    public ProfileChangeFlow currentStep;
    public List values;
    public Object lastResult;
    public List pendingItems;
    public List items;

    public SuspendContinuation3(ProfileChangeFlow profileChangeFlow, SubscriberSink<? super SuspendContinuation3> dataObservable2) {
        this.host = profileChangeFlow;
        super((SubscriberSink) dataObservable2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit is set in labelBits so computeChanges can tell a resumed call apart from a
        // fresh one.
        this.labelBits |= Integer.MIN_VALUE;
        // The list argument is null because the real state travels in this object's fields.
        return this.host.computeChanges((List) null, this);
    }
}
