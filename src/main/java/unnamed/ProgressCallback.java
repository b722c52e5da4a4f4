/*
 * Callback contract for a start signal, progress reported as uploaded out of total, and an end
 * signal.
 */
package unnamed;

public interface ProgressCallback {
  void onProgress(long uploaded, long total);

  void onStart();

  void end();
}
