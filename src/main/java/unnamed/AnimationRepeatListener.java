/*
 * Advances a LoadingView's color index by four places each time its animator repeats, wrapping
 * around the spec's color array.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationRepeatListener extends AnimatorListenerAdapter {
    public final LoadingView host;

    public AnimationRepeatListener(LoadingView host) {
        this.host = host;
    }

    @Override 
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With three colors the index goes 0, 1, 2, 0, because (0+4)%3 = 1. An empty colors array
        // makes the modulo throw.
        this.host.currentIndex = (this.host.currentIndex + 4) % this.host.spec.colors.length;
    }
}
