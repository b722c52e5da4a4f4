/*
 * Supplies the default display's metrics through the Provider interface: each get call pulls the
 * Application from applicationProvider, asks its window service for the default display and fills
 * a new DisplayMetrics, so every call returns a fresh measurement.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayMetricsFactory implements Provider {
   public final ContextHolder4 module;
   public final Provider applicationProvider;

   private DisplayMetricsFactory(ContextHolder4 module, Provider applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   public static DisplayMetricsFactory create(ContextHolder4 module, Provider applicationProvider) {
      return new DisplayMetricsFactory(module, applicationProvider);
   }

   @Override
   public final Object get() {
      Context context = (Application)this.applicationProvider.get();
      // Dereferencing module makes a null module fail here with a NullPointerException; its value
      // is not otherwise used.
      this.module.getClass();
      DisplayMetrics metrics = new DisplayMetrics();
      ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
      return metrics;
   }
}
