/*
 * Returns a keyframe's colour without blending between values. A registered value callback decides
 * the colour when present. Otherwise the start colour holds until progress is exactly 1, when the
 * end colour, if there is one, is returned.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class ColorValueAnimation extends BaseKeyframeAnimation {

  public ColorValueAnimation(List<Keyframe> keyframes) {
    super(keyframes);
  }

  @Override
  public final Object getValue(Keyframe keyframe, float keyframeProgress) {
    Object startValue = keyframe.startValue;
    KeyframeValueCallback callback = this.valueCallback;
    if (callback != null) {
      float startFrame = keyframe.startFrame;
      Float endFrame = keyframe.endFrame;
      // A keyframe with no end frame reaches the callback as lasting until Float.MAX_VALUE.
      float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
      ColorValue start = (ColorValue) startValue;
      Object endValue = keyframe.endValue;
      // A missing end value is replaced by the start value, so the callback always gets two
      // colours.
      return (ColorValue) callback.getValueInternal(startFrame, endFrameValue,
          start, endValue == null ? start : (ColorValue) endValue, keyframeProgress, linearKeyframeProgress(), progress);
    }
    if (keyframeProgress == 1f) {
      Object endValue = keyframe.endValue;
      if (endValue != null) {
        return (ColorValue) endValue;
      }
    }
    return (ColorValue) startValue;
  }
}
