/*
 * Float keyframe animation. It interpolates between a keyframe's start and end values at progress
 * f, unless a value callback on the base class supplies a non-null override. getCurrentValue
 * applies this to the base class's b() keyframe at progress d().
 */
package unnamed;

import java.util.List;

public class b13 extends ar4 {
    public b13(List<zq4> list) {
        super(list);
    }

    @Override
    public final Object g(zq4 keyframe, float f) {
        return Float.valueOf(interpolateValue(keyframe, f));
    }

    public final float getCurrentValue() {
        return interpolateValue(b(), d());
    }

    public final float interpolateValue(zq4 keyframe, float f) {
        Object obj = keyframe.b;
        if (obj != null && keyframe.c != null) {
            c75 valueCallback = this.e;
            if (valueCallback != null) {
                // The callback receives the keyframe's g and h values, the start and end Floats,
                // the progress, e() and d; a null result falls through to plain interpolation.
                Float callbackValue = (Float) valueCallback.b(keyframe.g, keyframe.h, (Float) obj, (Float) keyframe.c, f, e(), d);
                if (callbackValue != null) {
                    return callbackValue.floatValue();
                }
            }
            // -3.9876458E6f marks a value not yet cached on the keyframe
            if (keyframe.i == -3.9876458E6f) {
                keyframe.i = ((Float) keyframe.b).floatValue();
            }
            // Start and end are cached as primitives in i and j on first use, so later frames skip
            // unboxing.
            float startValue = keyframe.i;
            if (keyframe.j == -3.9876458E6f) {
                keyframe.j = ((Float) keyframe.c).floatValue();
            }
            return zs5.f(startValue, keyframe.j, f);
        }
        // A missing start or end value is reported, and 0.0f is returned.
        Logger3.stateError("Missing values for keyframe.");
        return 0.0f;
    }
}
