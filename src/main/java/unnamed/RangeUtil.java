package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

/**
 * Helpers for walking ordered version maps of a store.
 */
public abstract class RangeUtil {

    /**
     * Collects the entries that lead from {@code from} to {@code to}, taking the largest step
     * available each time. Returns null when no path exists.
     */
    public static final List collectRange(DatabaseSetup.Store store, int from, int to) {
        store.getClass();
        if (from == to) return Empties.LIST;

        final boolean forward = to > from;
        final List result = new ArrayList<>();

        while (forward ? from < to : from > to) {
            LinkedHashMap entries = store.entries;
            PaymentResult level;
            if (forward) {
                TreeMap map = (TreeMap) entries.get(from);
                if (map != null) {
                    NavigableSet keys = map.descendingKeySet();
                    level = new PaymentResult(map, keys);
                } else {
                    level = null;
                }
            } else {
                TreeMap map = (TreeMap) entries.get(from);
                if (map != null) {
                    Set keys = map.keySet();
                    level = new PaymentResult(map, keys);
                } else {
                    level = null;
                }
            }
            if (level == null) return null;

            Map values = (Map) level.first;
            Iterator iterator = ((Iterable) level.second).iterator();
            boolean advanced = false;
            while (iterator.hasNext()) {
                int candidate = ((Number) iterator.next()).intValue();
                if (forward ? from + 1 > candidate || candidate > to : to > candidate || candidate >= from) {
                    continue;
                }
                Object item = values.get(candidate);
                item.getClass();
                result.add(item);
                advanced = true;
                from = candidate;
                break;
            }
            if (!advanced) return null;
        }
        return result;
    }

    /**
     * Returns false when going down while {@code criteria.allowDowngrade} is set; otherwise true
     * when {@code criteria.required} is set and {@code oldCardNumber} is not listed in
     * {@code criteria.exemptVersions}.
     */
    public static final boolean shouldSkip(SkipCriteria criteria, int oldCardNumber, int newCardNumber) {
        criteria.getClass();

        boolean isSeekingBackwardsAndBackwardSkipDisabled =
                oldCardNumber > newCardNumber && criteria.allowDowngrade;

        if (isSeekingBackwardsAndBackwardSkipDisabled) {
            return false;
        }

        Set exemptVersions = criteria.exemptVersions;

        return criteria.required && (exemptVersions == null || !exemptVersions.contains(oldCardNumber));
    }

}
