package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for keyframe animations. It keeps a progress value and maps it to a current keyframe
 * through a range strategy chosen by the number of keyframes. It turns that into a value with
 * getValueInternal or getValueSplit. setProgress clamps and stores the progress, and its call to
 * contains also updates the cached keyframe, so it must run before getValue reads the current
 * keyframe. getValue caches its last result and returns it again when nothing has changed.
 */
public abstract class BaseKeyframeAnimation2 {

    /**
     * Empty, Single or Multi, picked in the constructor. Everything that depends on keyframes goes
     * through this object.
     */
    public final ClosedFloatRange keyframes;
    public final ArrayList listeners = new ArrayList<>(1);
    public c75 listener;
    public boolean ignoreProgress = false;
    public float progress = 0f;
    public Object cachedValue = null;
    /**
     * -1 means not yet computed. Each bound is filled in lazily from the keyframe range on first
     * use and kept after that.
     */
    public float startProgress = -1f;
    public float endProgress = -1f;


    public BaseKeyframeAnimation2(List<? extends zq4> keyframes) {
        this.keyframes = keyframes.isEmpty()
                ? new EmptyKeyframes()
                : keyframes.size() == 1 ? new SingleKeyframes(keyframes) : new MultiKeyframes(keyframes);
    }

    public final void addUpdateListener(e80 listener) {
        listeners.add(listener);
    }

    /**
     * With no keyframes, getStepper throws IllegalStateException, so every caller of this method
     * fails the same way.
     */
    public final zq4 getCurrentKeyframe() {
        SectionTracer tracer = TraceHolder.tracer;
        zq4 keyframe = keyframes.getStepper();
        return keyframe;
    }

    /**
     * getStart gives the upper bound, which is b() of the last keyframe. For Multi with a last
     * keyframe of c 0.6 and b 1.0, this caches 1.0.
     */
    public float getEndProgress() {
        if (endProgress == -1f) {
            endProgress = keyframes.getStart();
        }
        return endProgress;
    }

    /**
     * @return The linear progress into the current keyframe
     */
    public final float getLinearCurrentProgress() {
        // While ignoreProgress is set, every keyframe is evaluated at its start.
        if (ignoreProgress) {
            return 0f;
        }

        zq4 currentKeyframe = getCurrentKeyframe();
        // A keyframe whose d() is true always yields 0.
        if (currentKeyframe.d()) {
            return 0f;
        }

        // This maps progress into the keyframe's c()..b() span. With c 0.2, b 0.6 and progress
        // 0.4, the result is 0.2 / 0.4 = 0.5.
        return (progress - currentKeyframe.c()) / (currentKeyframe.b() - currentKeyframe.c());
    }

    /**
     * @return The interpolated progress into the current keyframe. This does not take into account
     * any value interpolation.
     */
    public final float getInterpolatedProgress() {
        zq4 keyframe = getCurrentKeyframe();
        // Without an interpolator, progress is 0 rather than linear.
        if (keyframe == null || keyframe.d() || keyframe.d == null) {
            return 0f;
        }

        return keyframe.d.getInterpolation(getLinearCurrentProgress());
    }

    public void notifyListeners() {
        SectionTracer tracer = TraceHolder.tracer;
        for (int i = 0; i < listeners.size(); i++) {
            ((e80) listeners.get(i)).b();
        }
        SectionTracer endTracer = TraceHolder.tracer;
    }

