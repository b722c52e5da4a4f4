/*
 * Blends two packed ARGB colors for Android property animations. evaluate unboxes its arguments
 * and passes them to the static evaluateColor, which splits each color into channels, blends them
 * and packs the result back into one int. INSTANCE is a single shared evaluator, since the class
 * holds no state.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator
        implements TypeEvaluator {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Interpolates the RGB channels in linear space (gamma 2.2) and alpha directly.
    public static Integer evaluateColor(float fraction, Integer startValue, Integer endValue) {

        // A null start or end value fails here, or at the matching unboxing below, with a
        // NullPointerException.
        int startInt = startValue;

        float startAlpha = (float) (startInt >> 24 & 0xff) / 255.0f;
        // Example: a channel of 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.220.
        float startRed = (float) Math.pow((float) (startInt >> 16 & 0xff) / 255.0f, 2.2);
        float startGreen = (float) Math.pow((float) (startInt >> 8 & 0xff) / 255.0f, 2.2);
        float startBlue = (float) Math.pow((float) (startInt & 0xff) / 255.0f, 2.2);

        int endInt = endValue;

        float endRed = (float) Math.pow((float) (endInt >> 16 & 0xff) / 255.0f, 2.2);
        float endGreen = (float) Math.pow((float) (endInt >> 8 & 0xff) / 255.0f, 2.2);
        float endBlue = (float) Math.pow((float) (endInt & 0xff) / 255.0f, 2.2);
        float alpha = CommonUtils.scaledOffset((float) (endInt >> 24 & 0xff) / 255.0f, startAlpha, fraction, startAlpha);
        float red = CommonUtils.scaledOffset(endRed, startRed, fraction, startRed);
        float green = CommonUtils.scaledOffset(endGreen, startGreen, fraction, startGreen);
        float blue = CommonUtils.scaledOffset(endBlue, startBlue, fraction, startBlue);
        // Raising to 0.4545… (1/2.2) undoes the earlier power, so 0.220 maps back to 0.502 and
        // then to 128. Alpha lands in the top byte and can make the int negative, which is still a
        // valid ARGB value.
        return Math.round(255.0f * alpha) << 24 |
               Math.round(255.0f * (float) Math.pow(red, 0.45454545454545453)) << 16 |
               Math.round(255.0f * (float) Math.pow(green, 0.45454545454545453)) << 8 |
               Math.round(255.0f * (float) Math.pow(blue, 0.45454545454545453));
    }

    /**
     * The casts throw ClassCastException for any boxed type other than Integer.
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluateColor(fraction, (Integer) startValue, (Integer) endValue);
    }
}
