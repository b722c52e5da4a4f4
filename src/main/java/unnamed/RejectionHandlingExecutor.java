/*
 * Runs tasks on a delegate executor and, instead of throwing, hands any RejectedExecutionException
 * to a listener. A rejected task is not run or retried here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlingExecutor implements Executor
{
    public final Executor delegate;
    public final CancellableTask.CancelledAwareTask rejectionListener;

    public RejectionHandlingExecutor(Executor delegate, CancellableTask.CancelledAwareTask rejectionListener)
    {
        this.delegate = delegate;
        this.rejectionListener = rejectionListener;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        Executor delegate = this.delegate;
        try
        {
            delegate.execute(runnable);
            return;
        } catch (RejectedExecutionException e) {
            // The exception is swallowed after this call, so execute returns normally even when
            // the task was refused.
            rejectionListener.onRejected(e);
        }
    }

}
