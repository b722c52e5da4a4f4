/*
 * Callable that loads one ItemHandler. call wraps the handler in an unmodifiable one-element list
 * and hands it, with errorPrefix, context and priority, to ItemLoader.load, returning what load
 * returns.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public class SingleItemCallable implements Callable {
    public final Context context;
    public final ItemHandler handler;
    public final int priority;
    public final String errorPrefix;

    public SingleItemCallable(String str, Context context, ItemHandler itemHandler, int priority) {
        this.errorPrefix = str;
        this.context = context;
        this.handler = itemHandler;
        this.priority = priority;
    }

    @Override
    public final Object call() {
        // immutable one-element list that rejects a null handler
        Object[] items = {this.handler};
        ArrayList list = new ArrayList<>(1);
        Object item = items[0];
        // A null handler fails here with NullPointerException when call runs, not when the
        // callable is built.
        Objects.requireNonNull(item);
        list.add(item);
        List handlers = Collections.unmodifiableList(list);
        int priority = this.priority;
        return ItemLoader.load(this.errorPrefix, this.context, handlers, priority);
    }
}
