/*
 * Holds the suspended state of EventTypeLoader.loadEventTypes. When the awaited step completes,
 * invokeSuspend saves the outcome, sets the sign bit of label to mark a resume and calls
 * loadEventTypes again, passing itself.
 */
package app.calendar.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventTypesContinuation extends ContinuationImpl {
    public Object result;
    public final EventTypeLoader loader;
    public int label;

    public LoadEventTypesContinuation(EventTypeLoader eventTypeLoader, Continuation continuation2) {
        super(continuation2);
        this.loader = eventTypeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadEventTypes(this);
    }
}
