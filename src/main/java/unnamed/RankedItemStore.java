/*
 * Holds items in an ObjectSet and in a HashMap keyed by id, with the enabled flag starting false.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public class RankedItemStore {
    public final ObjectSet items;
    public final HashMap itemsById;
    public boolean enabled;

    public RankedItemStore() {
        this.enabled = false;
        this.items = new ObjectSet();
        // Orders by descending score; the instance is not kept
        new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                RankedValue itemGroup = (RankedValue) obj;
                float score = (Float) itemGroup.score;
                float otherScore = (Float) ((RankedValue) obj2).score;
                // Higher scores come first: comparing 0.9 with 0.4 gives -1, so 0.9 sorts ahead,
                // and equal scores give 0; score must be a Float or the cast throws.
                if (otherScore > score) {
                    return 1;
                }
                if (score > otherScore) {
                    return -1;
                }
                return 0;
            }
        };
        this.itemsById = new HashMap();
    }
}
