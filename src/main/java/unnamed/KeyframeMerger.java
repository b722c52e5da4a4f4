/*
 * Before the base list receives them, each keyframe's start and end value arrays are brought to
 * equal length by resampling both onto the sorted, de-duplicated union of their positions. The
 * interpolator is an ArrayKeyframeAnimation over the aligned keyframes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class KeyframeMerger extends BaseKeyframeList {
    public KeyframeMerger(List<Keyframe<KeyframeValue>> list) {
        // Alignment runs before the superclass sees the list and writes back into it, so the
        // caller's list must be mutable.
        super(alignKeyframes(list));
    }

    // Resamples keyframes whose start and end values differ in size onto their merged, de-duplicated positions.
    private static List<Keyframe<KeyframeValue>> alignKeyframes(List<Keyframe<KeyframeValue>> list) {
        for (int i = 0; i < list.size(); i++) {
            Keyframe<KeyframeValue> keyframe = list.get(i);
            KeyframeValue startValue = keyframe.startValue;
            KeyframeValue endValue = keyframe.endValue;
            // A keyframe with a null start or end value is kept unchanged.
            if (startValue != null && endValue != null) {
                float[] startPositions = startValue.values;
                int length = startPositions.length;
                float[] endPositions = endValue.values;
                // Arrays of equal length are left as they are, even if their positions differ.
                if (length != endPositions.length) {
                    float[] merged = new float[startPositions.length + endPositions.length];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    float[] endCopy = endValue.values;
                    System.arraycopy(endCopy, 0, merged, startValue.values.length, endCopy.length);
                    // Sorting places duplicates next to each other for the compaction loop. For
                    // example, start {0, 0.5, 1} and end {0, 1} merge to {0, 0, 0.5, 1, 1} and
                    // compact to {0, 0.5, 1}.
                    Arrays.sort(merged);
                    int count = 0;
                    // NaN differs from every float, so the first value is always kept.
                    float previous = Float.NaN;
                    for (int j = 0; j < merged.length; j++) {
                        float value = merged[j];
                        if (value != previous) {
                            merged[count] = value;
                            count++;
                            previous = merged[j];
                        }
                    }
                    float[] uniquePositions = Arrays.copyOfRange(merged, 0, count);
                    startValue = startValue.resample(uniquePositions);
                    endValue = endValue.resample(uniquePositions);
                    keyframe = Keyframe.create(startValue, endValue);
                }
            }
            // Every slot is written back, including keyframes that were not changed.
            list.set(i, keyframe);
        }
        return list;
    }

    @Override
    public final BaseKeyframeAnimation<KeyframeValue, KeyframeValue> createInterpolator() {
        return new ArrayKeyframeAnimation(this.keyframes);
    }
}
