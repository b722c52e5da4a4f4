/*
 * Image target whose size is fixed at construction. getSize reports it to the callback at once, so
 * no callback is ever left pending to remove, and the only state kept is the LoadRequest. The
 * lifecycle and resource hooks do nothing, and only onLoadFailed may be overridden.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements ImageTarget {
    public final int height;
    public LoadRequest request;
    public final int width;

    public SizedTarget() {
        // The no-argument form passes Integer.MIN_VALUE for both sizes through the same
        // validation.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override // unnamed.ImageTarget
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override // unnamed.ImageTarget
    public final void getSize(SizeCallback callback) {
        callback.onSizeReady(this.width, this.height);
    }

    @Override // unnamed.ImageTarget
    public void onLoadFailed(Drawable drawable) {
    }

    @Override // unnamed.ImageTarget
    public final void onLoadStarted() {
    }

    @Override // unnamed.ImageTarget
    public final void onResourceReady(Drawable drawable) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override // unnamed.ImageTarget
    public final void onStop() {
    }

    @Override // unnamed.ImageTarget
    public final void removeSizeCallback(SizeCallback callback) {
    }

    @Override // unnamed.ImageTarget
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }

    public SizedTarget(int width, int height) {
        if (!SizeUtils.isValidDimensions(width, height)) {
            // Invalid dimensions go to ErrorHelper.throwIllegalArgument with a message quoting
            // both values; should that call return, throw null still stops construction.
            ErrorHelper.throwIllegalArgument(ViewUtils2.joinIntPair(width, height, "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", " and height: "));
            throw null;
        }
        this.width = width;
        this.height = height;
    }
}
