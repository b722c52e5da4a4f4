/*
 * Runs one task on a given executor when the CombiningFuture base calls runTask, and passes the
 * task's outcome into this future. The task is either a Callable, whose value completes this
 * future through setSuccess, or a ChainableTask, whose returned ListenableFuture is handed to
 * setFuture. pendingTask is the state the parts share: runTask submits it and interruptTask
 * interrupts it. It is cleared when the task reports a value or an exception, or when afterDone
 * sees OUTPUT_FUTURE_DONE.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class AsyncChainFuture extends CombiningFuture {
    /**
     * Null when there is no task left to run or interrupt. runTask and interruptTask read it once
     * into a local, so a concurrent clear between the check and the use cannot cause a
     * NullPointerException.
     */
    public RunnableTask pendingTask;

    public AsyncChainFuture(FutureCollection delegate, boolean isStatic, Executor listenerExecutor, ChainableTask asyncCallable) {
        super(delegate, isStatic, false);
        this.pendingTask = new AsyncCallableTask(asyncCallable, listenerExecutor);
        // Called only after pendingTask is assigned, because runTask and interruptTask do nothing
        // while the field is null.
        init();
    }

    public AsyncChainFuture(FutureCollection delegate, boolean isStatic, Executor listenerExecutor, Callable<Object> callable) {
        super(delegate, isStatic, false);
        this.pendingTask = new CallableTask(callable, listenerExecutor);
        init();
    }

    @Override
    public final void interruptTask() {
        InterruptibleRunnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.interrupt();
        }
    }

    @Override
    public final void runTask() {
        RunnableTask task = this.pendingTask;
        if (task != null) {
            try {
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                // If the executor rejects the task, this future fails with the
                // RejectedExecutionException instead of staying pending.
                setFailure(e);
            }
        }
    }

    @Override
    public final void afterDone(CombiningFuture.ReleaseReason state) {
        super.afterDone(state);
        // Only OUTPUT_FUTURE_DONE drops the task reference; any other release reason leaves
        // pendingTask set.
        if (state == CombiningFuture.ReleaseReason.OUTPUT_FUTURE_DONE) {
            this.pendingTask = null;
        }
    }

    public abstract class RunnableTask extends InterruptibleRunnable {
        public final Executor executor;

        public RunnableTask(Executor executor) {
            // getClass() serves as a null check, so a null executor throws NullPointerException
            // during construction.
            executor.getClass();
            this.executor = executor;
        }

        @Override
        public final void setException(Throwable throwable) {
            AsyncChainFuture outer = AsyncChainFuture.this;
            // Cleared before the outer future is completed, so a later runTask or interruptTask
            // finds no task.
            outer.pendingTask = null;
            // An ExecutionException is unwrapped to its cause. A CancellationException cancels
            // this future without interrupting it. Any other throwable becomes the failure
            // unchanged.
            if (throwable instanceof ExecutionException) {
                outer.setFailure(((ExecutionException) throwable).getCause());
            } else if (throwable instanceof CancellationException) {
                outer.cancel(false);
            } else {
                outer.setFailure(throwable);
            }
        }

        public abstract void setResult(Object obj);

        @Override
        public final void setValue(Object obj) {
            AsyncChainFuture.this.pendingTask = null;
            setResult(obj);
        }

        @Override
        public final boolean isDoneDelegate() {
            return AsyncChainFuture.this.isDone();
        }
    }

    public final class AsyncCallableTask extends RunnableTask {
        public final ChainableTask asyncCallable;

        public AsyncCallableTask(ChainableTask asyncCallable, Executor executor) {
            super(executor);
            asyncCallable.getClass();
            this.asyncCallable = asyncCallable;
        }

        @Override
        public final Object callTask() throws Exception {
            ListenableFuture call = this.asyncCallable.call();
            // Checks3.checkNotNull receives the callable as the argument for the %s placeholder,
            // so a null result is reported together with the callable's toString.
            Checks3.checkNotNull(call, this.asyncCallable, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
            return call;
        }

        @Override
        public final String pendingToString() {
            return this.asyncCallable.toString();
        }

        @Override
        public final void setResult(Object obj) {
            // Unlike CallableTask, the value here is the ListenableFuture from callTask, and it
            // goes to setFuture rather than setSuccess.
            AsyncChainFuture.this.setFuture((ListenableFuture) obj);
        }
    }

    public final class CallableTask extends RunnableTask {
        public final Callable callable;

        public CallableTask(Callable<Object> callable, Executor executor) {
            super(executor);
            callable.getClass();
            this.callable = callable;
        }

        @Override
        public final Object callTask() throws Exception {
            return this.callable.call();
        }

        @Override
        public final String pendingToString() {
            return this.callable.toString();
        }

        @Override
        public final void setResult(Object obj) {
            AsyncChainFuture.this.setSuccess(obj);
        }
    }
}
