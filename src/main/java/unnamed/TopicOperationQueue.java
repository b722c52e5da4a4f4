/*
 * In-memory FIFO of operation strings backed by SharedPreferences under the key
 * topic_operation_queue, stored as one separator-joined string. create reloads the deque from that
 * string. add and remove change the deque under its own lock and, when it changed, schedule
 * persist on the executor to rewrite the whole stored value. Items may not be empty or contain the
 * separator, so the stored string splits back into the same items.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final Executor executor;
    public final String key;
    public final SharedPreferences preferences;
    /**
     * Guarded by its own monitor, which every read and write in this class locks.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final String separator;

    private TopicOperationQueue(SharedPreferences sharedPreferences, String key, String separator, Executor executor) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    public static TopicOperationQueue create(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, "topic_operation_queue", ",", executor);
        synchronized (topicOperationQueue.queue) {
            topicOperationQueue.queue.clear();
            String savedQueue = topicOperationQueue.preferences.getString(topicOperationQueue.key, "");
            // Only values containing the separator are loaded; persist ends every item with one,
            // so any non-empty saved queue does.
            if (!TextUtils.isEmpty(savedQueue) && savedQueue.contains(topicOperationQueue.separator)) {
                // A limit of -1 keeps the trailing empty piece: "a,b," yields a, b and an empty
                // string, and the empty check drops the last.
                for (String str : savedQueue.split(topicOperationQueue.separator, -1)) {
                    if (!TextUtils.isEmpty(str)) {
                        topicOperationQueue.queue.add(str);
                    }
                }
            }
        }
        return topicOperationQueue;
    }

    public final boolean add(String operation) {
        boolean added;
        // Empty items and items containing the separator are refused with false, because they
        // could not be split back out on load.
        if (TextUtils.isEmpty(operation) || operation.contains(this.separator)) {
            return false;
        }
        synchronized (this.queue) {
            added = this.queue.add(operation);
            if (added) {
                // Persisting runs on the executor, not on the caller's thread, and each change
                // schedules a full rewrite of the current contents.
                this.executor.execute(this::persist);
            }
        }
        return added;
    }

    private void persist() {
        // Locks the deque itself, so writers that lock the same object cannot change it
        // while it is being joined.
        synchronized (this.queue) {
            SharedPreferences.Editor editor = this.preferences.edit();
            String key = this.key;
            // Every item is followed by the separator, including the last. For items a and
            // b with separator ",", the stored value is "a,b,".
            StringBuilder sb = new StringBuilder();
            for (String item : this.queue) {
                sb.append(item);
                sb.append(this.separator);
            }
            // apply() writes asynchronously, so the stored value may not be on disk yet
            // when the task returns.
            editor.putString(key, sb.toString()).apply();
        }
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public final String peek() {
        String peek;
        synchronized (this.queue) {
            peek = this.queue.peek();
        }
        return peek;
    }

    /**
     * Removes the first equal item; persist is scheduled only if something was removed.
     */
    public final boolean remove(Object operation) {
        synchronized (this.queue) {
            boolean remove = this.queue.remove(operation);
            if (remove) {
                this.executor.execute(this::persist);
            }
            return remove;
        }
    }
}
