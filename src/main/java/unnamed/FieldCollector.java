/*
 * Resolves style ids through a map into a CueStyle, merging several ids in array order.
 */
package unnamed;

import java.util.Map;

public final class FieldCollector {
    private FieldCollector() {
    }

    // Adds the styles looked up by the given ids to style, or builds a new one when style is null.
    public static CueStyle collect(CueStyle style, String[] ids, Map map) {
        if (style == null) {
            if (ids == null) {
                return null;
            }
            if (ids.length == 1) {
                // With a single id and no style, the mapped instance itself is returned rather
                // than a copy, and it is null when the map has no entry for the id.
                return (CueStyle) map.get(ids[0]);
            }
            if (ids.length > 1) {
                CueStyle merged = new CueStyle();
                for (String id : ids) {
                    merged.add((CueStyle) map.get(id));
                }
                return merged;
            }
        } else {
            if (ids != null && ids.length == 1) {
                style.add((CueStyle) map.get(ids[0]));
                return style;
            }
            if (ids != null && ids.length > 1) {
                for (String id : ids) {
                    style.add((CueStyle) map.get(id));
                }
            }
        }
        // Also reached when ids is empty and style is null, which gives null.
        return style;
    }
}
