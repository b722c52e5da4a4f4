/*
 * Supplies an int count on request.
 */
package unnamed;

public interface CountProvider {
    int getCount();
}
