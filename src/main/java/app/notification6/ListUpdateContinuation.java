/*
 * Holds state for a suspended NotificationHelper.loadUnreadNews call. On resume it records the
 * result, flags label and re-enters loadUnreadNews with null as the first argument and itself as
 * the continuation.
 */
package app.notification6;

import java.util.Iterator;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.NewsTable;

public final class ListUpdateContinuation extends ContinuationImpl {

    public final NotificationHelper owner;

    public NotificationHelper updater;

    /**
     * This class only carries the updater, iterator and item fields; it never reads them.
     */
    public Iterator iterator;

    public NewsTable itemState;

    public int label;
    public Object result;

    public ListUpdateContinuation(NotificationHelper manager, Continuation argument) {
        super(argument);
        this.owner = manager;
    }


    @Override
    public final Object invokeSuspend(Object obj) {

        ListUpdateContinuation coroutine = this;

        coroutine.result = obj;

        NotificationHelper instance = coroutine.owner;
        coroutine.label |= Integer.MIN_VALUE;

        return instance.loadUnreadNews(null, coroutine);
    }
}
