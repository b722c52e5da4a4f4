/*
 * Adapts a resource holding a Bitmap into one that yields BitmapDrawable objects built with the
 * given Resources. Size, recycling and initialization all go to the wrapped resource. Only get
 * differs: each call creates a new drawable around whatever the inner resource returns.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements ResourceRef, Initializable {
    public final Resources resources;
    public final ResourceRef resource;

    private BitmapDrawableResource(Resources resources, ResourceRef resourceRef) {
        ArgumentChecks.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        ArgumentChecks.checkNotNull(resourceRef, "Argument must not be null");
        this.resource = resourceRef;
    }

    /**
     * A null wrapped resource gives null instead of an error, so an optional resource can be
     * passed straight through.
     */
    public static BitmapDrawableResource create(Resources resources, ResourceRef resourceRef) {
        if (resourceRef == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, resourceRef);
    }

    @Override
    public final void initialize() {
        ResourceRef resourceRef = this.resource;
        // Initialization reaches the inner resource only when it supports it; otherwise this does
        // nothing.
        if (resourceRef instanceof Initializable) {
            ((Initializable) resourceRef).initialize();
        }
    }

    @Override
    public final void recycle() {
        this.resource.recycle();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        // The inner resource must hold a Bitmap, or this cast throws ClassCastException.
        return new BitmapDrawable(this.resources, (Bitmap) this.resource.get());
    }
}