    /**
     * Clamps progress into [getEndInclusive, getEndProgress], stores it, and notifies only when
     * the keyframe range accepts it. With a range of 0.2..0.8, an input of 0.9 is stored as 0.8.
     */
    public void setProgress(float progress) {
        SectionTracer tracer = TraceHolder.tracer;
        // With no keyframes the progress is never stored, and listeners are never called.
        if (keyframes.isEmpty()) {
            return;
        }

        if (startProgress == -1f) {
            startProgress = keyframes.getEndInclusive();
        }
        if (progress < startProgress) {
            if (startProgress == -1f) {
                startProgress = keyframes.getEndInclusive();
            }
            progress = startProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }

        // A value equal to the current one, including one that clamped to it, returns before
        // contains is called. Listeners are not called again.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // For Multi, contains also moves the cached keyframe when progress leaves it. This is what
        // keeps getCurrentKeyframe in step with progress.
        if (keyframes.contains(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(c75 callback) {
        if (this.listener != null) {
            this.listener.getClass();
        }
        this.listener = callback;
    }

    public Object getValue() {
        float progress = getLinearCurrentProgress();

        // The cached value is reused only when there is no value callback, lessThan reports that
        // keyframe and progress are unchanged since the last call, and isValueAnimated is false.
        // lessThan also records the progress, so two calls in a row at the same progress compute
        // only once.
        if (listener == null && keyframes.lessThan(progress) && !isValueAnimated()) {
            return cachedValue;
        }

        zq4 keyframe = getCurrentKeyframe();
        TimeInterpolator interpolator = keyframe.e;
        TimeInterpolator interpolator1 = keyframe.f;

        Object value;
        // A keyframe with both interpolators is evaluated per dimension, each with its own
        // interpolated progress. Otherwise the single interpolated progress is used.
        if (interpolator != null && interpolator1 != null) {
            value =
                    getValueSplit(
                            keyframe,
                            progress,
                            interpolator.getInterpolation(progress),
                            interpolator1.getInterpolation(progress));
        } else {
            value = getValueInternal(keyframe, getInterpolatedProgress());
        }

        // The cache is refreshed on every computed call, so the next unchanged call returns this
        // value.
        cachedValue = value;
        return value;
    }


    /**
     * Subclasses whose value changes without progress changing return true here to bypass the
     * cache.
     */
    public boolean isValueAnimated() {
        return false;
    }

    public abstract Object getValueInternal(zq4 keyframeModel, float animationProgress);

    /**
     * Subclasses whose keyframes set both e and f must override this, or getValue throws.
     */
    public Object getValueSplit(
            zq4 keyframeModel, float progress, float animationProgress1, float animationProgress2
    ) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * setProgress returns early for this range, so the inverted bounds below are never used for
     * clamping.
     */
    public static final class EmptyKeyframes implements ClosedFloatRange {
        private EmptyKeyframes() {
        }

        @Override
        public boolean contains(float progress) {
            return false;
        }

        @Override
        public float getStart() {
            return 1f;
        }

        @Override
        public float getEndInclusive() {
            return 0f;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public zq4 getStepper() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean lessThan(float progress) {
            throw new IllegalStateException("not implemented");
        }
    }

    public static final class SingleKeyframes implements ClosedFloatRange {
        public final zq4 keyframe;
        /**
         * -1 is the start value, so the first lessThan call always returns false.
         */
        public float lastProgress = -1f;

        public SingleKeyframes(List<? extends zq4> keyframes) {
            keyframe = keyframes.get(0);
        }

        @Override
        public boolean lessThan(float progress) {
            // This returns true only when the same progress arrives twice in a row, and records
            // any new progress.
            if (lastProgress == progress) {
                return true;
            }
            lastProgress = progress;
            return false;
        }

        @Override
        public zq4 getStepper() {
            return keyframe;
        }

        @Override
        public boolean contains(float progress) {
            // This ignores progress. With a single keyframe, only d() decides whether listeners
            // are notified.
            return !keyframe.d();
        }

        @Override
        public float getStart() {
            return keyframe.b();
        }

        @Override
        public float getEndInclusive() {
            return keyframe.c();
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }

    public static final class MultiKeyframes implements ClosedFloatRange {
        public final List keyframes;
        /**
         * The keyframe that currently holds progress. contains updates it, and getStepper returns
         * it.
         */
        public zq4 lastKeyframe;

        /**
         * The keyframe as of the last lessThan call. Comparing it with lastKeyframe detects a
         * keyframe change even when progress repeats.
         */
        public zq4 currentKeyframe = null;
        public float lastProgress = -1f;

        public MultiKeyframes(List<? extends zq4> keyframes) {
            this.keyframes = keyframes;
            // The starting keyframe is the one that holds progress 0.
            lastKeyframe = findKeyframe(0f);
        }

        @Override
        public boolean lessThan(float progress) {
            if (currentKeyframe == lastKeyframe && lastProgress == progress) {
                return true;
            }
            currentKeyframe = lastKeyframe;
            lastProgress = progress;
            return false;
        }

        @Override
        public zq4 getStepper() {
            return lastKeyframe;
        }

        @Override
        public boolean contains(float progress) {
            // Fast path: progress is still in the cached keyframe's [c, b) span, so no search is
            // needed.
            if (lastKeyframe.c() <= progress && progress < lastKeyframe.b()) {
                return !lastKeyframe.d();
            }
            // This returns true for any keyframe change, including a change into a keyframe whose
            // d() is true.
            lastKeyframe = findKeyframe(progress);
            return true;
        }

        @Override
        public float getStart() {
            // The upper bound of the whole animation is b() of the last keyframe. getEndProgress
            // reads it.
            return ((zq4) keyframes.get(keyframes.size() - 1)).b();
        }

        @Override
        public float getEndInclusive() {
            // The lower bound is c() of the first keyframe. setProgress clamps to it.
            return ((zq4) keyframes.get(0)).c();
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        /**
         * The last keyframe is checked first, then the middle ones from the end backward, and the
         * first keyframe is the fallback. With spans [0,0.3), [0.3,0.6) and [0.6,1], progress 0.7
         * gives the last, 0.4 gives index 1, and 0.1 falls through to index 0.
         */
        public final zq4 findKeyframe(float progress) {
            zq4 keyframe = (zq4) keyframes.get(keyframes.size() - 1);
            if (progress >= keyframe.c()) {
                return keyframe;
            }
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                keyframe = (zq4) keyframes.get(i);
                // The cached keyframe is skipped because contains only searches after progress has
                // left it.
                if (lastKeyframe == keyframe) continue;
                if (keyframe.c() <= progress && progress < keyframe.b()) {
                    return keyframe;
                }
            }
            return (zq4) keyframes.get(0);
        }
    }
}
