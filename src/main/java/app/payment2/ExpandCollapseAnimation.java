package app.payment2;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that either expands or collapses a view by changing
 * its layout parameters.
 */
public final class ExpandCollapseAnimation extends Animation {

    /**
     * The view that is expanded/collapsed by this animation.
     */
    public final View target;

    /**
     * The full height of the view used by the animation.
     */
    public final int targetHeight;

    /**
     * The type of animation to apply:
     * - `0`: Expands the view.
     * - Any other value: Collapses the view.
     */
    public final int animationType;

    // <editor-fold desc="init">

    public ExpandCollapseAnimation(View view, int height, int type) {
        target = view;
        targetHeight = height;

        animationType = type;
    }

    // </editor-fold>

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (animationType) {
            case 0: {
                // Expand: height grows linearly from 0, e.g. targetHeight 200 at time 0.25 gives
                // 50. On the last frame it becomes WRAP_CONTENT, so the view then sizes to its
                // content.
                target.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                // Changing the LayoutParams height has no effect until layout runs again.
                target.requestLayout();
            }
            break;

            default: {
                // Collapse: on the last frame the view is hidden with GONE. Its height stays at
                // the last value and is not restored.
                if (interpolatedTime == 1) {
                    target.setVisibility(View.GONE);
                } else {
                    //noinspection SuspiciousNameCombination
                    target.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
                    target.requestLayout();
                }
            }
        }
    }

    /**
     * Both types resize the view, so bounds change in every case.
     */
    @Override
    public final boolean willChangeBounds() {
        switch (animationType) {
            case 0: {
                return true;
            }

            default: {
                return true;
            }
        }
    }
}
