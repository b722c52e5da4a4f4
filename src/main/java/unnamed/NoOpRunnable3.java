/*
 * Stateless singleton Runnable whose run does nothing, for places that need a Runnable but no
 * work.
 */
package unnamed;

public final class NoOpRunnable3 implements Runnable {
    public static final NoOpRunnable3 INSTANCE = new NoOpRunnable3();

    private NoOpRunnable3() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
