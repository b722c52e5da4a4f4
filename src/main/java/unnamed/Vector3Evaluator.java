/*
 * Lets property animations animate Vector3 values by interpolating x, y and z separately with
 * GeometryUtils.lerp; INSTANCE is the evaluator to share.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two {@link Vector3} values.
 *
 * <p>The result is written into one shared instance that is returned on every call.
 */
public class Vector3Evaluator implements TypeEvaluator {
  public static final Vector3Evaluator INSTANCE = new Vector3Evaluator();
  /**
   * Every caller of INSTANCE shares this object, so a returned value changes on the next evaluate
   * call and must be copied to be kept.
   */
  public final Vector3 temp = new Vector3();

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {

    Vector3 start = (Vector3) startValue;
    Vector3 end = (Vector3) endValue;

    float x = GeometryUtils.lerp(start.x, end.x, fraction);
    float y = GeometryUtils.lerp(start.y, end.y, fraction);
    float z = GeometryUtils.lerp(start.z, end.z, fraction);
    temp.x = x;
    temp.y = y;
    temp.z = z;
    return temp;
  }
}
