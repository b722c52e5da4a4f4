/*
 * Lists shift kinds, each pairing an optional text resource id with a numeric shift id, and builds
 * shiftMap to look up a constant by that id.
 */
package shiftschedule;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

public enum ShiftType {

    DAY_SHIFT(2131954014, 1),
    EVENING_SHIFT(2131954008, 2),
    NIGHT_SHIFT(2131954015, 3),
    BREAK_SHIFT(2131954013, 4),
    /**
     * NO_SHIFT has no text and id -1. Ids 1 to 4 match ShiftCalendar's codes for D, E, N and B,
     * and its codes 5 to 7 have no constant, so shiftMap.get returns null for them.
     */
    NO_SHIFT(null, -1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Map<Integer, ShiftType> shiftMap;

    static {
        // ENTRIES is declared above this block, so it is already set when read here.
        Iterable entries = (Iterable) getEntries();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));

        int i = 16;
        if (capacity >= 16) {
            i = capacity;
        }

        LinkedHashMap map = new LinkedHashMap(i);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();

            ShiftType it = (ShiftType) element;
            // Keys are the boxed ids, inserted in declaration order; a repeated id would keep only
            // the later constant.
            map.put(it.shiftTypeId, element);
        }

        shiftMap = (Map) map;
    }

    private final Integer shiftText;
    private final int shiftTypeId;

    ShiftType(Integer valueRes, int id) {
        shiftText = valueRes;
        shiftTypeId = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final Integer getShiftText() {
        return shiftText;
    }

    public final int getShiftTypeId() {
        return shiftTypeId;
    }
}
