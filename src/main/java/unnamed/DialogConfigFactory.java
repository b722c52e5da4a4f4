/*
 * Builds a centered, non-cancelable dialog window config sized from the current screen. Each get()
 * reads fresh DisplayMetrics from the injected provider and fills a new builder's config.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigFactory implements InstanceProvider {
    public final ContextHolder4 contextHolder;
    public final InstanceProvider displayMetricsProvider;

    private DialogConfigFactory(ContextHolder4 contextHolder4, InstanceProvider displayMetricsProvider) {
        this.contextHolder = contextHolder4;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    public static DialogConfigFactory create(ContextHolder4 contextHolder4, DisplayMetricsFactory displayMetricsFactory) {
        return new DialogConfigFactory(contextHolder4, displayMetricsFactory);
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        // Only dereferences the context holder, so a null holder fails here; nothing else in get()
        // uses it.
        this.contextHolder.getClass();
        ScaledDimensionsHolder.Builder builder = new ScaledDimensionsHolder.Builder();
        // Limited to 80% of the screen height and 70% of its width.
        Integer maxHeight = (int) (displayMetrics.heightPixels * 0.8);
        ScaledDimensionsHolder config = builder.config;
        config.maxHeight = maxHeight;
        // For a 1080x2400 screen this gives maxWidth 756 and maxHeight 1920, both truncated toward
        // zero.
        config.maxWidth = (int) (displayMetrics.widthPixels * 0.7f);
        config.dimAmount = 0.6f;
        config.alpha = 1.0f;
        config.gravity = 17;
        config.windowFlags = 327970;
        // -2 is wrap-content, so the window sizes to its content within the caps above.
        config.height = config.width = -2;
        Boolean bool = Boolean.FALSE;
        config.cancelable = bool;
        config.cancelOnTouchOutside = bool;
        config.fullScreen = bool;
        return config;
    }
}
