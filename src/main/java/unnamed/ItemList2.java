/*
 * Holds an IntList built from a list of zf1 values; EMPTY is a shared instance built from
 * RegularIntList.EMPTY. The long constructor argument is not stored.
 */
package unnamed;

import java.util.List;

public final class ItemList2 implements ai0 {

    public final IntList items;
    public static final ItemList2 EMPTY;

    static {
        IntList.Itr emptyItr = IntList.EMPTY_ITR;
        EMPTY = new ItemList2(RegularIntList.EMPTY, 0L);
        int sdkInt = PlatformInfo.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public ItemList2(List<zf1> list, long j) {
        this.items = IntList.copyOf(list);
    }
}
