/*
 * Declares scheduling an action after a delay and cancelling it.
 */
package unnamed;

public interface Delayable {
    void scheduleAfter(long delay);
    void cancel();
}
