package unnamed;

import java.util.Iterator;

/**
 * Keeps the saved state of one in-progress removeEntries call (label, loop iterator and current
 * item) so the call can be re-entered later.
 */
public final class ScheduleSyncTask$removeEntries$1 extends ContinuationBase2 {
    public int label;
    public Object result;
    public EventDto flow;
    public Iterator iterator;
    public int flags;
    public final ScheduleSyncTask owner;

    public ScheduleSyncTask$removeEntries$1(ScheduleSyncTask owner, SubscriberSink<? super ScheduleSyncTask$removeEntries$1> continuation) {
        super((SubscriberSink) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of flags before handing this object back to removeEntries together
        // with the stored result.
        flags |= Integer.MIN_VALUE;
        return owner.removeEntries(null, this);
    }
}
