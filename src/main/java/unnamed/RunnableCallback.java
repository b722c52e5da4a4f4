package unnamed;

/**
 * Adapts a plain Runnable to StateListener so that the action runs when a StateSource ends or
 * fails; the start, cancel, repeat and progress callbacks do nothing.
 */
public class RunnableCallback implements StateListener {

    public final Runnable action;

    /**
     * The ListenerHost argument is not stored; only the action is kept.
     */
    public RunnableCallback(ListenerHost unused, Runnable action) {
        this.action = action;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd(StateSource coroutine) {
        action.run();
    }

    @Override
    public final void onCancel(StateSource coroutine) {
    }

    @Override
    public final void onError(StateSource coroutine) {
        throw null;
    }

    @Override
    public final void onFailure(StateSource coroutine) {
        // Failure is routed through onEnd, so the action runs for a failure exactly as it does for
        // a normal end.
        onEnd(coroutine);
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onProgress(StateSource coroutine) {
    }
}
