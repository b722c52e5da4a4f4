/*
 * Wraps a TypedArray together with its Context, so that attribute values given as resource ids are
 * resolved through the app's own color, drawable and font loaders. When there is no resource id,
 * it falls back to the raw TypedArray. Callers obtain a wrapper through one of the three static
 * factories, read values by styleable index, and must call recycle when done.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

public class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Created on the first getFont call and reused for later calls on this wrapper.
     */
    public TypedValue typedValue;

    private TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * The first int argument is passed as the platform's default style attribute and the second as
     * the default style resource.
     */
    public static TypedArrayWrapper obtainStyledAttributes(int defStyleRes, int defStyleAttr, Context context, AttributeSet attrSet, int[] styleResource) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attrSet, styleResource, defStyleRes, defStyleAttr));
    }

    public static TypedArrayWrapper obtainStyledResources(Context context, int styleId, int[] styleResource) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(styleId, styleResource));
    }

    public static TypedArrayWrapper obtainStyledAttrSet(Context context, AttributeSet attrSet, int[] styleResource) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attrSet, styleResource));
    }

    /**
     * A resource id is resolved through ColorResources first. The raw TypedArray value is used
     * when the attribute has no resource id, such as a literal color, or when that lookup returns
     * null.
     */
    public final ColorStateList getColorStateList(@StyleableRes int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ColorResources.getColorStateList(this.context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return this.typedArray.getColorStateList(index);
    }

    /**
     * Unlike getColorStateList, a non-zero resource id always returns the DrawableResources
     * result, even a null one. The raw TypedArray is used only when there is no id.
     */
    public final Drawable getDrawable(@StyleableRes int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableResources.getDrawable(this.context, resourceId);
            }
        }

        return this.typedArray.getDrawable(index);
    }

    @Nullable
    public final Drawable getCachedDrawable(@StyleableRes int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.getInstance();
                Context context = this.context;
                Drawable drawable;
                // The lookup runs while holding the shared DrawableManager instance's lock.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }

        return null;
    }

    @Nullable
    public final Typeface getFont(@StyleableRes int index, int style, @Nullable FontCallback fontCallback) {
        int resId = this.typedArray.getResourceId(index, 0);
        if (resId != 0) {
            if (this.typedValue == null) {
                this.typedValue = new TypedValue();
            }
            TypedValue value = this.typedValue;
            ThreadLocal tempTypedValue = ThemeUtils.tempTypedValue;
            Context context = this.context;
            // restricted contexts cannot load font resources
            if (!context.isRestricted()) {
                return ThemeUtils.retrieveFontFromTypeface(context, resId, value, style, fontCallback, true, false);
            }
        }

        return null;
    }

    /**
     * Must be the last call on the wrapper, because the platform forbids reading a TypedArray
     * after it has been recycled.
     */
    public final void recycle() {
        this.typedArray.recycle();
    }
}
