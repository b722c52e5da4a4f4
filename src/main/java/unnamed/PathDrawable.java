/*
 * Abstract chart renderer base that passes its animator and viewport handler straight to
 * ChartDataRenderer.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathDrawable extends ChartDataRenderer{
    public PathDrawable(AnimatorListenerHolder animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        new Path();
    }
}
