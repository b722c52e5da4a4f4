/*
 * Delivers one RequestWorker result to every callback waiting under `key` in
 * `RequestWorker.pendingReplies`.
 */
package unnamed;

import java.util.ArrayList;

public class KeyedCallbackDispatcher implements ConsumerCallback {
    public final String key;

    public KeyedCallbackDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        RequestWorker.Result event = (RequestWorker.Result) obj;
        ArrayList observersForKey;
        // The list is taken and its map entry removed under LOCK, so each batch of waiters is
        // served once. The callbacks then run outside the lock, so they can register again.
        synchronized (RequestWorker.LOCK) {
            observersForKey = (ArrayList) RequestWorker.pendingReplies.get(key);
            if (observersForKey == null) {
                // With no waiters for the key, the result is dropped.
                return;
            }
            RequestWorker.pendingReplies.remove(key);
        }
        for (int i = 0; i < observersForKey.size(); i++) {
            ((ConsumerCallback) observersForKey.get(i)).accept(event);
        }
    }
}
