/*
 * An immutable state object for a month's event list: a date, the daily events and a refreshing
 * flag. It has equality, hashing and text form based on those three values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MonthEventListUiState {

    public final AbstractDate.SolarDate date;

    public final List<? extends DayEvent> dailyEvents;

    public final boolean isRefreshing;

    public MonthEventListUiState(AbstractDate.SolarDate date, List<? extends DayEvent> dailyEvents, boolean isRefreshing) {
        this.date = date;
        this.dailyEvents = dailyEvents;
        this.isRefreshing = isRefreshing;
    }

    /**
     * Each mask bit replaces one argument with a default. Bit 1 sets the date to null, bit 2 uses
     * CollectionsKt.emptyList() as the list, and bit 4 forces refreshing to false. For example, mask 7, used by the
     * no-argument constructor, always gives (null, CollectionsKt.emptyList(), false). marker is ignored.
     */
    public MonthEventListUiState(AbstractDate.SolarDate dateInfo, List list, boolean refreshing, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : dateInfo, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, (mask & 4) != 0 ? false : refreshing);
    }

    public MonthEventListUiState() {
        this(null, null, false, 7, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthEventListUiState)) {
            return false;
        }
        MonthEventListUiState monthEventListUiState = (MonthEventListUiState) obj;
        return Intrinsics.areEqual(this.date, monthEventListUiState.date) && Intrinsics.areEqual(this.dailyEvents, monthEventListUiState.dailyEvents) && this.isRefreshing == monthEventListUiState.isRefreshing;
    }

    public int hashCode() {
        AbstractDate.SolarDate date = this.date;
        // The date contributes 0 when null. The list is combined in through HashHelper, then 1231
        // or 1237 is added for true or false, the same values Boolean.hashCode uses.
        return HashHelper.combine(this.dailyEvents, (date == null ? 0 : date.hashCode()) * 31, 31) + (this.isRefreshing ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder s = new StringBuilder("MonthEventListUiState(date=");
        s.append(this.date);
        s.append(", dailyEvents=");
        s.append(this.dailyEvents);
        s.append(", isRefreshing=");
        return StringHelper.appendClosing(")", s, this.isRefreshing);
    }
}
