/*
 * Wraps a Bitmap with a usage counter and a handed-out flag, both guarded by the object's monitor.
 * endUsing lowers the count and throws if it would drop below zero. takeBitmap returns the bitmap
 * only while the count is zero and marks it handed out, after which isAvailable reports false.
 */
package unnamed;

import android.graphics.Bitmap;

public class RefCountedBitmap extends BitmapHolder {

    public int usageCount;
    public boolean handedOut;

    public RefCountedBitmap(Bitmap bitmap) {
        super(bitmap);
        usageCount = 0;
        handedOut = false;
    }

    public final void endUsing() {
        synchronized (this) {
            usageCount = usageCount - 1;
            if (usageCount < 0) {
                throw new IllegalStateException("Unbalanced endUsingDrawable() called.");
            }
        }
    }

    public final boolean isAvailable() {
        synchronized (this) {
            return !handedOut;
        }
    }

    public final Bitmap takeBitmap() {
        synchronized (this) {
            if (usageCount != 0) {
                return null;
            } else {
                handedOut = true;
                return getBitmap();
            }
        }
    }
}
