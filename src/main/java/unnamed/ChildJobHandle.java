/*
 * Links this handle's job to a parent. A cancellation cause passed to childCancelled cancels this
 * handle's own job, and onCancelled passes that job to the parent's notifyChild.
 */
package unnamed;

public final class ChildJobHandle extends BaseSubscriber implements ScopedJob {
    public final FlagSource parentHandle;

    public ChildJobHandle(FlagSource parentHandle) {
        this.parentHandle = parentHandle;
    }

    @Override // unnamed.ScopedJob
    public final boolean childCancelled(Throwable cause) {
        return getJob().cancel(cause);
    }

    @Override // unnamed.ScopedJob
    public final boolean isScopedCancel() {
        // Always true for this handle.
        return true;
    }

    @Override // unnamed.BaseSubscriber
    public final void onCancelled(Throwable cause) {
        // parentHandle is declared as a FlagSource but must also be a Job, or the cast throws
        // ClassCastException.
        Job job = getJob();
        ((Job) this.parentHandle).notifyChild(job);
    }
}
