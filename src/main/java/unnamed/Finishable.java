/*
 * Declares two calls: flushing pending work and releasing held resources.
 */
package unnamed;

public interface Finishable {
    void flushPending();
    void release();
}
