/*
 * Single-method transform from one long to another, usable as a lambda target.
 */
package unnamed;

public interface LongTransform {

    long apply(long t);
}
