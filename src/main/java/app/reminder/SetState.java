/*
 * SET is stored as 1 and NOT_SET as 0, so status and ordinal differ.
 */
package app.reminder;

public enum SetState {
    SET(1), NOT_SET(0);

    public int status;

    SetState(int status) {
        this.status = status;
    }
}
