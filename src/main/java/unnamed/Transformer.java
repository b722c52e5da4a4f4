/*
 * Single-method contract that maps one untyped value to another.
 */
package unnamed;

public interface Transformer {
    Object apply(Object t);
}
