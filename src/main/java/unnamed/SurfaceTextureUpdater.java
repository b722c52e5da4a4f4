/*
 * Moves SurfaceTexture frame updates onto a Handler's thread. Each frame-available callback posts
 * this object, and run then latches the newest image with updateTexImage.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {

    public static final int[] CONFIG_ATTRIBS = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344,
            12339, 4, 12344};

    public final int[] tempArray;
    public final Handler handler;

    public EGLSurface eglSurface;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;

    /**
     * Set from outside; while it is null, run does nothing.
     */
    public SurfaceTexture surfaceTexture;

    public SurfaceTextureUpdater(Handler handler) {
        this(handler, null);
    }

    public SurfaceTextureUpdater(Handler handler, TextureCallback callback) {
        this.handler = handler;
        this.tempArray = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting instead of updating here keeps updateTexImage on the handler's thread, whatever
        // thread delivers the callback.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture texture = this.surfaceTexture;
        if (texture != null) {
            // A RuntimeException from the update is swallowed, so one failed frame does not reach
            // the handler's looper.
            try {
                texture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
