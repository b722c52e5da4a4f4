/*
 * BaseFileStore subclass that adds nothing and passes the directory straight to the base
 * constructor.
 */
package unnamed;

import java.io.File;

public class FileStore extends BaseFileStore {

    public FileStore(File dir) {
        super(dir);
    }

}
