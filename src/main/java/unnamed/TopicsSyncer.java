/*
 * Works through topic operations held by the store. Each operation's request is sent, and only on
 * success is the operation deleted and the oldest callback waiting on its key completed.
 * addOperation hands callers the task of a new callback queued under the operation's key. A paused
 * flag, guarded by this object's lock, is set whenever a sync task is scheduled and stops
 * resumeIfPending from scheduling again. pendingQueues is guarded by locking the map itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TopicsSyncer {
    /**
     * Per operation key, a FIFO of callbacks waiting for that key's operations.
     */
    public final StringMap pendingQueues = new StringMap();
    public final SyncMetadata taskStore;
    public final ScheduledExecutorService executor;
    public final AppIdStore store;
    public boolean paused = false;
    public final TopicRequestClient client;
    public final Context context;

    public TopicsSyncer(SyncMetadata metadata, AppIdStore appIdStore, TopicRequestClient requestClient, Context context, ScheduledExecutorService scheduledExecutorService) {
        this.taskStore = metadata;
        this.store = appIdStore;
        this.client = requestClient;
        this.context = context;
        this.executor = scheduledExecutorService;
    }

    public static void logIfNeeded() {
        if (!Log.isLoggable("FirebaseMessaging", 3) && Build.VERSION.SDK_INT == 23) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
    }

    /**
     * Creates the key's deque on first use and appends, so callers for the same key are answered
     * in arrival order.
     */
    public final void enqueueTask(TopicOperation operation, ResultCallback resultCallback) {
        synchronized (this.pendingQueues) {
            String str = operation.key;
            ArrayDeque arrayDeque;
            if (this.pendingQueues.containsKey(str)) {
                arrayDeque = (ArrayDeque) this.pendingQueues.get(str);
            } else {
                arrayDeque = new ArrayDeque();
                this.pendingQueues.put(str, arrayDeque);
            }
            arrayDeque.add(resultCallback);
        }
    }

    /**
     * Completes only the oldest waiting callback for the key, with null, and removes the deque
     * once it is empty; unknown keys are ignored.
     */
    public final void removeTask(TopicOperation operation) {
        synchronized (this.pendingQueues) {
            String str = operation.key;
            if (this.pendingQueues.containsKey(str)) {
                ArrayDeque arrayDeque = (ArrayDeque) this.pendingQueues.get(str);
                ResultCallback resultCallback = (ResultCallback) arrayDeque.poll();
                if (resultCallback != null) {
                    resultCallback.deliver(null);
                }
                if (arrayDeque.isEmpty()) {
                    this.pendingQueues.remove(str);
                }
            }
        }
    }

    /**
     * Removes the key from the store's token map under the store's lock, then returns the task of
     * a callback that removeTask will later deliver to.
     */
    public final CompletableTask addOperation(TopicOperation operation) {
        AppIdStore appIdStore = this.store;
        synchronized (appIdStore) {
            appIdStore.tokenStore.remove(operation.key);
        }
        ResultCallback resultCallback = new ResultCallback();
        enqueueTask(operation, resultCallback);
        return resultCallback.task;
    }

    public final synchronized void setPaused(boolean z) {
        this.paused = z;
    }

    /**
     * Schedules an immediate run only when the store holds an operation and paused is false.
     */
    public final void resumeIfPending() {
        if (this.store.getToken() != null) {
            boolean isPaused;
            synchronized (this) {
                isPaused = this.paused;
            }
            if (!isPaused) {
                scheduleWithBackoff(0L);
            }
        }
    }

    /**
     * Loops until the store has no operation, which returns true. An IOException whose message is
     * SERVICE_NOT_AVAILABLE, INTERNAL_SERVER_ERROR or null returns false and leaves the operation
     * in the store. Any other IOException is rethrown.
     */
    public final boolean processQueue() throws IOException {
        while (true) {
            TopicOperation operation;
            synchronized (this) {
                operation = this.store.getToken();
                if (operation == null) {
                    logIfNeeded();
                    return true;
                }
            }
            TopicRequestClient requestClient = this.client;
            try {
                String str = operation.type;
                String str2 = operation.topic;
                // The operation type selects a subscribe request, an unsubscribe request, or only
                // the log check. Each request carries the topic, the current auth token's value
                // and the installation id.
                int hashCode = str.hashCode();
                if (hashCode != 83) {
                    if (hashCode == 85 && str.equals("")) {
                        InstallationIdProvider provider = (InstallationIdProvider) requestClient.tokens;
                        String token = ((AuthToken) TopicRequestClient.unwrap(provider.getAuthToken())).getValue();
                        requestClient.service.connect();
                        requestClient.send(str2, token, (String) TopicRequestClient.unwrap(provider.getId()), "unsubscribe");
                        logIfNeeded();
                    } else {
                        logIfNeeded();
                    }
                } else if (str.equals("")) {
                    InstallationIdProvider provider2 = (InstallationIdProvider) requestClient.tokens;
                    String token2 = ((AuthToken) TopicRequestClient.unwrap(provider2.getAuthToken())).getValue();
                    requestClient.service.connect();
                    requestClient.send(str2, token2, (String) TopicRequestClient.unwrap(provider2.getId()), "subscribe");
                    logIfNeeded();
                } else {
                    logIfNeeded();
                }
            } catch (IOException e) {
                if (!"SERVICE_NOT_AVAILABLE".equals(e.getMessage()) && !"INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                    if (e.getMessage() != null) {
                        throw e;
                    }
                } else {
                    e.getMessage();
                }
                return false;
            }
            // Deletion and callback completion happen only after the request returns, so a failed
            // request keeps both.
            this.store.deleteToken(operation);
            removeTask(operation);
        }
    }

    /**
     * Runs a sync task after j seconds and builds it with double j clamped to 30..28800 seconds:
     * j=0 gives 30, j=20 gives 40, and j=20000 gives 28800. Setting paused stops resumeIfPending
     * from scheduling another run.
     */
    public final void scheduleWithBackoff(long j) {
        this.executor.schedule(new TopicsSyncTask(this, this.context, this.taskStore, Math.min(Math.max(30L, 2 * j), 28800L)), j, TimeUnit.SECONDS);
        setPaused(true);
    }
}
