/*
 * Pairs two parallel arrays of equal, constructor-given size, data and groups, with a mutable
 * count and a fixed owner.
 */
package app.digits;

import qy.k_2;

public final class SlotTable {
    public int count;
    public final Object[] data;
    public final SlotGroup[] groups;
    public final k_2 owner;

    public SlotTable(int size, k_2 owner) {
        this.owner = owner;
        this.data = new Object[size];
        this.groups = new SlotGroup[size];
    }
}
