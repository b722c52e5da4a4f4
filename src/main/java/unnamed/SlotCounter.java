/*
 * Reads the clock once and checks every entry against that single timestamp, so all entries are
 * judged at the same instant.
 */
package unnamed;

import android.os.SystemClock;

/** Counts the entries of a {@link ResourceRequest} that are active at the current time. */
public final class SlotCounter {

  private SlotCounter() {}

  /** Returns a {@link SampleCounts} built from the number of entries and the number of active ones. */
  public static SampleCounts countActive(ResourceRequest buffer) {
    // elapsedRealtime is monotonic and is not affected by changes to the wall clock.
    long loadTimeMs = SystemClock.elapsedRealtime();
    int size = buffer.length();
    int activeSampleCount = 0;
    for (int i = 0; i < size; i++) {
      if (buffer.isActive(i, loadTimeMs)) {
        activeSampleCount++;
      }
    }

    return new SampleCounts(
        1,
        0,
        size,
        activeSampleCount);
  }
}
