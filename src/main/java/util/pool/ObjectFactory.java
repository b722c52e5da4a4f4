/*
 * Produces a fresh object when a pool has none available to reuse.
 */
package util.pool;

public interface ObjectFactory {
    Object create();
}
