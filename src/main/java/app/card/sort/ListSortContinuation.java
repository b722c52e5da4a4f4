/*
 * Holds the suspended state of EventSyncUseCase.syncEvents: a saved items list, the last result
 * and a state word. On resume it stores the result, sets the sign bit of state and calls
 * syncEvents again with itself.
 */
package app.card.sort;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSortContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public final EventSyncUseCase this$0;
    public int state;

    public ListSortContinuation(EventSyncUseCase eventSyncUseCase, Continuation completion) {
        super(completion);
        this.this$0 = eventSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.syncEvents(this);
    }
}
