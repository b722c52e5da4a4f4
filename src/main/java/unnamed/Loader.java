/*
 * A two-step contract: load does work that may throw IOException, and release is a separate call
 * with no checked exception.
 */
package unnamed;

import java.io.IOException;

public interface Loader {
    void load() throws IOException;

    void release();
}
