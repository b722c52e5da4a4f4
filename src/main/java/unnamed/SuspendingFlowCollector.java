/*
 * Wraps an item source as a coroutine action whose work ignores its input and loads items from the
 * source in the given scope; flow must be an ItemListLoader2 or the cast fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

public final class SuspendingFlowCollector extends SuspendUseCase {
    public final ItemSource flow;

    public SuspendingFlowCollector(ItemSource flow) {
        super(CoroutineConstants.DEFAULT);
        this.flow = flow;
    }

    @Override
    public final Object dispatchSuspended(Object input, Continuation executionScope) {
        return ((ItemListLoader2) this.flow).loadItems(executionScope);
    }
}
