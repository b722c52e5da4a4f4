/*
 * Blends two packed ARGB ints for property animations. The color channels are raised to the power
 * 2.2, combined, and raised to the power 1/2.2 again, while alpha is combined without that
 * conversion.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public class ColorEvaluator implements TypeEvaluator {

    /**
     * The evaluator keeps no state, so this single instance can serve every animation.
     */
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();


    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue)
    {
        // The shift followed by & 255 isolates each byte, even when alpha's high bit makes the int
        // negative.
        float startA = ((Integer)startValue >> 24 & 255) / 255.0f;
        float startR = (float)Math.pow(((Integer)startValue >> 16 & 255) / 255.0f, 2.2);
        float startG = (float)Math.pow(((Integer)startValue >> 8 & 255) / 255.0f, 2.2);
        float startB = (float)Math.pow(((Integer)startValue & 255) / 255.0f, 2.2);

        float endA = ((Integer)endValue >> 24 & 255) / 255.0f;
        float endR = (float)Math.pow(((Integer)endValue >> 16 & 255) / 255.0f, 2.2);
        float endG = (float)Math.pow(((Integer)endValue >> 8 & 255) / 255.0f, 2.2);
        float endB = (float)Math.pow(((Integer)endValue & 255) / 255.0f, 2.2);

        float a = CommonUtils.scaledOffset(endA, startA, fraction, startA);
        float r = CommonUtils.scaledOffset(endR, startR, fraction, startR);
        float g = CommonUtils.scaledOffset(endG, startG, fraction, startG);
        float b = CommonUtils.scaledOffset(endB, startB, fraction, startB);

        // Undoes the 2.2 power per channel and repacks the result. For example, channel 128
        // becomes about 0.22 and then returns to about 128. An alpha of 128 or more sets the sign
        // bit, which is the normal form for packed colors.
        int result = Math.round(a * 255) << 24 |
                     Math.round((float)Math.pow(r, 1.0 / 2.2) * 255) << 16 |
                     Math.round((float)Math.pow(g, 1.0 / 2.2) * 255) << 8 |
                     Math.round((float)Math.pow(b, 1.0 / 2.2) * 255);

        return result;
    }
}
