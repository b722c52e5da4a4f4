package app.events2;

/**
 * Holds no state; the int constructor ignores its argument.
 */
public final class NoOpHolder {
    public NoOpHolder() {
    }

    public NoOpHolder(int i) {
    }
}
