/*
 * Opens a file as an input stream that also reports which File it reads, by wrapping a
 * FileInputStream in a delegating stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileSource extends DelegatingInputStream implements FileProvider2 {
  public final File file;

  private FileSource(FileInputStream fileInputStream, File file) {
    super(fileInputStream);
    this.file = file;
  }

  /**
   * Any failure while opening, such as FileNotFoundException, propagates unchanged through
   * sneakyThrow, so callers need not declare or catch a checked exception.
   */
  public static FileSource open(File file) {
    try {
      return new FileSource(new FileInputStream(file), file);
    } catch (Throwable t) {
      // sneakyThrow always throws, so this throw only gives the catch block a terminating
      // statement.
      throw sneakyThrow(t);
    }
  }

  @Override
  public final File getFile() {
    return file;
  }

  // Rethrows the exception unchanged, without declaring or wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
