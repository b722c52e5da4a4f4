/*
 * Horizontal flavour of AnimationHelper: it measures items along X, starts at offset zero and
 * slides items with translationX.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class HorizontalTranslationHelper extends AnimationHelper {

    @Override
    public final int getItemWidthWithMargin(View view, ViewGroup.MarginLayoutParams lp) {
        // Only the right margin is added; a 100px item with a 16px right margin yields 116.
        return view.getMeasuredWidth() + lp.rightMargin;
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final ViewPropertyAnimator animateTranslationX(View itemView, int distanceRemaining) {
        return itemView.animate().translationX(distanceRemaining);
    }

}
