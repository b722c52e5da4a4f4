/*
 * Load failure that carries the request spec, the URI, the response headers, how long the load
 * took and the underlying cause, all fixed at construction.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Thrown when a load error occurs. */
public final class DataLoadException extends IOException {

  /**
   * The vm1 request description, kept exactly as passed in.
   */
  public final vm1 dataSpec;
  public final Uri uri;
  public final Map<String, List<String>> headers;
  public final long loadDurationMs;

  public DataLoadException(
      vm1 dataSpec,
      Uri uri,
      Map<String, List<String>> headers,
      long loadDurationMs,
      Throwable cause) {
    super(cause);
    this.dataSpec = dataSpec;
    this.uri = uri;
    this.headers = headers;
    this.loadDurationMs = loadDurationMs;
  }
}
