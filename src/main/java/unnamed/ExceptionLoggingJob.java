/*
 * Coroutine that passes any job exception to CoroutineUtils.handleException with its own context,
 * then returns true to mark it handled.
 */
package unnamed;

public class ExceptionLoggingJob extends BaseCoroutine {
    public ExceptionLoggingJob(ContinuationChain ContinuationChain, boolean active) {
        super(ContinuationChain, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineUtils.handleException(th, this.context);
        return true;
    }
}
