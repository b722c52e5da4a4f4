/*
 * Immutable event value made of a name, an optional color and a date-time string. The primary
 * constructor rejects null name and date-time, while color may be null. Equality and hashCode
 * cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetail {
    public final String name;
    public final EventColor color;
    public final String eventDateAndTime;

    public EventDetail(String name, EventColor eventColor, String eventDateAndTime, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for a default: 1 makes name "", 2 makes color null, and
        // 4 makes the date-time "". For example, mask 5 blanks both strings and keeps the color.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : eventColor, (mask & 4) != 0 ? "" : eventDateAndTime);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventDetail)) {
            return false;
        }
        EventDetail eventDetail = (EventDetail) other;
        if (!Intrinsics.areEqual(this.name, eventDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, eventDetail.color)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventDateAndTime, eventDetail.eventDateAndTime);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        EventColor eventColor = this.color;
        // Only color can be null here, so it alone needs the 0 fallback.
        int hashCode2 = eventColor == null ? 0 : eventColor.hashCode();
        return this.eventDateAndTime.hashCode() + ((hashCode + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventDetail(name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", eventDateAndTime=");
        return StringUtils.appendAndBuild(this.eventDateAndTime, ")", sb);
    }

    public EventDetail(String name, EventColor color, String eventDateAndTime) {
        // getClass() throws NullPointerException for a null argument, which enforces that neither
        // string is null.
        name.getClass();
        eventDateAndTime.getClass();
        this.name = name;
        this.color = color;
        this.eventDateAndTime = eventDateAndTime;
    }

    public EventDetail() {
        // Mask 7 replaces all three nulls, giving ("", null, ""), so the null arguments never
        // reach the checks.
        this(null, null, null, 7, null);
    }
}
