/*
 * Runnable that puts one item onto the owner's queue; an InterruptedException from put ends
 * the attempt, so run returns normally and the thread's interrupt status is restored.
 */
package unnamed;

public class QueuePutTask implements Runnable {
    public final QueueOwner owner;
    public final QueueItem item;

    public QueuePutTask(QueueOwner qData, QueueItem mWebData) {
        this.owner = qData;
        this.item = mWebData;
    }

    @Override
    public final void run() {
        try {
            owner.queue.put(item);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }
}
