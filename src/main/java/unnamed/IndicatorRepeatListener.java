/*
 * On each animation repeat, moves the delegate's color index to the next indicator color, wrapping
 * at the end, and marks the colors dirty. For example, with 3 colors an offset of 2 becomes 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class IndicatorRepeatListener extends AnimatorListenerAdapter {

    public final ContiguousAnimatorDelegate owner;

    public IndicatorRepeatListener(ContiguousAnimatorDelegate owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        ContiguousAnimatorDelegate owner = this.owner;
        owner.colorIndexOffset = (owner.colorIndexOffset + 1) % owner.baseSpec.indicatorColors.length;
        owner.dirtyColors = true;
    }
}
