/*
 * Static wrappers over android.os.Trace that check whether tracing is on and open or close async
 * sections. An end call must use the same id and message as its begin.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections {
  private TraceSections() {}

  public static boolean isTracingEnabled() {
    return Trace.isEnabled();
  }

  public static void beginAsyncSection(int id, String msg) {
    Trace.beginAsyncSection(msg, id);
  }

  public static void endAsyncSection(int id, String msg) {
    Trace.endAsyncSection(msg, id);
  }

}
