/*
 * Single-method contract that turns one object into another, extending Function.
 */
package unnamed;

import kotlin.Function;

public interface Mapper extends Function {
    Object map(Object value);
}
