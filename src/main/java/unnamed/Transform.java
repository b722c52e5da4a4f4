/*
 * Single-method contract turning a list of values into one result object.
 */
package unnamed;

import java.util.List;

public interface Transform {

    Object apply(List values);

}
