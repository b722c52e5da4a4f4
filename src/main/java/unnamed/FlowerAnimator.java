/*
 * Runs a looping four-step flower animation: each step shows one of four views and plays its
 * animation, and the end of that animation moves on to the next step.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.prilavel.badesaba.R;

public class FlowerAnimator implements Animation.AnimationListener {
    public final View rootView;
    /**
     * Entries start as null and must be filled, indexed by step minus one, before showStep starts
     * an animation; this listener must be attached to them for the loop to advance.
     */
    public final Animation[] animations = new Animation[4];
    public int currentStep;

    public static final int[] FLOWER_IDS = {
            R.id.ivFlyingFlower1,
            R.id.ivSmallDandelion,
            R.id.ivFlyingFlower2,
            R.id.ivBigDandelion
    };

    public FlowerAnimator(View rootView) {
        this.rootView = rootView;
    }

    /**
     * step must be 1 to 4, because it indexes FLOWER_IDS as step minus one. All four views are
     * hidden first, so only the current one is visible.
     */
    public void showStep(int step) {
        for (int i = 0; i < 4; ++i)
            rootView.findViewById(FLOWER_IDS[i]).setVisibility(View.GONE);
        View flower = rootView.findViewById(FLOWER_IDS[step - 1]);
        flower.setVisibility(View.VISIBLE);
        if (step == 1 || step == 2 || step == 3 || step == 4)
            flower.startAnimation(animations[step - 1]);
        currentStep = step;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        int next = currentStep + 1;
        // Wraps around after the last step: currentStep 4 gives next 5, which becomes 1.
        showStep(next > 4 ? 1 : next);
    }

    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}
}
