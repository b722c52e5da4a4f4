/*
 * Timeline over parallel lists: timesUs holds start times, which must be ascending for the binary
 * searches, and cues holds the cue list that starts at each of them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Timeline2 {
  public final List<List<Cue>> cues;
  public final List<Long> timesUs;

  public CueTimeline(List<List<Cue>> cuesWithTiming, List<Long> startTimesUs) {
    this.cues = cuesWithTiming;
    this.timesUs = startTimesUs;
  }

  @Override
  public int getNextIndex(long timeUs) {
    Long time = timeUs;
    int sdkInt = Util.SDK_INT;
    int i = Collections.binarySearch(timesUs, time);
    if (i < 0) {
      i = ~i;
    } else {
      // Step past every entry equal to the given time.
      int size = timesUs.size();
      while (++i < size && timesUs.get(i).compareTo(time) == 0) {}
    }
    return i < timesUs.size() ? i : -1;
  }

  @Override
  public long getTimeUs(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < timesUs.size());
    return timesUs.get(index);
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    Long time = timeUs;
    int index = Util.binarySearchFloor(timesUs, time, false);
    // An index of -1 from binarySearchFloor yields an empty list instead of a lookup.
    return index == -1 ? Collections.emptyList() : cues.get(index);
  }

  @Override
  public int getSize() {
    return timesUs.size();
  }
}
