/*
 * Two display modes, each with a fixed int code, 0 or 1.
 */
package unnamed;

public enum DisplayMode {
    NOTIFICATION(0),
    FULL_SCREEN(1);

    public final int code;

    DisplayMode(int code) {
        this.code = code;
    }
}
