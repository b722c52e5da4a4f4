/*
 * Callback that receives each ValueAnimator update together with the View being animated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public interface AnimatedViewCallback {
    void onAnimationUpdate(ValueAnimator valueAnimator, View view);
}
