/*
 * Declares one no-argument close method that returns nothing.
 */
package unnamed;

public interface Releasable {
    public void close();
}
