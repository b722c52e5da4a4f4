/*
 * The constructor ignores its dialog, and run returns at once.
 */
package unnamed;

/**
 * Does nothing.
 */
public final class NoOpRunnable implements Runnable {

    public NoOpRunnable(CardToCardDialog dialog) {
    }

    @Override
    public final void run() {
        // do nothing
    }
}
