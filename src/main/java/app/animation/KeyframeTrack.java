package app.animation;

import io.reactivex.functions.Action;

/**
 * Tracks which keyframe covers the current progress and remembers the last progress seen.
 */
public interface KeyframeTrack {
    boolean isEmpty();

    Action getCurrentKeyframe();

    float getStartProgress();

    float getEndProgress();

    boolean isSameProgress(float progress);

    /**
     * @return True if the keyframe has changed or the current keyframe is not static
     */
    boolean updateKeyframe(float interpolatedProgress);
}
