/*
 * Caches, for each requirement code, the error code an ErrorResolver gives. The codes live in a
 * SparseIntArray guarded by synchronizing on the array itself, and -1 means there is no entry.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.util.SparseIntArray;

public final class ApkAvailabilityCache {
   public final ErrorResolver availability;
   public final SparseIntArray cachedErrorCodes = new SparseIntArray();

   public ApkAvailabilityCache(ErrorResolver availability) {
      Preconditions.checkNotNull(availability);
      this.availability = availability;
   }

   public ApkAvailabilityCache() {
      this(ErrorResolvers.DEFAULT);
   }

   public final int getCachedErrorCode(int code) {
      SparseIntArray codes = this.cachedErrorCodes;
      synchronized (codes) {
         return codes.get(code, -1);
      }
   }

   /**
    * Returns 0 when the callback needs no check. Otherwise a cached code wins. Failing that, a
    * cached 0 for any higher code is reused: with 12 cached as 0, asking for 10 returns 0 without
    * calling the resolver. Whatever result is chosen is cached under the requested code.
    */
   public final int getErrorCode(Context context, FeatureCallback callback) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(callback);
      if (!callback.requiresCheck()) {
         return 0;
      }
      int code = callback.getCode();
      int cached = this.getCachedErrorCode(code);
      if (cached != -1) {
         return cached;
      }
      SparseIntArray codes = this.cachedErrorCodes;
      synchronized (codes) {
         // A cached success for a higher requirement also covers this one.
         int result = -1;
         for (int index = 0; index < codes.size(); ++index) {
            int key = codes.keyAt(index);
            if (key > code && codes.get(key) == 0) {
               result = 0;
               break;
            }
         }

         if (result == -1) {
            result = this.availability.resolve(context, code);
         }

         codes.put(code, result);
         return result;
      }
   }
}
