/*
 * Runnable that does nothing; its constructor ignores the AppViews argument.
 */
package unnamed;

public final class NoOpRunnable5 implements Runnable {
    public NoOpRunnable5(AppViews host) {
    }

    @Override
    public final void run() {
    }
}
