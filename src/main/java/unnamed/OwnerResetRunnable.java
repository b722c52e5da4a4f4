/*
 * When run, sets the given PlayerState's owner to null. A null state is rejected at construction,
 * not when the task runs.
 */
package unnamed;

import java.util.Objects;

public final class OwnerResetRunnable implements Runnable {

    public final PlayerState playerState;

    public OwnerResetRunnable(PlayerState playerState) {
        Objects.requireNonNull(playerState);
        this.playerState = playerState;
    }

    @Override
    public final void run() {
        this.playerState.owner = null;
    }
}
