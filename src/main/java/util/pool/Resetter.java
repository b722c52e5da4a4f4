/*
 * Puts a released object back into a reusable state before it returns to a pool.
 */
package util.pool;

public interface Resetter {
    void reset(Object object);
}
