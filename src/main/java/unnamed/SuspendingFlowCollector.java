/*
 * Wraps an item source as a coroutine action whose work ignores its input and loads items from the
 * source in the given scope; flow must be an ItemListLoader2 or the cast fails.
 */
package unnamed;

public final class SuspendingFlowCollector extends CoroutineAction {
    public final ItemSource flow;

    public SuspendingFlowCollector(ItemSource flow) {
        super(CoroutineConstants.DEFAULT);
        this.flow = flow;
    }

    @Override
    public final Object doWork(Object input, ExecutionScope executionScope) {
        return ((ItemListLoader2) this.flow).loadItems(executionScope);
    }
}
