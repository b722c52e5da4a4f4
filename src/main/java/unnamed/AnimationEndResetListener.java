/*
 * Puts a side container back in its resting state once an animation ends. It clears the content
 * view's horizontal offset, then reapplies back progress zero using the show flag and duration
 * captured when the listener was built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The animation end listener to reset animation status to initialization status.
 */
public class AnimationEndResetListener extends AnimatorListenerAdapter {

    public final SideContainerBackAnimator owner;
    public final boolean show;
    public final int duration;

    public AnimationEndResetListener(SideContainerBackAnimator owner, boolean show, int duration) {
        this.owner = owner;
        this.show = show;
        this.duration = duration;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.contentView.setTranslationX(0);
        owner.applyBackProgress(0.0F, show, duration);
    }
}
