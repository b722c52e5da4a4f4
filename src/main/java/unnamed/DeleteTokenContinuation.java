/*
 * Continuation frame for the suspending doWork of DeleteTokenWorker; it holds the resume value and
 * a state word, and each resumption passes this frame back into doWork.
 */
package unnamed;

import com.prilavel.firbase.DeleteTokenWorker;

public final class DeleteTokenContinuation extends SuspendContinuation {

    public int state;
    public Object result;
    public final DeleteTokenWorker worker;

    public DeleteTokenContinuation(DeleteTokenWorker deleteTokenWorker, CoroutineContinuation<? super DeleteTokenContinuation> continuation) {
        super((CoroutineContinuation) continuation);
        this.worker = deleteTokenWorker;
    }

    // Stores the resumed value and flags the state so the worker resumes instead of starting anew.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag is the sign bit, ORed in so the lower bits of state keep their value.
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
