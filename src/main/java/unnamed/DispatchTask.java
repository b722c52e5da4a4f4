/*
 * A Runnable that hands a finished dispatch back to its owner. run marks the owner finished before
 * calling the owner's state callback with the target, outcome and metadata captured at
 * construction.
 */
package unnamed;

public class DispatchTask implements Runnable {
    public final Metadata2 request;
    public final ProcessingOutcome callback;
    public final TaskState target;
    public final DispatchOwner owner;

    public DispatchTask(DispatchOwner dispatchOwner, TaskState dispatchedRequest, ProcessingOutcome workerResult, Metadata2 errorResult) {
        this.owner = dispatchOwner;
        this.target = dispatchedRequest;
        this.callback = workerResult;
        this.request = errorResult;
    }

    @Override
    public final void run() {
        this.owner.finished = true;
        this.owner.stateCallback.onFinish(this.target, this.callback, this.request);
    }
}
