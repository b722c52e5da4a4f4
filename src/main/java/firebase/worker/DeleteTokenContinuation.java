/*
 * Holds the resume state for DeleteTokenWorker.doWork. It keeps the last result and a label, and
 * each resume calls doWork again with worker2.
 */
package firebase.worker;

import com.prilavel.firbase.DeleteTokenWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteTokenContinuation extends ContinuationImpl {
    /**
     * This field is never assigned here; invokeSuspend uses the final worker2 instead.
     */
    public DeleteTokenWorker worker;
    public Object result;
    public final DeleteTokenWorker worker2;
    public int label;

    public DeleteTokenContinuation(DeleteTokenWorker deleteTokenWorker, Continuation continuation) {
        super(continuation);
        this.worker2 = deleteTokenWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
