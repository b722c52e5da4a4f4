/*
 * Declares one accessor that supplies a File to its callers.
 */
package unnamed;

import java.io.File;

public interface FileProvider2 {
    File getFile();
}
