/*
 * Holds one Context reference, fixed when the object is built.
 */
package unnamed;

import android.content.Context;

public class ContextHolder2 {

    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
