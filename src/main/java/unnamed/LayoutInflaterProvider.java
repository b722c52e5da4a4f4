/*
 * Supplies a LayoutInflater from the module's context on each get call. It is looked up by the
 * "layout_inflater" system service name and passed through Preconditions.checkNotNull before it is
 * returned.
 */
package unnamed;

import android.view.LayoutInflater;

public final class LayoutInflaterProvider implements Provider {
   public final ContextModule module;

   private LayoutInflaterProvider(ContextModule module) {
      this.module = module;
   }

   public static LayoutInflaterProvider create(ContextModule module) {
      return new LayoutInflaterProvider(module);
   }

   @Override
   public final Object get() {
      LayoutInflater inflater = (LayoutInflater)this.module.context.getSystemService("layout_inflater");
      Preconditions.checkNotNull(inflater);
      return inflater;
   }
}
