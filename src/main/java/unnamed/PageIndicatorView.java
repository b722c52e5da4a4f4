/*
 * Draws a row or column of dot views that mark the current page, with one dot styled as selected.
 * init reads size, spacing, drawable, orientation, gravity and animator resources from XML
 * attributes, and defaults the sizes to 5dp. setDotCount rebuilds the dot views and snaps them to
 * their final state with zero-length animators. setCurrentPosition animates only the dot losing
 * selection and the dot gaining it. selectedPosition links the two calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;

public class PageIndicatorView extends LinearLayout {

    /**
     * All three sizes are in pixels and are overwritten by init before any dot exists.
     */
    public int dotSpacing = -1;
    public int dotWidth = -1;
    public int dotHeight = -1;

    public int selectedRes;
    public int unselectedRes;
    /**
     * -1 means no dot has been selected yet, which setCurrentPosition treats as nothing to
     * deselect.
     */
    public int selectedPosition = -1;

    /**
     * The instant animators are duration-0 copies used to jump dots to their end state; the other
     * two animate real page changes.
     */
    public Animator selectAnimator;
    public Animator instantSelectAnimator;
    public Animator deselectAnimator;
    public Animator instantDeselectAnimator;

    public PageIndicatorView(Context context) {
        super(context);
        init(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        int maxHeight;
        int width, height;
        int selectedId;
        int padding;
        int gravity;

        PopupStyleConfig style = new PopupStyleConfig();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.STYLEABLE_IDS);
            // Attribute indices refer to positions in ResourceIds.STYLEABLE_IDS, and -1 marks a
            // dimension or int that was not given.
            style.width = typedArray.getDimensionPixelSize(8, -1);
            style.height = typedArray.getDimensionPixelSize(5, -1);
            style.maxHeight = typedArray.getDimensionPixelSize(6, -1);
            style.enterAnimation = typedArray.getResourceId(0,
                    R.animator.scale_with_alpha);
            style.elevation = typedArray.getResourceId(1, 0);
            style.background = typedArray.getResourceId(2, R.drawable.white_radius);
            style.style = typedArray.getResourceId(3, style.background);
            style.padding = typedArray.getInt(7, -1);
            style.gravity = typedArray.getInt(4, -1);

            typedArray.recycle();
        }

        float pixels = 5;
        // Converts 5dp to pixels and rounds to nearest by adding 0.5 before truncating, e.g. 5dp
        // at density 2.75 is 13.75, which becomes 14.
        int dimensionPixelSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getResources().getDisplayMetrics()) + 0.5f);
        width = (style.width < 0) ? dimensionPixelSize : style.width;
        dotWidth = width;

        height = (style.height < 0) ? dimensionPixelSize : style.height;
        dotHeight = height;

        maxHeight = (style.maxHeight < 0) ? dimensionPixelSize : style.maxHeight;
        // The maxHeight attribute is used as the margin on each side of every dot.
        dotSpacing = maxHeight;

        selectAnimator = AnimatorInflater.loadAnimator(getContext(), style.enterAnimation);

        instantSelectAnimator = AnimatorInflater.loadAnimator(getContext(), style.enterAnimation);
        instantSelectAnimator.setDuration(0);

        deselectAnimator = createAnimator(style);

        instantDeselectAnimator = createAnimator(style);
        instantDeselectAnimator.setDuration(0);

        // A zero background id falls back to white_radius for the selected drawable. The
        // unselected drawable falls back to the background when no separate style is set.
        selectedId = (style.background != 0) ? style.background : R.drawable.white_radius;
        selectedRes = selectedId;

        selectedId = (style.style != 0) ? style.style : style.background;
        unselectedRes = selectedId;

        // An attribute value of 1 gives VERTICAL; anything else, including a missing value, gives
        // HORIZONTAL (0).
        padding = (style.padding == 1) ? 1 : 0;

        setOrientation(padding);

        // 17 is Gravity.CENTER, used when no gravity attribute is set.
        gravity = (style.gravity < 0) ? 17 : style.gravity;
        setGravity(gravity);

        // Shows three dots with the middle one selected in the layout editor preview.
        if (isInEditMode()) {
            setDotCount(3, 1);
        }
    }

    public void setDotCount(int dotCount, int currentPosition) {
        int childCount, orientation;

        // Ending a running instant animator first lets its current target reach its end state
        // before the animator is retargeted below.
        if (instantSelectAnimator.isRunning()) {
            instantSelectAnimator.end();
            instantSelectAnimator.cancel();
        }
        if (instantDeselectAnimator.isRunning()) {
            instantDeselectAnimator.end();
            instantDeselectAnimator.cancel();
        }

        childCount = getChildCount();

        // Extra dots are removed from the end, e.g. 5 children and a count of 3 remove 2 views
        // starting at index 3; missing dots are appended.
        if (dotCount < childCount) {
            int max = childCount - dotCount;
            removeViews(dotCount, max);
        } else if (dotCount > childCount) {
            int max = dotCount - childCount;
            orientation = getOrientation();

            for (int i = 0; i < max; i++) {
                View view = new View(getContext());
                LayoutParams layoutParams = generateDefaultLayoutParams();
                layoutParams.width = dotWidth;
                layoutParams.height = dotHeight;

                int spacing = this.dotSpacing;
                // The spacing goes on both sides along the layout direction, so adjacent dots sit
                // 2 * dotSpacing apart.
                if (orientation == LinearLayout.HORIZONTAL) {
                    layoutParams.leftMargin = spacing;
                    layoutParams.rightMargin = spacing;
                } else {
                    layoutParams.topMargin = spacing;
                    layoutParams.bottomMargin = spacing;
                }
                addView(view, layoutParams);
            }
        }

        int i = 0;
        while (i < dotCount) {
            View view = getChildAt(i);

            if (currentPosition == i) {
                view.setBackgroundResource(selectedRes);

                Animator animator = instantSelectAnimator;
                animator.setTarget(view);

                // Starting and then ending a duration-0 animator applies its final values at once,
                // so every dot is restyled without visible animation.
                animator.start();
                animator.end();
            } else {
                view.setBackgroundResource(unselectedRes);

                Animator animator = instantDeselectAnimator;
                animator.setTarget(view);

                animator.start();
                animator.end();
            }
            i++;
        }

        // A currentPosition outside 0..dotCount-1 leaves every dot unselected but is still
        // recorded.
        selectedPosition = currentPosition;
    }

    /**
     * Does nothing when the position is unchanged, so repeated page callbacks do not restart the
     * animation.
     */
    public void setCurrentPosition(int currentPosition) {
        if (selectedPosition == currentPosition) {
            return;
        }

        // Both animators are ended before reuse so an interrupted transition still leaves its old
        // target in its final state.
        if (deselectAnimator.isRunning()) {
            deselectAnimator.end();
            deselectAnimator.cancel();
        }

        if (selectAnimator.isRunning()) {
            selectAnimator.end();
            selectAnimator.cancel();
        }

        View currentView;
        int i = selectedPosition;
        if (i >= 0 && (currentView = getChildAt(i)) != null) {
            currentView.setBackgroundResource(unselectedRes);

            Animator animator = deselectAnimator;
            animator.setTarget(currentView);
            animator.start();
        }

        // getChildAt returns null for an out-of-range index, so no dot is selected then, yet
        // selectedPosition still takes the value.
        currentView = getChildAt(currentPosition);
        if (currentView != null) {
            currentView.setBackgroundResource(selectedRes);

            Animator animator = selectAnimator;
            animator.setTarget(currentView);
            animator.start();
        }

        selectedPosition = currentPosition;
    }

    /**
     * With no deselect animator resource (id 0), it reloads the enter animation and plays it
     * backwards; otherwise it loads the given resource.
     */
    public Animator createAnimator(PopupStyleConfig style) {
        Animator animator;

        if (style.elevation == 0) {
            animator = AnimatorInflater.loadAnimator(getContext(), style.enterAnimation);
            animator.setInterpolator(new ReverseInterpolator());
        } else {
            animator = AnimatorInflater.loadAnimator(getContext(), style.elevation);
        }

        return animator;
    }

    public static class ReverseInterpolator implements Interpolator {
        @Override
        public final float getInterpolation(float f) {
            // Mirrors animation progress, e.g. 0 maps to 1 and 0.25 to 0.75, so an enter animation
            // runs in reverse.
            return Math.abs(1.0f - f);
        }
    }
}
