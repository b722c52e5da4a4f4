package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator
        implements TypeEvaluator {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Interpolates the RGB channels in linear space (gamma 2.2) and alpha directly.
    public static Integer evaluateColor(float f, Integer startValue, Integer endValue) {

        int startInt = startValue;

        float f1 = (float) (startInt >> 24 & 0xff) / 255.0f;
        float f2 = (float) Math.pow((float) (startInt >> 16 & 0xff) / 255.0f, 2.2);
        float f3 = (float) Math.pow((float) (startInt >> 8 & 0xff) / 255.0f, 2.2);
        float f4 = (float) Math.pow((float) (startInt & 0xff) / 255.0f, 2.2);

        int endInt = endValue;

        float f5 = (float) Math.pow((float) (endInt >> 16 & 0xff) / 255.0f, 2.2);
        float f6 = (float) Math.pow((float) (endInt >> 8 & 0xff) / 255.0f, 2.2);
        float f7 = (float) Math.pow((float) (endInt & 0xff) / 255.0f, 2.2);
        float f8 = CommonUtils.scaledOffset((float) (endInt >> 24 & 0xff) / 255.0f, f1, f, f1);
        float f9 = CommonUtils.scaledOffset(f5, f2, f, f2);
        float f10 = CommonUtils.scaledOffset(f6, f3, f, f3);
        float f11 = CommonUtils.scaledOffset(f7, f4, f, f4);
        return Math.round(255.0f * f8) << 24 |
               Math.round(255.0f * (float) Math.pow(f9, 0.45454545454545453)) << 16 |
               Math.round(255.0f * (float) Math.pow(f10, 0.45454545454545453)) << 8 |
               Math.round(255.0f * (float) Math.pow(f11, 0.45454545454545453));
    }

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        return evaluateColor(f, (Integer) startValue, (Integer) endValue);
    }
}
