/*
 * Immutable record of one restorable table: its id, name, item count and whether it is a setting.
 * It offers value equality, a matching hash and a readable string. A second constructor takes a
 * bitmask that swaps chosen arguments for defaults, and the no-argument constructor uses that mask
 * to build an all-default item.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreTableItem {
    public final int countItem;
    public final boolean isSetting;
    public final String name;
    public final int tableId;

    /**
     * Each mask bit replaces one argument with a default: 1 sets tableId to 0, 2 sets name to "",
     * 4 sets countItem to 0 and 8 sets isSetting to false. For example, mask 6 keeps tableId and
     * isSetting but makes name "" and countItem 0. marker is never read.
     */
    public RestoreTableItem(int tableId, String name, int countItem, boolean isSetting, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : tableId, (defaultsMask & 2) != 0 ? "" : name,
                (defaultsMask & 4) != 0 ? 0 : countItem, (defaultsMask & 8) != 0 ? false : isSetting);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestoreTableItem)) {
            return false;
        } else {
            RestoreTableItem item = (RestoreTableItem) other;
            if (this.tableId != item.tableId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (this.countItem != item.countItem) {
                return false;
            } else {
                return this.isSetting == item.isSetting;
            }
        }
    }

    @Override
    public int hashCode() {
        // The boolean adds 1231 or 1237, the same values Boolean.hashCode uses, so two equal items
        // always hash alike.
        return (ObjectHelper.hashCombine(this.tableId * 31, 31, this.name) + this.countItem) * 31 + (this.isSetting ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "RestoreTableItem(tableID=" + this.tableId + ", name=" + this.name + ", countItem=" + this.countItem + ", isSetting=" + this.isSetting + ")";
    }

    public RestoreTableItem(int tableId, String name, int countItem, boolean isSetting) {
        this.tableId = tableId;
        this.name = name;
        this.countItem = countItem;
        this.isSetting = isSetting;
    }

    /**
     * Mask 15 replaces all four arguments, so the name becomes "" even though null is passed.
     */
    public RestoreTableItem() {
        this(0, (String) null, 0, false, 15, (DefaultConstructorMarker) null);
    }
}
