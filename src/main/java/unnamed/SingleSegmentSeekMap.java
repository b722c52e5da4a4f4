/*
 * Subtitle with a single event at time 0: the whole cue list applies from 0 onward, and nothing
 * applies before.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingleSegmentSeekMap implements Subtitle {
    public final List segments;

    public SingleSegmentSeekMap(List<Cue> list) {
        this.segments = Collections.unmodifiableList(list);
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // For j = -5 the next event is index 0. From 0 on there is no later event, so the result
        // is -1.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final long getEventTime(int i) {
        // Index 0 is the only event, and its time is 0.
        ht.b(i == 0);
        return 0L;
    }

    @Override
    public final List getCues(long j) {
        // Negative times get an empty list.
        return j >= 0 ? this.segments : Collections.emptyList();
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }
}
