/*
 * Adds no methods; it only gives Closeable objects this narrower type.
 */
package unnamed;

import java.io.Closeable;

public interface AutoCloseableResource extends Closeable {
}
