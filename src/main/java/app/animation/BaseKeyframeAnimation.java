/*
 * Tracks a playhead position over a list of keyframes and turns it into an animated value.
 * setProgress clamps the position to the track's range and stores it. When the track reports a
 * change, it notifies every registered listener. getValue then asks the track for the current
 * keyframe, works out how much of that keyframe is covered, and hands the result to the subclass's
 * getValueInternal or getSplitValue. The last value is kept in cachedValue and returned again
 * while the track reports the same progress and no value callback is set, so a new frame needs
 * setProgress before getValue.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import opinion.OpinionRepository;
import io.reactivex.functions.Action;
import value.LottieValueCallbackWrapper;

/**
 * Subclasses implement getValueInternal. Any subclass whose keyframes carry both an x and a y
 * interpolator must also override getSplitValue, because the default throws.
 */
public abstract class BaseKeyframeAnimation {

    /**
     * Called in insertion order by notifyListeners. Duplicates are not filtered, so a listener
     * added twice is notified twice.
     */
    public final ArrayList<AnimationListener> listeners = new ArrayList<>(1);
    public final KeyframeTrack keyframeTrack;

    /**
     * When true, getInterpolatedProgress always returns 0, so each keyframe's value is taken at
     * its start.
     */
    public boolean isDiscrete = false;

    /**
     * Overall position, kept between the track's start and end by setProgress.
     */
    public float progress = 0f;

    /**
     * Last result of getValue, reused while the track sees unchanged progress.
     */
    public Object cachedValue = null;
    /**
     * -1 means not read yet. Each bound is fetched from the track once and then reused.
     */
    public float cachedStartProgress = -1f;
    public float cachedEndProgress = -1f;

    /**
     * When set, getValue bypasses the cache, and subclasses let the callback replace the
     * interpolated value.
     */
    public LottieValueCallbackWrapper valueCallback;

    public BaseKeyframeAnimation(List<? extends Action> keyframes) {
        // No keyframes select OpinionRepository, exactly one selects SingleKeyframeTrack, and two
        // or more select MultiKeyframeTrack.
        keyframeTrack = keyframes.isEmpty() ? new OpinionRepository()
                : keyframes.size() == 1 ? new SingleKeyframeTrack(keyframes)
                : new MultiKeyframeTrack(keyframes);
    }

    public final void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public final Action getCurrentKeyframe() {
        final var keyframe = keyframeTrack.getCurrentKeyframe();
        com.airbnb.lottie.d_2.a();
        return keyframe;
    }

    /**
     * Returns progress normalized against the current keyframe's start and end time and using the
     * current keyframe's interpolator.
     */
    public final float getLinearProgress() {
        final var keyframe = getCurrentKeyframe();
        // This null check covers a track with no current keyframe. It must run before
        // getInterpolatedProgress, which reads the keyframe without checking for null.
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getInterpolatedProgress());
    }

    /**
     * Returns the progress within the current keyframe's start and end time, without its
     * interpolator; 0 for discrete animations and static keyframes.
     */
    public final float getInterpolatedProgress() {
        if (isDiscrete) {
            return 0;
        }
        final var keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Example: a keyframe spanning 0.2 to 0.6 with progress 0.5 gives 0.3 / 0.4 = 0.75.
        final var keyframeProgress = this.progress - keyframe.getStartProgress();
        final var keyframeDuration = keyframe.getEndProgress() - keyframe.getStartProgress();
        return keyframeProgress / keyframeDuration;
    }

    public float getEndProgress() {
        if (cachedEndProgress == -1f) {
            cachedEndProgress = keyframeTrack.getEndProgress();
        }
        return cachedEndProgress;
    }

    public abstract Object getValueInternal(Action keyframe, float keyframeProgress);

    public Object getValue() {
        var interpolatedProgress = getInterpolatedProgress();
        // Because of the && short-circuit, the track's isSameProgress is consulted only when no
        // callback is set. That call also records the progress it is given.
        if (valueCallback == null && keyframeTrack.isSameProgress(interpolatedProgress)) {
            return cachedValue;
        }
        final var keyframe = getCurrentKeyframe();
        final var xInterpolator = keyframe.xInterpolator;
        final Object value;
        // With separate x and y interpolators, each axis is eased on its own, and getSplitValue
        // receives the raw fraction plus both eased fractions. Otherwise a single eased fraction
        // goes to getValueInternal.
        if (xInterpolator != null && keyframe.yInterpolator != null) {
            final var yInterpolator = keyframe.yInterpolator;
            var yProgress = yInterpolator.getInterpolation(interpolatedProgress);
            var xProgress = xInterpolator.getInterpolation(interpolatedProgress);
            value = getSplitValue(keyframe, interpolatedProgress, xProgress, yProgress);
        } else {
            value = getValueInternal(keyframe, getLinearProgress());
        }
        cachedValue = value;
        return cachedValue;
    }

    /**
     * Default implementation has no split dimensions.
     */
    public Object getSplitValue(
            Action keyframe,
            float keyframeProgress,
            float xInterpolatedProgress,
            float yInterpolatedProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (var i = 0; i < listeners.size(); i++) {
            listeners.get(i).onUpdate();
        }
    }

    public void setProgress(float progress) {
        // An empty track has no range, so the progress stays unchanged and no listener is
        // notified.
        if (keyframeTrack.isEmpty()) {
            return;
        }

        if (cachedStartProgress == -1f) {
            cachedStartProgress = keyframeTrack.getStartProgress();
        }

        // Example: on a track from 0.1 to 0.9, a request of 1.2 is stored as 0.9 and a request of
        // 0.0 as 0.1.
        if (progress < cachedStartProgress) {
            if (cachedStartProgress == -1f) {
                cachedStartProgress = keyframeTrack.getStartProgress();
            }
            progress = cachedStartProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }

        // Repeating the stored position returns early, so listeners hear only about real moves.
        if (progress == this.progress) {
            return;
        }

        this.progress = progress;
        // Listeners are notified only when the track says the keyframe changed or the current
        // keyframe is not static.
        if (keyframeTrack.updateKeyframe(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(LottieValueCallbackWrapper callback) {
        valueCallback = callback;
    }
}
