/*
 * Marker interface that narrows Callable to a named task type and adds no members.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface CallableTask2 extends Callable {
}
