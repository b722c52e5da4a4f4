/*
 * A SynchronousQueue whose offer waits for a consumer instead of returning false at once. So offer
 * returns true only once the item has been handed off. It returns false only if the waiting thread
 * is interrupted, and in that case the error is logged under "PageSaverService".
 */
package app.queue;

import android.util.Log;

import java.util.concurrent.SynchronousQueue;

public final class PageSaverQueue extends SynchronousQueue {

    public final AzanUploadHeader service;

    public PageSaverQueue(AzanUploadHeader service) {
        super();
        this.service = service;
    }

    // Blocks until a consumer takes the item instead of failing immediately.
    @Override
    public final boolean offer(Object item) {
        try {
            put(item);
            return true;
        } catch (InterruptedException e) {
            // Restores the interrupt status that put cleared, so code further up still sees the
            // interruption.
            Thread.currentThread().interrupt();
            // Only a null check on service.skip.
            service.skip.getClass();
            Log.e("PageSaverService", e.getMessage(), e);
            return false;
        }
    }
}
