/*
 * SENT is stored as 1 and NOT_SENT as 0, so value and ordinal differ.
 */
package app.reminder;

public enum SentState {
    SENT(1), NOT_SENT(0);

    public final int value;

    SentState(int value) {
        this.value = value;
    }
}
