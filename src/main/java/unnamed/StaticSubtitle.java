/*
 * A subtitle timeline with one event at time 0, whose single cue list is returned for every time
 * queried.
 */
package unnamed;

import java.util.List;

public final class StaticSubtitle implements Timeline2 {
    public final List<Cue> cues;

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int i) {
        return 0;
    }

    public StaticSubtitle(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public final List<Cue> getCues(long j) {
        return this.cues;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // There is never a next event, so players keep showing the same cues from time 0 onward.
        return -1;
    }
}
