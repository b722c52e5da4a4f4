/*
 * Produces an integer for a keyframe at progress f2. The value comes through field e when that is
 * set and yields non-null; otherwise it comes from linear interpolation between the keyframe's
 * start and end values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class ig4 extends ar4 {
    public ig4(List<zq4> list) {
        super(list);
    }

    @Override
    public final Object g(zq4 keyframe, float f2) {
        Object obj = keyframe.b;
        // A keyframe without a start value logs a warning and yields null instead of a number.
        if (obj == null) {
            Logger3.warn("Missing values for keyframe.");
            return null;
        }
        Object obj2 = keyframe.c;
        int i;
        // 784923401 marks a cached int value that is not set yet
        if (obj2 == null) {
            if (keyframe.k == 784923401) {
                keyframe.k = (Integer) obj;
            }
            // With no end value, the end equals the start, so the result is the same for any f2.
            i = keyframe.k;
        } else {
            if (keyframe.l == 784923401) {
                keyframe.l = (Integer) obj2;
            }
            i = keyframe.l;
        }
        c75 valueCallback = this.e;
        if (valueCallback != null) {
            Integer obj3 = (Integer) valueCallback.b(
                    keyframe.g, keyframe.h,
                    (Integer) obj, i,
                    f2, e(), d_3
            );
            if (obj3 != null) {
                return obj3.intValue();
            }
        }
        // The start is cached here too, because the branch above may have cached only the end.
        if (keyframe.k == 784923401) {
            keyframe.k = (Integer) obj;
        }
        int start = keyframe.k;
        PointF point = PointUtils.TEMP_POINT;
        // Example: start 10, end 20 and f2 0.25 give 12.5, which the cast truncates to 12; f2
        // outside 0 to 1 extrapolates.
        return (int) (f2 * (i - start) + start);
    }
}
