/*
 * Tracks pending API results and completion sources in weak maps, so entries disappear once
 * nothing else references their keys. resolveAll fails the tracked items with the given status.
 * Each item maps to a flag, and it is resolved when its flag is true or when z asks for all.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<CompletionSource, Boolean> pendingCallbacks =
            Collections.synchronizedMap(new WeakHashMap<>());

    public final void resolveAll(boolean z, Status status) {
        Map<BasePendingResult<?>, Boolean> pendingResults = this.pendingResults;
        HashMap<BasePendingResult<?>, Boolean> hashMap;
        // Copying under the map's own lock gives a stable snapshot, so the callbacks below run
        // without holding either lock.
        synchronized (pendingResults) {
            hashMap = new HashMap<>(pendingResults);
        }
        Map<CompletionSource, Boolean> pendingCallbacks = this.pendingCallbacks;
        HashMap<CompletionSource, Boolean> hashMap2;
        synchronized (pendingCallbacks) {
            hashMap2 = new HashMap<>(pendingCallbacks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : hashMap.entrySet()) {
            if (z || entry.getValue().booleanValue()) {
                // Resolved entries stay in the maps; nothing here removes them.
                entry.getKey().b(status);
            }
        }
        for (Map.Entry<CompletionSource, Boolean> entry : hashMap2.entrySet()) {
            if (z || entry.getValue().booleanValue()) {
                entry.getKey().setFailure(new StatusException2(status));
            }
        }
    }
}
