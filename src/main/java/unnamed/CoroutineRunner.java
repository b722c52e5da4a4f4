/*
 * Starts a suspend block as a coroutine and resumes it with VoidResult through the cancellable
 * dispatch path.
 */
package unnamed;

public abstract class CoroutineRunner {
    /**
     * If starting or dispatching throws, the cause, unwrapped from a DispatchFailure, goes to
     * resultReceiver as a failure and is then rethrown unchecked. The caller therefore sees it
     * both ways.
     */
    public static final void runCoroutine(TwoArgFunction block, ContinuationBase completion, ContinuationBase resultReceiver) {
        try {
            SubscriberSink continuation = CoroutineHelpers.intercepted(CoroutineHelpers.createCoroutineUnintercepted(block, completion, resultReceiver));
            int i = ResultBox.tag;
            DispatchHelper.resumeCancellable(continuation, VoidResult.INSTANCE);
        } catch (Throwable th) {
            Throwable exception = th;
            if (exception instanceof DispatchFailure) {
                exception = ((DispatchFailure) exception).originalCause;
            }
            int i2 = ResultBox.tag;
            resultReceiver.resumeWith(ResultUtils.failure(exception));
            throw CoroutineRunner.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
