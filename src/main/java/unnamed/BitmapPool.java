/*
 * Process-wide pool of reusable bitmaps plus a background recycler for drawables. getBitmap hands
 * out a pooled bitmap of exactly the requested size. recycle queues drawables onto one worker
 * thread. The bitmaps list is guarded by synchronizing on the list itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapPool {
    public static final BitmapPool instance = new BitmapPool();
    public final ExecutorService executor;
    public final LinkedList bitmaps = new LinkedList();

    private BitmapPool() {
        // A single worker thread runs recycle tasks one at a time, in submission order.
        this.executor = Executors.newFixedThreadPool(1, new NamedThreadFactory4(1, getClass().getName()));
    }

    /**
     * Returns null when nothing matches. A bitmap that is returned is removed from the pool, so no
     * two callers get the same one.
     */
    public final Bitmap getBitmap(int i2, int i3) {
        synchronized (this.bitmaps) {
            if (this.bitmaps.isEmpty()) {
                return null;
            }
            Iterator it = this.bitmaps.iterator();
            while (it.hasNext()) {
                Bitmap bitmap = (Bitmap) it.next();
                if (bitmap.isRecycled()) {
                    this.bitmaps.remove(bitmap);
                    // A recycled bitmap is dropped and the search restarts from the beginning,
                    // since the loop's iterator cannot continue after the list is changed. The
                    // recursive call re-enters the monitor this thread already holds.
                    return getBitmap(i2, i3);
                }
                if (bitmap.getWidth() == i2 && bitmap.getHeight() == i3) {
                    this.bitmaps.remove(bitmap);
                    return bitmap;
                }
            }
            return null;
        }
    }

    public final void recycle(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // Null is ignored. Any other drawable is handled asynchronously, so the caller returns
        // before the work runs.
        this.executor.execute(new DrawableRecycleTask(this, drawable));
    }
}
