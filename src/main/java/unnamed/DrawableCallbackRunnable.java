/*
 * Runnable whose job is picked by mode: mode 0 asks the drawable's callback to redraw it, and any
 * other mode copies the animator's progress to the root layer. The progress step holds the
 * drawable's progress semaphore during the update. When main-thread invalidation is on and the
 * drawable is dirty, it posts a mode-0 instance of this class to the main looper, so the redraw
 * happens there.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableCallbackRunnable implements Runnable {
    public final int mode;
    public final LottieDrawable drawable;

    public DrawableCallbackRunnable(LottieDrawable lottieDrawable, int mode) {
        this.mode = mode;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LottieDrawable drawable = this.drawable;
        switch (mode) {
            case 0:
                boolean invalidateOnMainThread = LottieDrawable.invalidateOnMainThread;
                Drawable.Callback callback = drawable.getCallback();
                // With no callback attached, nothing is invalidated.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
            default:
                // Updates the progress under the lock, then invalidates on the main thread if needed.
                Semaphore semaphore = drawable.progressLock;
                RootLayer rootLayer = drawable.rootLayer;
                // Without a root layer, nothing is done and the semaphore is not touched.
                if (rootLayer != null) {
                    boolean acquired = false;
                    try {
                        semaphore.acquire();
                        acquired = true;
                        rootLayer.setProgress(drawable.animator.getProgressValue());
                        if (LottieDrawable.invalidateOnMainThread && drawable.isDirty) {
                            // The handler and its mode-0 runnable are created on first need and
                            // reused on later frames, so every post goes through the same
                            // runnable.
                            if (drawable.mainThreadHandler == null) {
                                drawable.mainThreadHandler = new Handler(Looper.getMainLooper());
                                drawable.invalidateRunnable = new DrawableCallbackRunnable(drawable, 0);
                            }
                            drawable.mainThreadHandler.post(drawable.invalidateRunnable);
                        }
                    } catch (InterruptedException ignored) {
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;
        }
    }
}
