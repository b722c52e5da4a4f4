/*
 * Two send states, each carrying an integer code: SENT is 1 and NOT_SENT is 0.
 */
package unnamed;

public enum SendStatus {
    SENT(1),
    NOT_SENT(0);

    public final int code;

    SendStatus(int code) {
        this.code = code;
    }

}
