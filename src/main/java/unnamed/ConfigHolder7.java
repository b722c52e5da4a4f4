/*
 * Holds a required BillResultListener and rejects null at construction through getClass; the
 * static block only creates an empty Companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder7 {

   public final BillResultListener config;

   static {
      new ConfigHolder7.Companion((DefaultConstructorMarker)null);
   }

   public ConfigHolder7(BillResultListener config) {
      config.getClass();
      this.config = config;
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
