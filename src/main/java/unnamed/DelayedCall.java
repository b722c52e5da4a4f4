/*
 * A Runnable that passes its stored delay to the owner player's queue through dispatch and then
 * clears the owner's pendingCall.
 */
package unnamed;

import java.util.Objects;

public final class DelayedCall implements Runnable {
    public final long delayMillis;
    public final PlayerState owner;

    public DelayedCall(PlayerState playerState, long j) {
        this.delayMillis = j;
        Objects.requireNonNull(playerState);
        this.owner = playerState;
    }

    @Override
    public final void run() {
        PlayerState playerState = this.owner;
        PlayerQueue playerQueue = playerState.player.queue;
        // The queue must be initialized before dispatch is called.
        Guards.checkInitialized(playerQueue);
        playerQueue.dispatch(this.delayMillis);
        // pendingCall is cleared only after dispatch returns. If dispatch throws, pendingCall
        // keeps this call.
        playerState.pendingCall = null;
    }
}
