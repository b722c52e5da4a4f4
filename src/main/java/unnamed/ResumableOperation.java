/*
 * A Job attached to the given parent at construction, whose await simply delegates to
 * awaitInternal.
 */
package unnamed;

public final class ResumableOperation extends Job implements Resumable {
    public ResumableOperation(TaskCallback parent) {
        super(true);
        this.initParentJob(parent);
    }

    @Override
    public final Object await(AwaitContinuation continuation) {
        return this.awaitInternal(continuation);
    }
}
