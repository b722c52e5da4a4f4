/*
 * Runs an indeterminate linear progress animation. A looping ObjectAnimator moves a 0–1 fraction
 * through an 1800 ms cycle scaled by spec.durationScale. The ANIMATION_FRACTION property turns
 * that fraction into start and end positions for each segment in items, using per-phase delays,
 * durations and interpolators. A second animator runs the fraction on to 1 to complete the current
 * cycle. ensureAnimators creates both animators lazily: restart and cancel call it, while begin
 * and finish act only on animators that already exist.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.prilavel.badesaba.R;

import java.util.Iterator;

public final class LinearIndeterminateIndicator extends AnimationController {
    /**
     * Start delay in ms of each phase within the cycle, indexed 2*segment for a head and
     * 2*segment+1 for a tail, so at most two segments fit.
     */
    public static final int[] LINE_TAIL_DELAYS = {1267, 1000, 333, 0};
    /**
     * Duration in ms of each phase, so the phases span 1267–1800, 1000–1567, 333–1183 and 0–750 of
     * the 1800 ms cycle.
     */
    public static final int[] LINE_HEAD_DELAYS = {533, 567, 850, 750};
    public final LinearIndicatorSpec spec;
    /**
     * Index into spec.colors used when segments are recolored after a restart.
     */
    public int activeSegment = 0;
    public final Interpolator[] interpolators;
    public ObjectAnimator animator;
    public ObjectAnimator reverseAnimator;
    public float fraction;
    public boolean restarting;
    public DrawableTransitionListener callback = null;

    public LinearIndeterminateIndicator(Context context, LinearIndicatorSpec linearIndicatorSpec) {
        super(2);
        this.spec = linearIndicatorSpec;
        this.interpolators = new Interpolator[]{
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }

    @Override
    public final void begin() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void cancel() {
        ensureAnimators();
        // Cycle length is durationScale × 1800 ms, so a scale of 0.5 gives 900 ms.
        this.animator.setDuration((long) (this.spec.durationScale * 1800));
        this.reverseAnimator.setDuration((long) (this.spec.durationScale * 1800));
        resetColors();
    }

    @Override
    public final void attachCallback(IndicatorDrawable.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void finish() {
        ObjectAnimator objectAnimator = this.reverseAnimator;
        // Acts only if the finishing animator exists and is not already running, so a finish in
        // progress is not started over.
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            begin();
            if (this.listener.isVisible()) {
                // Runs from the current fraction to 1 for the remaining share of 1800 ms, so a
                // fraction of 0.25 takes 1350 ms; this duration is not scaled by durationScale.
                this.reverseAnimator.setFloatValues(this.fraction, 1.0f);
                this.reverseAnimator.setDuration((long) ((1.0f - this.fraction) * 1800.0f));
                this.reverseAnimator.start();
            }
        }
    }

    @Override
    public final void restart() {
        ensureAnimators();
        resetColors();
        this.animator.start();
    }

    @Override
    public final void release() {
        this.callback = null;
    }

    public final void ensureAnimators() {
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            ObjectAnimator objectAnimator = this.animator;
            LinearIndicatorSpec indicatorSpec = this.spec;
            objectAnimator.setDuration((long) (indicatorSpec.durationScale * 1800));
            // A null interpolator makes the fraction advance linearly; the per-phase interpolators
            // shape the motion instead.
            this.animator.setInterpolator(null);
            // -1 is ObjectAnimator.INFINITE, so the cycle loops until cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndicatorRepeatListener(this));
        }
        if (this.reverseAnimator == null) {
            // With a single value, the start is read from the property's current fraction.
            ObjectAnimator finishAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0f);
            this.reverseAnimator = finishAnimator;
            ObjectAnimator reverse = this.reverseAnimator;
            LinearIndicatorSpec reverseSpec = this.spec;
            reverse.setDuration((long) (reverseSpec.durationScale * 1800));
            this.reverseAnimator.setInterpolator(null);
            this.reverseAnimator.addListener(new IndicatorFinishListener(this));
        }
    }

    public final void resetColors() {
        this.activeSegment = 0;
        // Every segment gets the first spec color, so spec.colors must be non-empty.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((SegmentPainter.Segment) it.next()).color = this.spec.colors[0];
        }
    }

    public static final Property<LinearIndeterminateIndicator, Float> ANIMATION_FRACTION = new Property<LinearIndeterminateIndicator, Float>(Float.class, "animationFraction") {
        @Override
        public final Float get(LinearIndeterminateIndicator indicator) {
            return Float.valueOf(indicator.fraction);
        }

        @Override
        public final void set(LinearIndeterminateIndicator target, Float f) {
            LinearIndeterminateIndicator indicator = target;
            indicator.fraction = f.floatValue();
            // Maps the fraction back to milliseconds in the cycle, so 0.5 becomes 900.
            int currentPlayTime = (int) (indicator.fraction * 1800.0f);
            for (int i = 0; i < indicator.items.size(); i++) {
                SegmentPainter.Segment segment = (SegmentPainter.Segment) indicator.items.get(i);
                int headIndex = i * 2;
                int headDelay = LINE_TAIL_DELAYS[headIndex];
                int headDuration = LINE_HEAD_DELAYS[headIndex];
                // The head's progress comes from the play time and its phase delay and duration,
                // then goes through the phase interpolator.
                float progress = progress(currentPlayTime, headDelay, headDuration);
                // The clamp keeps the position within 0–1 even if the interpolator overshoots.
                segment.startFraction = ClampUtil.clamp(indicator.interpolators[headIndex].getInterpolation(progress), 0.0f, 1.0f);
                int tailIndex = headIndex + 1;
                int tailDelay = LINE_TAIL_DELAYS[tailIndex];
                int tailDuration = LINE_HEAD_DELAYS[tailIndex];
                float tailProgress = progress(currentPlayTime, tailDelay, tailDuration);
                segment.endFraction = ClampUtil.clamp(indicator.interpolators[tailIndex].getInterpolation(tailProgress), 0.0f, 1.0f);
            }
            // The restarting flag applies the active color once, on the next frame, and is then
            // cleared.
            if (indicator.restarting) {
                Iterator it = indicator.items.iterator();
                while (it.hasNext()) {
                    ((SegmentPainter.Segment) it.next()).color = indicator.spec.colors[indicator.activeSegment];
                }
                indicator.restarting = false;
            }
            // Asks the drawable to redraw with the new segment positions.
            indicator.listener.invalidateSelf();
        }
    };
}
