/*
 * Applies each visible trim item to a path, walking the list from last to first and scaling each
 * item's values before passing them to PathUtils.trimPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public class PathStrokeList {
    public final ArrayList<TrimItem> items = new ArrayList<>();

    public final void applyToPath(Path path) {
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimItem item = items.get(i);

            Matrix scratchMatrix = PathUtils.scratchMatrix;

            // Null and hidden items are skipped. For example, start 25, end 75 and offset 90 trim
            // with 0.25, 0.75 and 0.25.
            if (item != null && !item.hidden) {
                PathUtils.trimPath(
                        path,
                        item.start.getValue() / 100f,
                        item.end.getValue() / 100f,
                        item.offset.getValue() / 360f
                );
            }
        }
    }
}
