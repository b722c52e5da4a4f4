/*
 * A single-method contract for anything that supplies a value on request through getValue.
 */
package unnamed;

public interface LazyValue2
{
    Object getValue();
}
