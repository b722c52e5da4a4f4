/*
 * Holds the sizes and the cached screen-corner radii used when a view is animated by a back
 * gesture. The constructor reads a minimum edge gap and a maximum vertical translation from
 * dimension resources. createRestoreAnimator returns the view to scale 1 and translation 0 in one
 * AnimatorSet. getCornerRadii works out once, and then reuses, the display corner radii that apply
 * to the view, as eight floats with two equal values per corner.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.prilavel.badesaba.R;

public class BackProgressAnimator extends BackAnimationHelper {
    public float startY;
    public Rect currentBounds;
    public Rect initialBounds;
    public final float maxTranslationY;
    public final float minEdgeGap;
    public float[] cornerRadii;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    /**
     * The four animators act on the helper's own view; the view argument goes only to
     * BackRestoreListener.
     */
    public final AnimatorSet createRestoreAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, 0.0f),
                ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, 0.0f)
        );
        animatorSet.addListener(new BackRestoreListener(this, view));
        return animatorSet;
    }

    public final float[] getCornerRadii() {
        float[] radii;
        if (this.cornerRadii == null) {
            // RoundedCorner and getRoundedCorner exist only from API 31, so older devices get
            // eight zero radii.
            if (Build.VERSION.SDK_INT >= 31) {
                View view = this.view;
                WindowInsets rootWindowInsets = view.getRootWindowInsets();
                // Root insets are null while the view is not attached; that case also yields
                // zeros, and they are cached like any other result.
                if (rootWindowInsets != null) {
                    DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                    int i = displayMetrics.widthPixels;
                    int i2 = displayMetrics.heightPixels;
                    int[] iArr = new int[2];
                    view.getLocationOnScreen(iArr);
                    int i3 = iArr[0];
                    int i4 = iArr[1];
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // Top-left applies only when the view's screen origin is exactly (0,0); a view
                    // at y=24 gets radius 0 there.
                    RoundedCorner roundedCorner = (i3 != 0 || i4 != 0) ? null : rootWindowInsets.getRoundedCorner(0);
                    int radius = roundedCorner != null ? roundedCorner.getRadius() : 0;
                    // Top-right needs the right edge at or past the display width (for example x 0
                    // plus width 1080 on a 1080-pixel screen) and the top at y 0.
                    RoundedCorner roundedCorner2 = (i3 + width < i || i4 != 0) ? null : rootWindowInsets.getRoundedCorner(1);
                    int radius2 = roundedCorner2 != null ? roundedCorner2.getRadius() : 0;
                    // Bottom-right needs both the right edge and the bottom edge to reach the
                    // display's width and height.
                    RoundedCorner roundedCorner3 = (i3 + width < i || i4 + height < i2) ? null : rootWindowInsets.getRoundedCorner(2);
                    int radius3 = roundedCorner3 != null ? roundedCorner3.getRadius() : 0;
                    // Bottom-left needs x 0 and the bottom edge at or past the display height.
                    RoundedCorner roundedCorner4 = (i3 != 0 || i4 + height < i2) ? null : rootWindowInsets.getRoundedCorner(3);
                    int radius4 = roundedCorner4 != null ? roundedCorner4.getRadius() : 0;
                    float f = radius;
                    float f2 = radius2;
                    float f3 = radius3;
                    float f4 = radius4;
                    // radius is reused here as the array length 8, because its value has already
                    // been copied into f.
                    radius = 8;
                    radii = new float[radius];
                    // Order is top-left, top-right, bottom-right, bottom-left, following
                    // RoundedCorner positions 0 to 3, each written twice as an x and y radius.
                    radii[0] = f;
                    radii[1] = f;
                    radii[2] = f2;
                    radii[3] = f2;
                    radii[4] = f3;
                    radii[5] = f3;
                    radii[6] = f4;
                    radii[7] = f4;
                } else {
                    radii = new float[8];
                }
            } else {
                radii = new float[8];
            }
            // Caching means a later move of the view, or attaching it after a null-insets call,
            // does not change the returned array.
            this.cornerRadii = radii;
        }
        return this.cornerRadii;
    }
}
