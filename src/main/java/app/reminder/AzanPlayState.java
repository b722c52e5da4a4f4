/*
 * Four play outcomes with status codes 1 to 4 in declaration order. The status field can be
 * reassigned.
 */
package app.reminder;

public enum AzanPlayState {
    ON_TIME(1), DELAYED(2), NOT_PLAY(3), NOT_SET(4);

    public int status;

    AzanPlayState(int status) {
        this.status = status;
    }
}
