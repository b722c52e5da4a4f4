/*
 * Keyframe track for exactly one keyframe. The keyframe never changes, so only progress is
 * compared, and updates report a change whenever the keyframe is not static.
 */
package app.animation;

import io.reactivex.functions.Action;

import java.util.List;

public final class SingleKeyframeTrack implements KeyframeTrack {

    public final Action keyframe;
    public float lastProgress = -1f;

    public SingleKeyframeTrack(List<? extends Action> keyframes) {
        // Only index 0 is read. Any further keyframes in the list are ignored.
        keyframe = keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Action getCurrentKeyframe() {
        return keyframe;
    }

    @Override
    public float getStartProgress() {
        return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return keyframe.getEndProgress();
    }

    @Override
    public boolean isSameProgress(float progress) {
        // Records the progress on a miss, so a repeated value reports true the next time.
        if (lastProgress == progress) {
            return true;
        }
        lastProgress = progress;
        return false;
    }

    @Override
    public boolean updateKeyframe(float progress) {
        return !keyframe.isStatic();
    }
}
