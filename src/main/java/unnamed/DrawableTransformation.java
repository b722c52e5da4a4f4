/*
 * Applies a bitmap transformation to a drawable resource. The drawable is drawn into a bitmap from
 * Glide's bitmap pool, the wrapped transformation runs on that bitmap, and the result is wrapped
 * back as a drawable. Equality, hash and disk cache key come only from the wrapped transformation,
 * so isRequired never affects cache identity.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class DrawableTransformation implements ResourceTransformation {
    public final ResourceTransformation wrapped;
    /**
     * When false, a drawable that cannot be converted is passed through unchanged; when true, the
     * failed conversion raises an error.
     */
    public final boolean isRequired;
    public DrawableTransformation(ResourceTransformation wrappedTransformation, boolean required) {
        this.wrapped = wrappedTransformation;
        this.isRequired = required;
    }

    @Override
    public final ResourceRef transform(Context context, ResourceRef resource, int outWidth, int outHeight) {
        ResourceRef transformedResult;
        BitmapPool2 bitmapPool2 = Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmapConvert = DrawableBitmapConverter.convert(bitmapPool2, drawable, outWidth, outHeight);
        if (bitmapConvert != null) {
            ResourceRef transformed = this.wrapped.transform(context, bitmapConvert, outWidth, outHeight);
            // If the wrapped transformation returned the same bitmap, nothing changed, so the
            // temporary bitmap is recycled and the original drawable resource is returned instead
            // of a new wrapper.
            if (transformed.equals(bitmapConvert)) {
                transformed.recycle();
                transformedResult = resource;
            } else {
                transformedResult = BitmapDrawableWrapper.wrap(context.getResources(), transformed);
            }
            return transformedResult;
        }
        if (!this.isRequired) {
            return resource;
        }
        ErrorHelper.raise(drawable, " to a Bitmap", "Unable to convert ");
        return null;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrawableTransformation)) {
            return false;
        }
        return this.wrapped.equals(((DrawableTransformation) obj).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
