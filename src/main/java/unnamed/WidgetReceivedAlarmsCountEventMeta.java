/*
 * Immutable value holding a received-alarms count, with equals and hashCode based only on that
 * count.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class WidgetReceivedAlarmsCountEventMeta {
    /**
     * The SerializedName annotation gives this field the key receivedAlarmsCount.
     */
    @SerializedName("receivedAlarmsCount")
    private final int receivedAlarmsCount;

    public WidgetReceivedAlarmsCountEventMeta(int receivedAlarmsCount) {
        this.receivedAlarmsCount = receivedAlarmsCount;
    }


    @Override
    public String toString() {
        return StringHelper.surround(receivedAlarmsCount, "WidgetReceivedAlarmsCountEventMeta(count=", ")");
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 5 hashes to 5, matching equals.
        return ((Integer)receivedAlarmsCount).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof WidgetReceivedAlarmsCountEventMeta)) {
            return false;
        }
        WidgetReceivedAlarmsCountEventMeta event = (WidgetReceivedAlarmsCountEventMeta) other;
        return this.receivedAlarmsCount == event.receivedAlarmsCount;
    }

    public final int getReceivedAlarmsCount() {
        return receivedAlarmsCount;
    }
}
