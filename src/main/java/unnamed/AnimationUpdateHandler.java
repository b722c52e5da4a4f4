/*
 * Single animator update listener shared by many widgets: type selects how the current animated
 * value is applied to target, which is cast to the matching class. Most branches read the value as
 * a Float, set a scale, alpha, progress or fraction, and then invalidate so the next frame
 * redraws. A type that does not match the target's class throws ClassCastException. Every type
 * above 9 takes the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.slider.BaseSlider;

import java.util.Iterator;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BaseSlider baseSlider = (BaseSlider) target;
                int i = BaseSlider.A1;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Each entry of the slider's G collection is cast to TooltipDrawable and scaled
                // equally in both axes. Its content alpha is eased by a cubic Bezier of the same
                // value.
                Iterator it = baseSlider.G.iterator();
                while (it.hasNext()) {
                    TooltipDrawable tooltipDrawable = (TooltipDrawable) it.next();
                    tooltipDrawable.scaleX = floatValue;
                    tooltipDrawable.scaleY = floatValue;
                    tooltipDrawable.contentAlpha = Interpolators.cubicBezier(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
                    tooltipDrawable.invalidateSelf();
                }
                // Posting an invalidation keeps the slider itself in step with its tooltips on the
                // next frame.
                baseSlider.postInvalidateOnAnimation();
                return;
            case 1:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                int i2 = DefaultTimeBar.n0;
                defaultTimeBar.d0 = (Float) valueAnimator.getAnimatedValue();
                defaultTimeBar.invalidate(defaultTimeBar.i);
                return;
            case 2:
                AnimationHolder animationHolder = (AnimationHolder) target;
                // Reads the animator's raw fraction rather than the animated value, and maps it
                // through the holder's own interpolator.
                animationHolder.state.interpolatedFraction = animationHolder.interpolator.getInterpolation(animationHolder.animator.getAnimatedFraction());
                return;
            case 3:
                DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = (DropdownMenuEndIconDelegate) target;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                dropdownMenuEndIconDelegate.endIconView.setAlpha(floatValue2);
                return;
            case 4:
                LottieDrawable lottieDrawable = (LottieDrawable) target;
                boolean z = LottieDrawable.p0;
                AsyncUpdates asyncUpdates = lottieDrawable.asyncUpdates;
                // With async updates enabled the drawable only invalidates, and
                // AsyncUpdatesDefaults.a is used when none is set. Otherwise the listener, if
                // present, receives the composition duration.
                if ((asyncUpdates == null ? AsyncUpdatesDefaults.a : asyncUpdates) == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                UpdateListener listener = lottieDrawable.updateListener;
                if (listener != null) {
                    listener.onUpdate(lottieDrawable.composition.getDuration());
                    return;
                }
                return;
            case 6:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) target;
                float[] fArr = (float[]) valueAnimator.getAnimatedValue();
                // The animated value here is a float array, passed together with the layout's
                // current bounds to its a method.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), fArr);
                return;
            case 7:
                ProgressDrawable progressDrawable = (ProgressDrawable) target;
                LinearInterpolator linearInterpolator = com.google.android.material.search.f.z;
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // An unchanged value skips the invalidate, avoiding a redundant redraw.
                if (progressDrawable.progress != floatValue4) {
                    progressDrawable.progress = floatValue4;
                    progressDrawable.invalidateSelf();
                    return;
                }
                return;
            case 8:
                FractionSetter fractionSetter = (FractionSetter) target;
                LinearInterpolator linearInterpolator2 = com.google.android.material.search.f.z;
                fractionSetter.setFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 9:
                ImageButton imageButton = (ImageButton) target;
                LinearInterpolator linearInterpolator3 = com.google.android.material.search.f.z;
                imageButton.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                // Cross-fade: outer.k receives the value and the text view of outer.s receives its
                // complement, so 0.25 gives alphas of 0.25 and 0.75.
                com.google.android.material.search.f outer = ((com.google.android.material.search.f.b) target).this$0;
                outer.k.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                outer.s.getTextView().setAlpha(1.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
