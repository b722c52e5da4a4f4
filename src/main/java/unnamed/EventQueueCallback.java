/*
 * Flushes queued listener events: for each live holder with pending flags, the flags gathered so
 * far are built, reset and passed with the holder's listener to flushListener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventQueueCallback implements Handler.Callback {
    public final ListenerSet dispatcher;

    public EventQueueCallback(ListenerSet listenerSet) {
        this.dispatcher = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerSet listenerSet = this.dispatcher;
        for (ListenerSet.ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerSet.ListenerHolder>) listenerSet.listeners) {
            EventListener2 listener = listenerSet.flushListener;
            // Released holders and holders with nothing pending are skipped. The builder and
            // needsIteration are reset before accept runs, so flags added during the callback
            // start a fresh batch.
            if (!listenerHolder.released && listenerHolder.needsIteration) {
                SparseBoolSet flags = listenerHolder.flagSet.build();
                listenerHolder.flagSet = new SparseBoolSet.Builder();
                listenerHolder.needsIteration = false;
                listener.accept(listenerHolder.listener, flags);
            }
            HandlerWrapper handlerWrapper = listenerSet.handlerWrapper;
            // Stops as soon as another message with what 0 is queued, leaving later holders'
            // pending flags in place.
            if (handlerWrapper.handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
