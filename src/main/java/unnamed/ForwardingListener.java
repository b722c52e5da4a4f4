/*
 * Listener that forwards every player callback to whatever delegate() returns, so subclasses
 * override only the events they change.
 */
package unnamed;

public abstract class ForwardingListener implements PlayerEventListener {
    /**
     * This is called on every event, so the delegate can change between calls.
     */
    public abstract PlayerEventListener delegate();

    @Override public void onPlayerEvent(InputStreamProvider eventArg) {
        delegate().onPlayerEvent(eventArg);
    }

    @Override public void onLoadingChanged(boolean isLoading) {
        delegate().onLoadingChanged(isLoading);
    }

    /**
     * Being final, this is the one callback subclasses cannot intercept.
     */
    @Override public final void onPlaybackState(int state) {
        delegate().onPlaybackState(state);
    }

    @Override public void onError(Throwable error) {
        delegate().onError(error);
    }
}
