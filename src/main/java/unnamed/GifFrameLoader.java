/*
 * Animates a GIF by decoding one frame at a time through an image request, timing each frame with
 * a Handler and updating the registered drawables when a frame is shown. loadNextFrame reads the
 * current frame's delay, advances the decoder index and starts a request into a DelayTarget. When
 * the bitmap arrives, the target posts message 1 for the scheduled uptime, which calls
 * onFrameReady. That method swaps in the frame, updates listeners, sends message 2 to clear the
 * frame it replaced and loads the next one, so the loop continues while isRunning holds.
 * isLoadPending keeps a single request in flight.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GifFrameLoader {
    public final GifDecoder gifDecoder;
    public final Handler handler;
    public final RequestManager requestManager;
    public final BitmapPool2 bitmapPool;
    public boolean isRunning;
    public boolean isLoadPending;
    public boolean isCleared;
    public GlideImageRequest requestBuilder;
    public DelayTarget currentFrame;
    public DelayTarget nextFrame;
    public DelayTarget pendingFrame;
    public int width;
    public int height;
    public int frameSize;
    public Bitmap firstFrame;

    public final ArrayList listeners = new ArrayList();

    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int width, int height, Transformation transformation, Bitmap firstFrame) {
        // Passes a null handler so the main-looper handler with FrameHandlerCallback is built, and
        // requests bitmaps at the given size with memory caching skipped.
        this(glide.i, Glide.with(glide.x.getBaseContext()), gifDecoder, null, Glide.with(glide.x.getBaseContext()).k(Bitmap.class).apply(RequestManager.F).apply(((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(CacheStrategy.DEFAULT)).A()).skipMemoryCache(true)).override(width, height)), transformation, firstFrame);
    }

    public GifFrameLoader(BitmapPool2 bitmapPool, RequestManager requestManager, GifDecoder gif, Handler handler, GlideImageRequest requestBuilder,
                          Transformation transformation, Bitmap firstFrame) {
        this.requestManager = requestManager;
        // Only this default handler routes messages 1 and 2 back into this loader; a supplied
        // handler receives them instead.
        Handler handler2 = handler == null ? new Handler(Looper.getMainLooper(), new FrameHandlerCallback()) : handler;
        this.bitmapPool = bitmapPool;
        this.handler = handler2;
        this.requestBuilder = requestBuilder;
        this.gifDecoder = gif;
        // Called last because it applies options to requestBuilder, which must already be set.
        this.setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (this.isRunning && !this.isLoadPending) {
            DelayTarget pending = this.pendingFrame;
            // A frame that finished while stopped is shown at once instead of starting a new
            // decode.
            if (pending != null) {
                this.pendingFrame = null;
                this.onFrameReady(pending);
            } else {
                this.isLoadPending = true;
                GifDecoder decoder = this.gifDecoder;
                GifDecoderImpl impl = (GifDecoderImpl) decoder;
                LayoutState layoutState = impl.layoutState;
                int count = layoutState.count;
                // delay stays 0 when there are no frames or the index is negative, and becomes -1
                // only for an index at or past the count.
                int delay = 0;
                if (count > 0) {
                    int currentIndex = impl.index;
                    if (currentIndex >= 0) {
                        if (currentIndex >= 0 && currentIndex < count) {
                            delay = ((GifFrame) layoutState.items.get(currentIndex)).delay;
                        } else {
                            delay = -1;
                        }
                    }
                }
                long targetTime = SystemClock.uptimeMillis() + (long) delay;
                // Wraps the index by the frame count; e.g. with 3 frames index 2 becomes 0.
                impl.index = (impl.index + 1) % impl.layoutState.count;
                this.nextFrame = new DelayTarget(handler, impl.index, targetTime);
                GlideImageRequest requestManager = this.requestBuilder;
                // A random signature makes every request distinct, so the image library won't
                // return a cached bitmap for the same decoder object.
                ObjectKey signature = new ObjectKey(Math.random());
                requestManager.apply((RequestOptions) (new RequestOptions()).signature(signature)).load(decoder).into(this.nextFrame);
            }
        }
    }

    public final void onFrameReady(DelayTarget pDelayTarget) {
        this.isLoadPending = false;
        if (this.isCleared) {
            // Once cleared, an arriving frame is released at once through message 2.
            this.handler.obtainMessage(2, pDelayTarget).sendToTarget();
        } else if (!this.isRunning) {
            // Parked frame is picked up by the next loadNextFrame.
            this.pendingFrame = pDelayTarget;
        } else {
            // A null resource means the load was cleared; no frame is swapped, but the next load
            // still starts.
            if (pDelayTarget.resource != null) {
                Bitmap previousBitmap = this.firstFrame;
                if (previousBitmap != null) {
                    // The first frame goes back to the pool once a decoded frame replaces it.
                    this.bitmapPool.put(previousBitmap);
                    this.firstFrame = null;
                }

                DelayTarget previous = this.currentFrame;
                this.currentFrame = pDelayTarget;

                for (int i = this.listeners.size() - 1; i >= 0; --i) {
                    GifDrawableCallback cb = (GifDrawableCallback) this.listeners.get(i);

                    GifDrawable gifDrawable = (GifDrawable) cb;
                    Drawable.Callback callback;
                    // Walk up to the outermost callback in the drawable chain
                    for (callback = gifDrawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback).getCallback()) {
                    }

                    // A drawable whose outermost callback is null is not attached to any view, so
                    // it stops animating.
                    if (callback == null) {
                        gifDrawable.stop();
                        gifDrawable.invalidateSelf();
                    } else {
                        gifDrawable.invalidateSelf();
                        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
                        DelayTarget current = frameLoader.currentFrame;
                        // The loop count rises when the frame now shown is the last one, e.g.
                        // index 4 of 5 frames.
                        if ((current != null ? current.index : -1) == ((GifDecoderImpl) frameLoader.gifDecoder).layoutState.count - 1) {
                            ++gifDrawable.A;
                        }

                        int maxLoopCount = gifDrawable.B;
                        // -1 means no loop limit.
                        if (maxLoopCount != -1 && gifDrawable.A >= maxLoopCount) {
                            gifDrawable.stop();
                        }
                    }
                }

                if (previous != null) {
                    // The replaced frame is cleared only after the listeners have moved to the new
                    // one.
                    this.handler.obtainMessage(2, previous).sendToTarget();
                }
            }

            this.loadNextFrame();
        }
    }

    public final void setFrameTransformation(Transformation transformation, Bitmap firstFrame) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.frameSize = BitmapUtil.getBitmapByteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    /**
     * One decoded frame with its decoder index and the uptime at which it should be shown.
     */
    public static class DelayTarget extends SizedTarget {
        public final Handler handler;
        public final int index;
        public final long targetTime;
        public Bitmap resource;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onResourceReady(Object resource, CallbackSource transition) {
            this.resource = (Bitmap) resource;
            // sendMessageAtTime uses the uptime clock, the same base as loadNextFrame, so a frame
            // that decodes early still waits out its delay.
            this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.targetTime);
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            this.resource = null;
        }
    }

    public class FrameHandlerCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            // Message 1 shows a frame; message 2 clears that frame's request and reports the
            // message as not handled.
            if (what == 1) {
                GifFrameLoader.this.onFrameReady((DelayTarget) message.obj);
                return true;
            } else {
                if (what == 2) {
                    DelayTarget target = (DelayTarget) message.obj;
                    GifFrameLoader.this.requestManager.clear(target);
                }

                return false;
            }
        }
    }
}
