/*
 * A shared Runnable whose run does nothing; the private constructor keeps instance as the only
 * object of the class.
 */
package unnamed;

public final class NoOpRunnable7 implements Runnable {

    public static final NoOpRunnable7 instance = new NoOpRunnable7();

    private NoOpRunnable7() {}

    @Override // java.lang.Runnable
    public final void run() {
    }
}
