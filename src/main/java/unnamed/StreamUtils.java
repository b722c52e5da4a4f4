/*
 * Closes an HttpDataSource, doing nothing for null and ignoring any IOException.
 */
package unnamed;

import java.io.IOException;

public final class StreamUtils {

  private StreamUtils() {
  }

  public static void closeQuietly(HttpDataSource sourceInputStream) {
    if (sourceInputStream != null) {
      try {
        sourceInputStream.close();
      } catch (IOException ignored) {
      }
    }
  }

}
