/*
 * Holds the suspended state of DeletedItemFilter.filter; on resumption it stores the result and
 * calls filter again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {
    public final DeletedItemFilter owner;

    public Object result;

    public int label;

    public SuspendWrapper(DeletedItemFilter deletedItemFilter, Continuation continuation) {
        super(continuation);
        this.owner = deletedItemFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before control goes back into filter.
        this.label |= Integer.MIN_VALUE;
        return owner.filter(null, this);
    }
}
