/*
 * Scales a side container view from back-progress values. It shrinks or grows the view
 * horizontally and shrinks it vertically, then gives each child its own compensating scale around
 * its own pivot. The constructor reads three maximum distances in pixels from dimension resources.
 * Each applyBackProgress call turns those distances into fractions of the view's current width and
 * height.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

public class SideContainerBackAnimator extends di5 {
    public final float maxShrinkXDistance;
    public final float maxGrowXDistance;
    public final float maxScaleYDistance;

    public SideContainerBackAnimator(final View container) {
        super(container);

        final Resources res = container.getResources();
        maxShrinkXDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxGrowXDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * state and index pick the direction. index is a gravity resolved against the view's layout
     * direction. The view grows in X when state equals whether that gravity is left, and shrinks
     * otherwise. Example: left gravity with state true gives flag true, so the X scale moves
     * toward 1 + maxGrowXDistance / width.
     */
    public final void applyBackProgress(final float progress,
                                        final boolean state,
                                        final int index) {
        final float edge = a.getInterpolation(progress);

        View actual = b;
        boolean match = (Gravity.getAbsoluteGravity(index, actual.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        final boolean flag = state == match;

        final float ratio;
        final float beta;

        final int width = actual.getWidth();
        final int height = actual.getHeight();
        // Skips views that have not been laid out yet; otherwise the divisions below would turn
        // zero sizes into infinite scale fractions.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }

        // Example: a 24px grow distance on a 240px-wide view gives beta 0.1, so at full progress X
        // is scaled by 1.1.
        ratio = maxShrinkXDistance / width;
        beta = maxGrowXDistance / width;

        final float s = maxScaleYDistance / height;
        // The pivot sits on the edge the gravity matched, so the view scales toward that edge and
        // stays attached to it.
        actual.setPivotX(match ? 0 : width);

        final float lambda = flag ? beta : -ratio;
        //scale x
        float distance = lm.a(0.0f, lambda, edge);
        final float k = 1.f + distance;
        //scale down y
        final float l = 1.f - lm.a(0.0f, s, edge);
        // Keeps a NaN result from being applied to the view.
        if (Float.isNaN(k) || Float.isNaN(l)) {
            return;
        }

        actual.setScaleX(k);
        actual.setScaleY(l);

        if (actual instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) actual;
            final int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                // In child coordinates, each child's pivot sits on the parent's top and on the
                // parent edge opposite the parent's pivot: width - getLeft() when match is true,
                // -getLeft() otherwise.
                child.setPivotX(match ? width - child.getRight() + child.getWidth() : -child.getLeft());
                child.setPivotY(-child.getTop());

                final float r = flag ? 1.f - distance : 1.f;
                // r is 2 - k when growing, and 1 otherwise. gamma falls back to 1 when l is 0, to
                // avoid dividing by zero. Example: k 1.1, l 0.95, r 0.9 gives gamma of about
                // 1.042.
                final float gamma = l != 0 ? k / l * r : 1.f;
                if (Float.isNaN(r) || Float.isNaN(gamma)) {
                    continue;
                }
                child.setScaleX(r);
                child.setScaleY(gamma);
            }
        }
    }
}
