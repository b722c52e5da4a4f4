/*
 * Builds a new PopupWindowConfig from the current display metrics on every get() call. Each call
 * reads the metrics provider again, so the sizes follow whatever that provider returns at that
 * moment.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigFactory3 implements Provider {

    public final Provider metricsProvider;
    public final ContextHolder4 dialogModule;

    private DialogConfigFactory3(ContextHolder4 dialogModule, Provider metricsProvider) {
        this.dialogModule = dialogModule;
        this.metricsProvider = metricsProvider;

    }

    @Override
    public final Object get() {
        // The provider must return a DisplayMetrics; any other type fails here with a
        // ClassCastException.
        DisplayMetrics metrics = (DisplayMetrics) metricsProvider.get();
        PopupWindowConfig.Builder builder = new PopupWindowConfig.Builder();
        Float factor = 0.3F;
        PopupWindowConfig config = builder.config;
        config.horizontalFactor = factor;
        config.verticalFactor = factor;
        // half of the screen height and most of its width
        config.maxHeight = (int) (metrics.heightPixels * 0.5F);
        // The int cast truncates: on a 1080 by 2341 screen, maxHeight is 1170 (from 1170.5) and
        // width is 972.
        config.width = (int) (metrics.widthPixels * 0.9F);
        config.gravity = 48;
        config.windowFlags = 65824;
        config.layoutWidth = -1;
        config.layoutHeight = -2;
        Boolean enabled = Boolean.TRUE;
        config.focusable = enabled;
        config.touchable = enabled;
        config.outsideTouchable = enabled;
        return config;
    }

    /**
     * A DisplayMetricsFactory is stored where a Provider is expected, so it must implement
     * Provider.
     */
    public static DialogConfigFactory3 create(ContextHolder4 dialogModule, DisplayMetricsFactory metricsProvider) {
        return new DialogConfigFactory3(dialogModule, metricsProvider);
    }
}
