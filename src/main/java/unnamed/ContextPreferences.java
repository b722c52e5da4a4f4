/*
 * Holds a Context together with the AppSettings to use with it, both fixed at construction.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

public final class ContextPreferences {
   public final Context context;
   public final AppSettings preferences;

   public ContextPreferences(Context context, AppSettings preferences) {
      this.context = context;
      this.preferences = preferences;
   }
}
