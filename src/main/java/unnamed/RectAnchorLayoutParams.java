/*
 * Layout params for AnchoredLayout whose constructor takes an Anchor and a Rect offset.
 */
package unnamed;

import android.graphics.Rect;

public class RectAnchorLayoutParams extends AnchoredLayout.LayoutParams {
    public RectAnchorLayoutParams(Anchor anchor, Rect offset) {
    }
}
