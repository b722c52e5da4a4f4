/*
 * Immutable wrapper holding a single ScreenState.
 */
package unnamed;

public final class StateHolder {

    public final ScreenState state;

    public StateHolder(ScreenState state) {
        this.state = state;
    }
}
