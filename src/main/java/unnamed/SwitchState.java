/*
 * Two-state switch enum in which each constant carries a numeric value, 1 for on and 0 for off.
 */
package unnamed;

public enum SwitchState {
    STATE_ON(1),
    STATE_OFF(0);

    public final int value;

    SwitchState(final int value) {
        this.value = value;
    }
}
