/*
 * Pairs a Context with a list of items and makes the pair iterable, handing out the list's own
 * iterator so that removals through it change items directly.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextList implements Iterable {
    public final Context context;
    public final ArrayList items;

    public static ContextList create(ContextHolder2 contextHolder2) {
        return new ContextList(contextHolder2);
    }

    private ContextList(Context context2) {
        this.items = new ArrayList();
        this.context = context2;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
