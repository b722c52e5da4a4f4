/*
 * Provider whose get() builds a fresh ScaledDimensions each time from the current DisplayMetrics.
 * It sets the two base sizes to 90% of the screen, both scales to 0.8 and the remaining fields to
 * fixed values.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigProvider implements a97 {

    public final ContextHolder4 activity;
    public final a97 metricsProvider;
    private DialogConfigProvider(ContextHolder4 activity, a97 metricsProvider) {
        this.activity = activity;
        this.metricsProvider = metricsProvider;
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static DialogConfigProvider create(ContextHolder4 activity, DisplayMetricsFactory metricsProvider) {
        return new DialogConfigProvider(activity, metricsProvider);
    }

    @Override
    public final Object get() {
        DisplayMetrics metrics = (DisplayMetrics) metricsProvider.get();
        // Throws NullPointerException if no activity was supplied.
        activity.getClass();
        ScaledDimensions.ScaledDimensionsHolder holder = new ScaledDimensions.ScaledDimensionsHolder();

        // The int cast truncates; for example, heightPixels 2000 gives baseWidth (int)(0.9 × 2000)
        // = 1800, and 1333 gives 1199.
        Integer scaledHeight = (int) (0.9F * (float) metrics.heightPixels);
        ScaledDimensions dimensions = holder.value;
        dimensions.baseWidth = scaledHeight;
        dimensions.baseHeight = (int) (0.9F * (float) metrics.widthPixels);
        dimensions.widthScale = 0.8F;
        dimensions.heightScale = 0.8F;
        dimensions.maxWidth = 17;
        dimensions.minWidth = 327938;
        dimensions.minHeight = -2;
        dimensions.maxHeight = -2;
        dimensions.isLandscape = false;
        dimensions.isEnabled = false;
        dimensions.isVisible = false;

        return holder.value;
    }
}
