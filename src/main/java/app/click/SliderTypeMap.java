/*
 * Lookup from each SliderType ordinal to a case number: JPG_ONLINE 1, GIF_ONLINE 2, JPG_OFFLINE 3;
 * any other slot stays 0.
 */
package app.click;

public abstract class SliderTypeMap {
    public static final int[] $SwitchMap$app$click$SliderType = new int[SliderType.values().length];

    static {
        // Each entry has its own try, so a missing constant skips only that entry.
        try {
            $SwitchMap$app$click$SliderType[SliderType.JPG_ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$click$SliderType[SliderType.GIF_ONLINE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$click$SliderType[SliderType.JPG_OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
