/*
 * For each snapshot, schedules an UpdateSnapshotTask on the store's executor, wrapped in a
 * ListenableTask. It returns that same ListenableTask as the future, so callers chain on the
 * submitted work itself.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ListTransform  implements AsyncFunction{
    public final SnapshotStore owner;

    public ListTransform(SnapshotStore store) {
        this.owner = store;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        FlagSnapshot snapshot = (FlagSnapshot) input;
        SnapshotStore store = this.owner;
        UpdateSnapshotTask task = new UpdateSnapshotTask(store, snapshot);
        Executor executor = store.executorProvider.getExecutor();
        ListenableTask listenableTask = new ListenableTask(task);
        executor.execute(listenableTask);
        return listenableTask;
    }
}
