/*
 * Zero-argument function type that the providers here implement to supply values on demand.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
    Object invoke();
}
