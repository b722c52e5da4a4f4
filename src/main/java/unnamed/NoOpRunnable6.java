/*
 * A Runnable that does nothing; its constructor argument is ignored and not stored.
 */
package unnamed;

public final class NoOpRunnable6 implements Runnable {

    public NoOpRunnable6(AppViews activity2) {
    }

    @Override
    public final void run() {
    }
}
