/*
 * Holds the suspended state of ListeningInstallWorker.doWork, including an items list kept across
 * suspension. On resume it stores the result, sets the top bit of label and calls doWork again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.prilavel.service.worker.ListeningInstallWorker;

import java.util.ArrayList;

public final class WorkerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListeningInstallWorker worker;
    public ArrayList items;

    public WorkerSuspendContinuation(ListeningInstallWorker worker, Continuation<? super WorkerSuspendContinuation> completion) {
        super((Continuation) completion);

        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
