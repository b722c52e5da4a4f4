/*
 * Tracks which of two or more keyframes covers the current progress. updateKeyframe keeps the
 * current keyframe while progress stays within its range, which includes the start and excludes
 * the end; otherwise it searches for a new one. isSameProgress lets the animation skip recomputing
 * a value when neither the keyframe nor the progress has moved.
 */
package app.animation;

import app.text.StringUtils;

import io.reactivex.functions.Action;

import java.util.List;

public final class MultiKeyframeTrack implements KeyframeTrack {

    public final List<? extends Action> keyframes;

    /**
     * Keyframe and progress seen by the last isSameProgress call. -1 means no call yet.
     */
    public Action keyframe = null;
    public float lastProgress = -1f;
    public Action currentKeyframe;

    public MultiKeyframeTrack(List<? extends Action> keyframes) {
        this.keyframes = keyframes;
        // currentKeyframe is still null here, so no keyframe is skipped during this first search.
        currentKeyframe = findKeyframe(0f);
    }

    public final Action findKeyframe(float progress) {
        final var secondLastIndex = keyframes.size() - 2;
        // The keyframe returned by StringUtils.getAt(1, keyframes) is checked first, and any
        // progress at or past its start selects it.
        var keyframe = (Action) StringUtils.getAt(1, keyframes);
        if (progress >= keyframe.getStartProgress()) {
            return keyframe;
        }
        // Scans from the second-to-last index down to 1, skipping the current keyframe, for one
        // whose range contains the progress. If none does, index 0 is returned.
        for (var i = secondLastIndex; i >= 1; i--) {
            keyframe = keyframes.get(i);
            if (currentKeyframe == keyframe) {
                continue;
            }
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        return keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Action getCurrentKeyframe() {
        return currentKeyframe;
    }

    @Override
    public float getStartProgress() {
        return keyframes.get(0).getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return ((Action) StringUtils.getAt(1, keyframes)).getEndProgress();
    }

    @Override
    public boolean isSameProgress(float progress) {
        // Reports a match only when both the keyframe and the progress equal those from the
        // previous call. Otherwise it records them, so each call changes the outcome of the next.
        if (keyframe == currentKeyframe && lastProgress == progress) {
            return true;
        }

        keyframe = currentKeyframe;
        lastProgress = progress;
        return false;
    }

    @Override
    public boolean updateKeyframe(float progress) {
        // Example: with a current keyframe spanning 0.2 to 0.5, progress 0.5 triggers a search,
        // because the end is excluded.
        if (progress < currentKeyframe.getStartProgress() || progress >= currentKeyframe.getEndProgress()) {
            currentKeyframe = findKeyframe(progress);
            return true;
        }
        return !currentKeyframe.isStatic();
    }
}
