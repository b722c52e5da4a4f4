/*
 * A Provider that sizes a dialog from display metrics. Each get() builds a new ScaledDimensions
 * filled with fixed layout values and screen-based limits.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigProvider2 implements Provider {
   public final ContextHolder4 presenter;
   public final Provider metricsProvider;

   private DialogConfigProvider2(ContextHolder4 provider, Provider metricsProvider) {
      this.presenter = provider;
      this.metricsProvider = metricsProvider;
   }

   @Override
   public final Object get() {
      DisplayMetrics metrics = (DisplayMetrics)this.metricsProvider.get();
      // The presenter is null-checked here, but nothing else reads it.
      this.presenter.getClass();
      ScaledDimensions.Builder builder = new ScaledDimensions.Builder();
      // The maximum height is 80% of the screen height, truncated toward zero. For example, 2001
      // px gives 1600.8, which becomes 1600. The maximum width is the full screen width.
      Integer maxHeight = (int) (metrics.heightPixels * 0.8);
      ScaledDimensions dimensions = builder.dimensions;
      dimensions.maxHeight = maxHeight;
      dimensions.maxWidth = metrics.widthPixels;
      dimensions.imageHeightWeight = 1.0F;
      dimensions.bodyHeightWeight = 0.4F;
      dimensions.gravity = 17;
      dimensions.windowFlags = 327938;
      dimensions.windowHeight = dimensions.windowWidth = -1;
      // The same FALSE value is assigned to backgroundEnabled, animate and autoDismiss.
      Boolean disabled = Boolean.FALSE;
      dimensions.backgroundEnabled = disabled;
      dimensions.animate = disabled;
      dimensions.autoDismiss = disabled;
      return dimensions;
   }

   public static DialogConfigProvider2 create(ContextHolder4 presenter, DisplayMetricsFactory metrics) {
      return new DialogConfigProvider2(presenter, metrics);
   }
}
