/*
 * Provider that builds a fresh dialog layout config on every get. The size comes from display
 * metrics supplied by another provider. create wires it to a DisplayMetricsFactory. The builder is
 * used only for its config object, which is filled in and returned directly.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogSizeProvider implements InstanceProvider {
   public final ContextHolder4 context;
   public final InstanceProvider metricsProvider;

   private DialogSizeProvider(ContextHolder4 context, InstanceProvider metricsProvider) {
      this.context = context;
      this.metricsProvider = metricsProvider;
   }

   public static DialogSizeProvider create(ContextHolder4 context, DisplayMetricsFactory metricsFactory) {
      return new DialogSizeProvider(context, metricsFactory);
   }

   @Override
   public final Object get() {
      DisplayMetrics metrics = (DisplayMetrics) this.metricsProvider.get();
      DialogLayoutConfig.Builder builder = new DialogLayoutConfig.Builder();
      // The max size is 90% of the screen each way, truncated to whole pixels. For example, a
      // screen 2000 px tall caps height at 1800 px.
      Integer maxHeight = (int) (metrics.heightPixels * 0.9F);
      DialogLayoutConfig config = builder.config;
      config.maxHeightPx = maxHeight;
      config.maxWidthPx = (int) (metrics.widthPixels * 0.9F);
      // Both weights are set to 0.8 in one chained assignment.
      config.heightWeight = config.widthWeight = 0.8F;
      // 17 is Gravity.CENTER
      config.gravity = 17;
      config.windowFlags = 327938;
      // -2 is WRAP_CONTENT
      config.layoutHeight = config.layoutWidth = -2;
      // The same FALSE value turns off background, animation and auto-dismiss.
      Boolean disabled = Boolean.FALSE;
      config.backgroundEnabled = disabled;
      config.animate = disabled;
      config.autoDismiss = disabled;
      return config;
   }
}
