/*
 * Sorted extension-field map whose freeze also locks the lists held by repeated fields, so those
 * lists cannot be changed after freezing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FrozenFieldMap extends SortedArrayMap {

    public FrozenFieldMap() {
        super(null);
    }

    // Makes the list values of repeated fields unmodifiable before freezing the map.
    @Override
    public final void freeze() {
        // Lists are wrapped only while the map is not yet frozen, so they are not wrapped twice;
        // super.freeze still runs on every call.
        if (!this.frozen) {
            for (int i = 0; i < this.entries.size(); i++) {
                Map.Entry entry = entryAt(i);
                if (((MessageModel.ExtensionField) entry.getKey()).repeated) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) overflowEntries()) {
                if (((MessageModel.ExtensionField) entry2.getKey()).repeated) {
                    entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                }
            }
        }
        super.freeze();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Keys must be Comparable; any other key fails the cast.
        return putEntry((Comparable) obj, obj2);
    }
}
