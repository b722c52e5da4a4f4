/*
 * Applies image attributes and tint to an ImageView. loadFromAttributes reads fd7.f: a source
 * drawable at index 1, used only when the view has none yet, and a tint list and mode at indices 2
 * and 3. setImageResource swaps the drawable and then calls applyImageTint, which applies
 * imageTint using the view's current drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewHelper {
    public final ImageView view;
    /**
     * While this is null, applyImageTint leaves the drawable untinted.
     */
    public hi9 imageTint;
    public int imageResId = 0;

    public ImageViewHelper(ImageView view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = this.view;

        Context context = view.getContext();
        int[] attrsToUse = fd7.f;
        ji9 a = ji9.e(defStyleAttr, 0, context, attrs, attrsToUse);
        TypedArray array = a.b;

        ImageView view2 = this.view;
        Context context2 = view2.getContext();
        q4a.n(view2, context2, attrsToUse, attrs, a.b, defStyleAttr);

        try {
            Drawable drawable = view.getDrawable();
            // A drawable already on the view takes precedence over the one named in the
            // attributes.
            if (drawable == null) {
                int resourceId = array.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = dp.a(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) {
                o62.a(drawable);
            }

            if (array.hasValue(2)) {
                view.setImageTintList(a.a(2));
            }

            if (array.hasValue(3)) {
                view.setImageTintMode(o62.c(array.getInt(3, -1), null));
            }
        } finally {
            // The attribute wrapper is released even if loading or tinting throws.
            a.h();
        }
    }

    public final void setImageResource(int resId) {
        ImageView view = this.view;

        // A resId of 0 clears the image instead of loading a resource.
        if (resId != 0) {
            Drawable drawable = dp.a(view.getContext(), resId);
            if (drawable != null) {
                o62.a(drawable);
            }

            view.setImageDrawable(drawable);
        } else {
            view.setImageDrawable(null);
        }

        this.applyImageTint();
    }


    public final void applyImageTint() {
        Drawable drawable = this.view.getDrawable();

        if (drawable != null) {
            o62.a(drawable);
        }

        if (drawable != null) {
            hi9 imageTint = this.imageTint;
            if (imageTint != null) {
                // Passing the drawable state lets a state-dependent tint pick the right color, for
                // example for pressed or disabled.
                int[] state = this.view.getDrawableState();
                ro.e(drawable, imageTint, state);
            }
        }
    }
}
