/*
 * Supplies a Path for drawing alongside its inherited list update callbacks.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends ListUpdateListener2 {
    /**
     * Returns the Path to draw.
     *
     * @return Returns the Path to draw.
     */
    Path getPath();
}
