/*
 * Drives a shrink effect on a bottom container as back-gesture progress changes, and builds the
 * animator that undoes it. applyBackProgress shrinks the view by pixel distances read from
 * dimension resources and counter-scales each child vertically. createScaleAnimator returns the
 * view and its children to scale 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

public class BottomContainerBackAnimation extends BackAnimationHelper {
    /**
     * These pixel distances are divided by the view's current width and height on each progress
     * call to get the scale reduction.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimation(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Only SCALE_Y is reset for children because applyBackProgress only changes their
                // vertical scale.
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new EaseInterpolator());
        return animatorSet;
    }

    public final void applyBackProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Before layout the size is zero; returning early avoids dividing by it.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // For example, a 40px distance on a 400px-wide view gives 0.1; newScaleX is 1 minus that
        // ratio interpolated by the eased progress.
        float scaleX = this.maxScaleXDistance / width;
        float scaleY = this.maxScaleYDistance / height;
        float scaleXDelta = AnimationMath.lerp(0.0f, scaleX, interpolation);
        float scaleYDelta = AnimationMath.lerp(0.0f, scaleY, interpolation);
        float newScaleX = 1.0f - scaleXDelta;
        float newScaleY = 1.0f - scaleYDelta;
        if (Float.isNaN(newScaleX) || Float.isNaN(newScaleY)) {
            return;
        }
        view.setScaleX(newScaleX);
        // A pivot at the bottom edge keeps the container anchored to its bottom while it shrinks.
        view.setPivotY(height);
        view.setScaleY(newScaleY);
        if (view instanceof ViewGroup) {
            ViewGroup contentRoot = (ViewGroup) view;
            for (int i = 0; i < contentRoot.getChildCount(); i++) {
                View childAt = contentRoot.getChildAt(i);
                // -getTop() in the child's coordinates is the parent's top edge, which becomes the
                // child's scale pivot.
                childAt.setPivotY(-childAt.getTop());
                // The parent's Y scale times newScaleX/newScaleY equals newScaleX, so children
                // shrink equally in both directions instead of being squashed. A zero parent scale
                // leaves children at 1 to avoid dividing by zero.
                childAt.setScaleY(newScaleY == 0.0f ? 1.0f : newScaleX / newScaleY);
            }
        }
    }
}
