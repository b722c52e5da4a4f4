/*
 * Provides object pools that fall back to a Factory when empty and track recycled state on
 * Poolable objects. create wraps a SynchronizedPool of the given size in a ResettingPool whose
 * resetter does nothing.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
   public static final Resetter noOpResetter = new Resetter() {
      @Override
      public final void reset(Object object) {
      }
   };

   private FactoryPools() {
   }

   public static ResettingPool create(int size, Factory factory) {
      SynchronizedPool pool = new SynchronizedPool(size);
      return new ResettingPool(pool, factory, noOpResetter);
   }

   public static final class ResettingPool implements Matcher5 {
      public final Factory factory;
      public final Matcher5 pool;
      public final Resetter resetter;

      public ResettingPool(Matcher5 pool, Factory factory, Resetter resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public final Object value() {
         // An empty pool yields null, so a new instance comes from the factory. Either way, a
         // Poolable leaves here marked as not recycled.
         Object instance = this.pool.value();
         if (instance == null) {
            instance = this.factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
               instance.getClass().toString();
            }
         }

         if (instance instanceof Poolable) {
            ((Poolable)instance).getStateHolder().recycled = false;
         }

         return instance;
      }

      @Override
      public final boolean matches(Object instance) {
         // Marks the instance as recycled and resets it before handing it to the inner pool, whose
         // result is returned.
         if (instance instanceof Poolable) {
            ((Poolable)instance).getStateHolder().recycled = true;
         }

         this.resetter.reset(instance);
         return this.pool.matches(instance);
      }
   }
}
