/*
 * Immutable holder for the Context passed at construction.
 */
package unnamed;

import android.content.Context;

public class ContextHolder3 {
    public final Context context;

    public ContextHolder3(Context context) {
        this.context = context;
    }
}
