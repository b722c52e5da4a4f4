/*
 * Callback that removes one key from the shared static CacheStore.entries map when a result
 * arrives. It marks the shared done flag, and calls CacheStore.releaseIfEmpty once the map becomes
 * empty. Type 0 treats the result as a CompositionResult. Any other type treats it as a Throwable.
 * Both paths do the same cleanup.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnResultCallback implements ResultCallback {
    public final int type;
    public final String key;
    public final AtomicBoolean done;

    @Override
    public final void onResult(Object result) {
        int resultType = type;
        AtomicBoolean atomicDone = done;
        String cacheKey = key;
        switch (resultType) {
            case 0:
                CompositionResult composition = (CompositionResult) result;
                HashMap map = CacheStore.entries;
                map.remove(cacheKey);
                // done is set only after the key is gone, so anyone who sees it true will not find
                // the entry.
                atomicDone.set(true);
                // releaseIfEmpty runs only on the removal that empties the map, not on every
                // result.
                if (map.size() == 0) {
                    CacheStore.releaseIfEmpty();
                }
                break;
            default:
                Throwable error = (Throwable) result;
                HashMap map2 = CacheStore.entries;
                map2.remove(cacheKey);
                atomicDone.set(true);
                if (map2.size() == 0) {
                    CacheStore.releaseIfEmpty();
                }
                break;
        }
    }

    public RemoveOnResultCallback(String key, AtomicBoolean done, int type) {
        this.type = type;
        this.key = key;
        this.done = done;
    }
}
