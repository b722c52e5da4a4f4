/*
 * Runs enqueued tasks one after another, each starting only once the previous task's future has
 * completed. enqueue swaps a new future into lastFuture and registers the task as a listener of
 * the previous one, dispatched through a single-use SerialExecutor. chainState records which
 * thread is currently running a chain task. When a delegate runs the next task synchronously on
 * that same thread, SerialExecutor parks the task in chainState instead of nesting a call, and the
 * outer run loop executes it once the current task returns.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialChain {
    /**
     * getAndSet makes each new task wait on exactly its predecessor, even when callers enqueue
     * concurrently.
     */
    public final AtomicReference lastFuture = new AtomicReference<>(ra4.w);
    public ExecutionState chainState = new ExecutionState();

    public enum RunState {
        NOT_RUN,
        CANCELLED,
        STARTED
    }

    /**
     * Per-run slot shared by the running loop and nested execute calls; it holds at most one
     * parked task together with its executor.
     */
    public static final class ExecutionState {
        public Executor pendingExecutor;
        public Runnable pendingTask;
        public Thread runner;

        private ExecutionState() {
        }
    }

    /**
     * Each instance dispatches one task: delegate and serialChain are cleared once used. The
     * RunState value starts at NOT_RUN, and CANCELLED makes execute drop the task.
     */
    public static final class SerialExecutor extends AtomicReference<RunState> implements Executor, Runnable {
        public static final int NO_FLAGS = 0;
        public Executor delegate;
        public Runnable pendingRunnable;
        public Thread runningThread;
        public SerialChain serialChain;

        private SerialExecutor(Executor executor, SerialChain serialChain2) {
            super(RunState.NOT_RUN);
            this.delegate = executor;
            this.serialChain = serialChain2;
        }

        @Override
        public final void execute(Runnable runnable) {
            if (get() == RunState.CANCELLED) {
                this.delegate = null;
                this.serialChain = null;
                return;
            }
            // Recorded so that run can tell whether the delegate invoked it synchronously inside
            // this call.
            this.runningThread = Thread.currentThread();
            try {
                SerialChain chain = Objects.requireNonNull(this.serialChain);
                ExecutionState executionState = chain.chainState;
                if (executionState.runner == this.runningThread) {
                    // Already running on this thread: queue the task instead of recursing.
                    this.serialChain = null;
                    // Only one task may be parked at a time.
                    Checks3.checkState(executionState.pendingTask == null);
                    executionState.pendingTask = runnable;
                    executionState.pendingExecutor = Objects.requireNonNull(this.delegate);
                    this.delegate = null;
                } else {
                    Executor executor = Objects.requireNonNull(this.delegate);
                    this.delegate = null;
                    this.pendingRunnable = runnable;
                    executor.execute(this);
                }
            } finally {
                this.runningThread = null;
            }
        }

        @Override
        public final void run() {
            Thread currentThread = Thread.currentThread();
            // On a different thread the delegate ran this asynchronously, so no drain loop is
            // needed and the task runs directly.
            if (currentThread != this.runningThread) {
                Runnable runnable = Objects.requireNonNull(this.pendingRunnable);
                this.pendingRunnable = null;
                runnable.run();
                return;
            }
            // The same thread means execute is still on the stack. A fresh state marks this thread
            // as the chain's runner, so nested execute calls park work instead of recursing.
            ExecutionState executionState = new ExecutionState();
            executionState.runner = currentThread;
            Objects.requireNonNull(this.serialChain).chainState = executionState;
            this.serialChain = null;
            try {
                Runnable task = Objects.requireNonNull(this.pendingRunnable);
                this.pendingRunnable = null;
                task.run();
                // Drains parked tasks one by one; a task run here may park the next, so the loop
                // continues until the slot is empty or has no executor.
                while (true) {
                    Runnable runnable = executionState.pendingTask;
                    if (runnable != null) {
                        Executor executor = executionState.pendingExecutor;
                        if (executor != null) {
                            executionState.pendingTask = null;
                            executionState.pendingExecutor = null;
                            executor.execute(runnable);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } finally {
                // Clearing the runner lets later execute calls on this thread dispatch normally.
                executionState.runner = null;
            }
        }
    }

    private SerialChain() {
    }

    public static SerialChain create() {
        return new SerialChain();
    }

    public final ListenableFuture enqueue(ChainableTask chainableTask, Executor executor) {
        // A null executor fails here, before any chain state changes.
        executor.getClass();
        final SerialExecutor serialExecutor = new SerialExecutor(executor, this);
        GuardedCallable guardedCallable = new GuardedCallable(this, serialExecutor, chainableTask);
        ch8 create = ch8.q();
        ListenableFuture listenableFuture = (ListenableFuture) this.lastFuture.getAndSet(create);
        RunnableFutureTask runnableFutureTask = new RunnableFutureTask(guardedCallable);
        // The task fires only after the previous future completes, and it is dispatched through
        // serialExecutor.
        listenableFuture.addListener(runnableFutureTask, serialExecutor);
        ListenableFuture nonCancellationPropagating = pf3.d(runnableFutureTask);
        AdhanSyncTask adhanSyncTask = new AdhanSyncTask(runnableFutureTask, create, listenableFuture, nonCancellationPropagating, serialExecutor, 1);
        c22 directExecutor = c22.INSTANCE;
        // The same AdhanSyncTask, holding the task, both futures and the executor, is attached to
        // the returned future and to the task.
        nonCancellationPropagating.addListener(adhanSyncTask, directExecutor);
        runnableFutureTask.addListener(adhanSyncTask, directExecutor);
        return nonCancellationPropagating;
    }
}
