/*
 * Single-method contract that turns one object into another, extending we3.
 */
package unnamed;

public interface Mapper extends we3 {
    Object map(Object obj);
}
