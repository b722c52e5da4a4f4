/*
 * Answers start, end and loading questions from the owner's current state. A missing state counts
 * as being at both ends and not loading. loadStart and loadEnd each launch a coroutine in the
 * owner's scope, but only when the owner's previous job for that end is absent or finished.
 */
package unnamed;

/**
 * Paging controller that checks the owner's window bounds and launches its load jobs.
 */
public final class TimeWindowController extends WindowControllerBase {
    public final TimeWindowViewModel owner;

    public TimeWindowController(TimeWindowViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isAtStart() {

        TimeWindowState state = owner.state;
        if (state == null) {
            return true;
        }

        Boundary current = state.current;
        // A state with no current boundary is not at the start. Example: current position 0
        // against limit position 0 gives true.
        return current != null && current.position <= state.limit.position;
    }

    @Override
    public final boolean isAtEnd() {
        TimeWindowState state = owner.state;

        if (state == null) {
            return true;
        }

        Boundary current = state.current;

        // The end is judged by offset rather than position. Example: offset 40 against limit
        // offset 40 gives true.
        return current != null && current.offset >= state.limit.offset;
    }

    @Override
    public final boolean isLoading() {
        TimeWindowState state = owner.state;

        if (state != null)
            return state.loading;

        return false;
    }

    @Override
    public final void loadStart() {
        // Ensures at most one start job runs at a time; a finished or cancelled job is replaced by
        // a new launch.
        if (owner.startJob == null || !owner.startJob.isActive()) {
            owner.startJob = CoroutineLauncher.launch(CoroutineLauncher.scopeOf(owner), null, null, new DelayedStopCoroutine(owner, null), 3);
        }
    }

    @Override
    public final void loadEnd() {
        if (owner.endJob == null || !owner.endJob.isActive()) {
            // The same rule applies to the end job, which is tracked separately from the start
            // job.
            owner.endJob = CoroutineLauncher.launch(CoroutineLauncher.scopeOf(owner), null, null, new ShowSplashDelay(owner, null), 3);
        }
    }
}
