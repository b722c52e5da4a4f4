/*
 * A UiState with no payload: getPayload always returns null, and its only state is the active
 * flag, printed by toString as Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyUiState implements UiState {
    public final boolean active;

    public EmptyUiState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }

    @Override
    public Payload getPayload() {
        return null;
    }
}
