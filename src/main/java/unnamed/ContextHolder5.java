/*
 * Holds an Android Context in a public final field, as a ContextComponent.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder5 implements ContextComponent {
   public final Context context;

   public ContextHolder5(Context context) {
      this.context = context;
   }
}
