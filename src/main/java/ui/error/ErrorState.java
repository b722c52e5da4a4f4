/*
 * Holds an error's code, message and visibility; the two-argument constructor leaves code at zero.
 */
package ui.error;

public final class ErrorState {
    public int code;
    public String message;
    public boolean visible;

    public ErrorState(boolean visible, String message) {
        this.message = message;
        this.visible = visible;
    }

    public ErrorState() {}
}
