/*
 * When its animation ends, replaces the SwipeRefreshLayout's scale-down animation with a new 150
 * ms ScaleDownAnimation and starts it on the layout's circle view.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeAnimationListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        CircleImageView circleView = this.refreshLayout.mCircleView;
        ScaleDownAnimation scaleDown = new ScaleDownAnimation(refreshLayout);
        refreshLayout.mScaleDownAnimation = scaleDown;
        refreshLayout.mScaleDownAnimation.setDuration(150);
        // Clearing the circle view's listener and its current animation first makes the new
        // animation start fresh, with no listener left from earlier.
        circleView.mListener = null;
        circleView.clearAnimation();
        circleView.startAnimation(refreshLayout.mScaleDownAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
