/*
 * STATE_ON is stored as 1 and STATE_OFF as 0, so value and ordinal differ.
 */
package app.reminder;

public enum ToggleState {
    STATE_ON(1), STATE_OFF(0);

    public int value;

    ToggleState(int value) {
        this.value = value;
    }
}
