/*
 * Immutable map built by merging two ItemSource instances in order, keyed by MapKey. A key marked
 * multiple collects every value from both sources into a list. Any other key keeps the last value
 * seen, so the second source overrides the first. dispatch replays the entries to a MapSink in
 * insertion order, and sends each list as an iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedEventMap extends TypedValueMap {
    public final Map eventMap;

    public GroupedEventMap(ItemSource itemSource, ItemSource itemSource2, byte[] marker) {
        super(null);
        // LinkedHashMap keeps the order in which keys were first inserted, and dispatch later
        // follows that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        populateMap(linkedHashMap, itemSource);
        populateMap(linkedHashMap, itemSource2);
        // Lists are wrapped only after both sources are merged, because populateMap still adds to
        // them. setValue does not change the map's structure, so calling it during iteration is
        // allowed.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((MapKey) entry.getKey()).multiple) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.eventMap = Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * getItem gives the key and getKey the value at index i. Example: with key a multiple and key
     * b single, entries (a,1),(b,x) followed by (a,2),(b,y) give a=[1,2] and b=y. Each value is
     * cast to its key's valueType, so a mismatch throws ClassCastException.
     */
    public static void populateMap(LinkedHashMap linkedHashMap, ItemSource itemSource) {
        for (int i = 0; i < itemSource.size(); i++) {
            MapKey itemId = itemSource.getItem(i);
            Object existing = linkedHashMap.get(itemId);
            boolean multiple = itemId.multiple;
            Class valueType = itemId.valueType;
            if (multiple) {
                List list = (List) existing;
                // The first value for a multiple key creates its list.
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(itemId, list);
                }
                list.add(valueType.cast(itemSource.getKey(i)));
            } else {
                linkedHashMap.put(itemId, valueType.cast(itemSource.getKey(i)));
            }
        }
    }

    @Override
    public final void dispatch(MapSink mapSink, Options3 options3) {
        for (Map.Entry entry : (Set<Map.Entry>) this.eventMap.entrySet()) {
            MapKey itemId = (MapKey) entry.getKey();
            Object stream = entry.getValue();
            if (itemId.multiple) {
                // A multiple key is sent as one putValues call with an iterator over the whole
                // list, not as one call per value.
                mapSink.putValues(itemId, ((List) stream).iterator(), options3);
            } else {
                mapSink.putValue(itemId, stream, options3);
            }
        }
    }

    @Override
    public final int size() {
        return this.eventMap.size();
    }

    @Override
    public final Set keys() {
        return this.eventMap.keySet();
    }
}
