/*
 * A single shared Callback2 instance with no behaviour of its own; the private constructor keeps
 * INSTANCE the only one.
 */
package unnamed;

public class NoOpCallback implements Callback2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }
}
