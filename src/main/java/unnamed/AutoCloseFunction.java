/*
 * Runs the auto-close callback for a JobHandle while holding the handle's monitor. It closes the
 * handle's resource once every remaining entry is a ResourceHandle.Entry. It then clears all
 * observed-table flags and marks the tables as changed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public final class AutoCloseFunction extends AdhanRequest implements Producer {
    public AutoCloseFunction(Object receiver) {
        // Names the target as the no-argument void method onAutoCloseCallback on JobHandle, bound
        // to receiver.
        super(0, receiver, JobHandle.class, "onAutoCloseCallback", "onAutoCloseCallback()V", 0);
    }

    @Override
    public final Object invoke() {
        JobHandle handle = (JobHandle) this.receiver;
        synchronized (handle.monitor) {
            ResourceHandle resource = handle.resource;
            if (resource != null) {
                ReentrantLock mutex = handle.mutex;
                mutex.lock();
                Iterable keys;
                try {
                    // The keys are read under mutex, which is released before the filter loop
                    // runs.
                    keys = CollectionsKt.toList(handle.entries.keySet());
                } finally {
                    mutex.unlock();
                }

                ArrayList<Object> remaining = new ArrayList<>();
                for (Object key : keys) {
                    JobHandle.Entry entry = (JobHandle.Entry) key;
                    if (!(entry instanceof ResourceHandle.Entry)) {
                        remaining.add(key);
                    }
                }
                // Close the resource once only its own entries are left.
                if (remaining.isEmpty()) {
                    resource.close();
                }
            }
            ObservedTables counter = handle.database.counter;
            ReentrantLock lock = counter.lock;
            VoidResult voidResult;
            // This lock is taken while the handle's monitor is still held, so the lock order is
            // the monitor first, then counter.lock.
            lock.lock();
            try {
                boolean[] observed = counter.observed;
                Arrays.fill(observed, 0, observed.length, false);
                counter.tablesChanged = true;
                voidResult = VoidResult.INSTANCE;
            } finally {
                lock.unlock();
            }
            return voidResult;
        }
    }
}
