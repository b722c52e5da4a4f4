/*
 * Singleton supplier that returns the Long value of storageConsentSupportFlag narrowed to int. A
 * value outside int range wraps instead of failing.
 */
package unnamed;

import java.util.List;

public final class FrameCountProvider implements ValueSupplier {
   public static final FrameCountProvider INSTANCE = new FrameCountProvider();

   private FrameCountProvider() {
   }

   @Override
   public final Object get() {
      List frames = ConstantsHolder4.frames;
      ((MeasurementFlags) FlagsHolder.instance.supplier.value).getClass();
      return (int) ((Long) MeasurementFlags.storageConsentSupportFlag.get()).longValue();
   }
}
