/*
 * Runs on every frame of a ValueAnimator whose animated value is a Float fraction. Each frame
 * mixes layout.R with the default colour of baseTint through ColorMixer.blend and pushes the
 * result to the shape background as a single-colour ColorStateList. When layout.T matches
 * targetColor, it also tints layout.S. It then walks layout.M and passes the fraction to each
 * element of layout.N.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Update listener for an {@link AppBarLayout} colour animation.
 *
 * <p>For each animated fraction it blends the layout's colour with the default
 * colour of {@code baseTint}, applies the result to {@code tintTarget} and,
 * when the layout's colour key equals {@code targetColor}, to the layout's
 * drawable, then notifies the layout's listeners.
 */
public final class AppBarTintAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout           appBarLayout;
    public final ColorStateList         baseTint;
    public final ShapeBackground        tintTarget;
    public final Integer                targetColor;

    public AppBarTintAnimator(
            AppBarLayout appBarLayout,
            ColorStateList baseTint,
            ShapeBackground tintTarget,
            Integer targetColor
    ) {
        this.appBarLayout = appBarLayout;
        this.baseTint     = baseTint;
        this.tintTarget   = tintTarget;
        this.targetColor  = targetColor;
    }

    // ── ValueAnimator.AnimatorUpdateListener ──────────────────────────────────

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout layout        = appBarLayout;
        AbstractCollection listeners = layout.N;
        ArrayList          callbacks = layout.M;

        // The animated value must be a Float, or this cast throws ClassCastException.
        float   fraction = (float) animator.getAnimatedValue();
        int     blended  = ColorMixer.blend(
                fraction,
                layout.R,
                baseTint.getDefaultColor()
        );
        // valueOf wraps the blended colour as one colour for every state.
        ColorStateList tint = ColorStateList.valueOf(blended);

        // ── Update the tint target ───────────────────────────────────────────
        ShapeBackground loadingIndicator = tintTarget;
        loadingIndicator.setFillColor(tint);

        // ── Update the layout's drawable ─────────────────────────────────────
        if (layout.S != null) {
            Integer currentTarget = layout.T;
            // Integer.equals compares values, so a null targetColor never matches, and a null
            // layout.T skips the tint.
            if (currentTarget != null && currentTarget.equals(targetColor)) {
                layout.S.setTint(blended);
            }
        }

        // ── Walk the callback list ───────────────────────────────────────────
        if (!callbacks.isEmpty()) {
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object listener = callbacks.get(index);
                index++;
                if (listener == null) {
                    if (loadingIndicator.state.fillColor != null) {
                        throw null;
                    }
                    continue;
                }
                ThrowHelper.failCast();
                return;
            }
        }
        // Reached only when layout.M is empty, or holds only nulls while
        // loadingIndicator.state.fillColor is null. Each element of layout.N must be an
        // AppBarLayout.e and receives the same fraction.
        for (Object listener3 : listeners) {
            ((AppBarLayout.e) listener3).a(fraction);
        }
    }
}
