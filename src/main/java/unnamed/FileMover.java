/*
 * Moves a file with java.nio, replacing any existing destination, and reports the outcome as a
 * boolean instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileMover {
    public static final FileMover INSTANCE = new FileMover();

    private FileMover() {
    }

    public static boolean moveFile(File from, File to) {
        try {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
