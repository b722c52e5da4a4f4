/*
 * Value object pairing an event code with its time. Gson serializes it under the fields' own
 * names, and it has field-wise equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class WidgetDelayedTimeInfo {
    public WidgetDelayedTimeInfo(int delayedEvent, long delayedEventTime) {
        this.delayedEvent = delayedEvent;
        this.delayedEventTime = delayedEventTime;
    }

    @SerializedName("delayedEvent")
    private final int delayedEvent;
    @SerializedName("delayedEventTime")
    private final long delayedEventTime;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WidgetDelayedTimeInfo)) {
                return false;
            }
            WidgetDelayedTimeInfo widgetDelayedTimeInfo = (WidgetDelayedTimeInfo) other;
            if (this.delayedEvent != widgetDelayedTimeInfo.delayedEvent) {
                return false;
            }
            if (this.delayedEventTime != widgetDelayedTimeInfo.delayedEventTime) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is delayedEvent * 31 plus the long folded to an int by XOR of its halves. Event
        // 2 with time 5 gives 62 + 5 = 67. Event 0 with time 4294967297 gives 0, since its high
        // and low halves are both 1 and cancel.
        int result = this.delayedEvent * 31;
        long time = this.delayedEventTime;
        return result + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        return "WidgetDelayedTimeInfoEventMeta(delayedEvent=" + this.delayedEvent + ", delayedEventTime=" + this.delayedEventTime + ")";
    }
}
