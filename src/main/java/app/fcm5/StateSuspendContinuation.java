/*
 * Coroutine continuation for MultiHandler.handleFcmMessage that keeps entry, session, manager and
 * startTime across a suspension, with store holding the step number.
 */
package app.fcm5;

import app.notification3.ItemListManager;
import app.azan.AzanManager;
import app.paging.MultiHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class StateSuspendContinuation extends ContinuationImpl {
    public MultiHandler entry;
    public ItemListManager session;
    public AzanManager manager;
    public long startTime;
    public Object result;
    public int store;
    public final MultiHandler owner;

    public StateSuspendContinuation(MultiHandler multiHandler, Continuation continuation) {
        super(continuation);
        this.owner = multiHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is saved and store's high bit is set, then handleFcmMessage is
        // re-entered with both leading arguments null and this continuation.
        this.store |= Integer.MIN_VALUE;
        return this.owner.handleFcmMessage(null, null, this);
    }
}
