/*
 * Resolves a flag value. An explicit bootstrap value always wins. The default is used when
 * GoogleSignature has no instance. On the main thread the value comes from cachedValue. On a
 * worker thread the method first reloads every registered FlagCache from its loader, then returns
 * a fresh load of its own value. The static LOCK guards reads and writes of cachedValue across all
 * instances.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
   public static final Object LOCK = new Object();
   public final String name;
   public final Object defaultValue;
   public final FlagSupplier loader;
   public final Object lock;
   public volatile Object cachedValue;

   /**
    * extra and extraBytes are accepted but not stored.
    */
   public FlagCache(String name, Object defaultValue, Object extra, FlagSupplier loader, byte[] extraBytes) {
      this.lock = new Object();
      this.cachedValue = null;
      this.name = name;
      this.defaultValue = defaultValue;
      this.loader = loader;
   }

   public final Object get(Object bootstrapValue) {
      synchronized(this.lock) {
      }

      if (bootstrapValue != null) {
         return bootstrapValue;
      } else if (GoogleSignature.instance == null) {
         return this.defaultValue;
      } else {
         synchronized(LOCK) {
            if (MainThreadChecker.isOnMainThread()) {
               // The main thread never calls a loader. It gets the last refreshed value, or the
               // default if no refresh has stored one yet.
               return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
         }

         try {
            // A loader that throws IllegalStateException stores null for its cache. A
            // SecurityException stops the whole refresh, leaving later caches unchanged.
            for (FlagCache flagCache : (List<FlagCache>) ConstantsHolder4.flagCaches) {
               if (MainThreadChecker.isOnMainThread()) {
                  throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
               }

               Object cachedValue = null;

               try {
                  FlagSupplier loader = flagCache.loader;
                  if (loader != null) {
                     cachedValue = loader.get();
                  }
               } catch (IllegalStateException ignored) {
               }

               synchronized(LOCK) {
                  flagCache.cachedValue = cachedValue;
               }
            }
         } catch (SecurityException ignored) {
         }

         // Returns a new load rather than the cachedValue just stored. If the loader fails or is
         // absent, the default is returned.
         if (this.loader != null) {
            try {
               return this.loader.get();
            } catch (SecurityException | IllegalStateException ignored) {
            }
         }

         return this.defaultValue;
      }
   }
}
