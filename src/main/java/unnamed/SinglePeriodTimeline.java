/*
 * Represents a timeline with one fixed point: size is always 1, the only duration index accepted
 * is 0, and every non-negative time returns the same cue list. EMPTY uses an empty list, while the
 * public constructor wraps one cue in an immutable singleton list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SinglePeriodTimeline implements Timeline2 {
    public static final SinglePeriodTimeline EMPTY = new SinglePeriodTimeline();
    public final List periods;

    public SinglePeriodTimeline(TextCue cue) {
        this.periods = Collections.singletonList(cue);
    }

    @Override
    public final int indexFor(long j) {
        // A negative time maps to index 0, and any time at or after 0 gives -1.
        if (j < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public final long durationOf(int firstIndex) {
        Preconditions.checkState(firstIndex == 0);
        return 0L;
    }


    @Override
    public final List periodsAt(long index) {
        if (index >= 0) {
            return this.periods;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final int size() {
        return 1;
    }

    private SinglePeriodTimeline() {
        this.periods = Collections.EMPTY_LIST;
    }
}
