/*
 * Provider that builds a new ScaledDimensions on every get. It sizes the result from the
 * DisplayMetrics supplied by another provider and fills the remaining fields with fixed constants.
 * The constructor is private, so create is the only way to build one.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigFactory2 implements Provider {
    public final ContextHolder4 dialogModule;
    public final Provider metricsProvider;

    private DialogConfigFactory2(ContextHolder4 contextHolder4,
                                 Provider provider) {
        this.dialogModule = contextHolder4;
        this.metricsProvider = provider;
    }

    public static DialogConfigFactory2 create(ContextHolder4 contextHolder4,
                                              DisplayMetricsFactory displayMetricsFactory) {
        return new DialogConfigFactory2(contextHolder4, displayMetricsFactory);
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) metricsProvider.get();
        // Only a null check; the module supplies no values to the result.
        dialogModule.getClass();
        ScaledDimensionsHolder scaledDimensionsHolder = new ScaledDimensionsHolder();
        // baseWidth is 80% of the screen height and baseHeight is 70% of its width, both
        // truncated; a 1080×2400 display gives 1920 and 756.
        Integer width = (int) (displayMetrics.heightPixels * 0.8);
        ScaledDimensions scaledDimensions = scaledDimensionsHolder.value;
        scaledDimensions.baseWidth = width;
        scaledDimensions.baseHeight = (int) (displayMetrics.widthPixels * 0.7f);
        scaledDimensions.widthScale = 0.6f;
        scaledDimensions.heightScale = 0.9f;
        scaledDimensions.maxWidth = 0x11;
        scaledDimensions.minWidth = 0x50102;
        scaledDimensions.minHeight = -1;
        scaledDimensions.maxHeight = -2;

        Boolean falseValue = false;
        scaledDimensions.isLandscape = falseValue;
        scaledDimensions.isEnabled = falseValue;
        scaledDimensions.isVisible = falseValue;

        // Returns the inner value, not the holder.
        return scaledDimensionsHolder.value;
    }
}
