/*
 * A Runnable that, when run, passes the stored continuation through IntrinsicsKt.intercepted and
 * resumes it with a failure carrying the stored exception, so the resumption goes through the
 * continuation's interceptor.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeWithExceptionTask implements Runnable {
    public final Throwable exception;
    public final Continuation<?> continuation;

    public ResumeWithExceptionTask(Continuation<?> continuation, Throwable th) {
        this.continuation = continuation;
        this.exception = th;
    }

    @Override
    public final void run() {
        Continuation<?> intercepted = IntrinsicsKt.intercepted(this.continuation);
        int marker = ds7.w;
        intercepted.resumeWith(ResultKt.createFailure(this.exception));
    }
}
