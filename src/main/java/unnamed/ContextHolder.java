/*
 * Pairs an Android Context with a freshly created BillStore, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final Context context;
    public final BillStore helper;

    public ContextHolder(Context context) {
        this.helper = new BillStore();
        this.context = context;
    }
}
