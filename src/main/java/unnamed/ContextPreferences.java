/*
 * Holds a Context together with the AppPreferences to use with it, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextPreferences {
   public final Context context;
   public final AppPreferences preferences;

   public ContextPreferences(Context context, AppPreferences preferences) {
      this.context = context;
      this.preferences = preferences;
   }
}
