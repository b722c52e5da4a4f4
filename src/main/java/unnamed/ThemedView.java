/*
 * View built through ServiceRequest with the given context, then reset to defaultHolder.
 */
package unnamed;

import android.content.Context;

public class ThemedView extends ServiceRequest {

    public ThemedView(Context context) {
        super(context, null, 2, null);
        holder = defaultHolder;
    }
}
