/*
 * Declares a single method that maps one long value to another.
 */
package unnamed;

public interface LongConverter {
    long convert(long source);
}
