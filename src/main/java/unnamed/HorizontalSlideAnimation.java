/*
 * Slides a view horizontally by its measured width plus its left margin, for example 200 + 16 =
 * 216 pixels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class HorizontalSlideAnimation extends AnimationHelper {

    @Override
    public final int getSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }

    @Override
    public final int getEdge() {
        return 2;
    }

    @Override
    public final ViewPropertyAnimator createAnimator(View view, int i) {
        // The distance is negated, so the view moves left.
        return view.animate().translationX(-i);
    }
}
