/*
 * Continuation object that records a resumed result and calls back into
 * SectionItemClickLogger.logSectionItemClick with itself.
 */
package app.search.logging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SectionItemClickLogger owner;
    public int state;

    public SuspendContinuation(SectionItemClickLogger sectionItemClickLogger, Continuation continuation) {
        super(continuation);
        this.owner = sectionItemClickLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state while keeping its lower bits, then passes null and this
        // object to logSectionItemClick.
        this.state |= Integer.MIN_VALUE;
        return this.owner.logSectionItemClick(null, this);
    }
}
