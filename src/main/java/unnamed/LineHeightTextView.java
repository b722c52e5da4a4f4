/*
 * A text view that, unless the theme's textAppearanceLineHeightEnabled attribute is false (true
 * when missing), sets its line height when it is built and again each time setTextAppearance is
 * called. Before the superclass sees the context, it is wrapped with a theme overlay chosen from
 * the attributes and styles. At construction, applyLineHeight first checks the view's own line
 * height attributes and falls back to its text appearance. setTextAppearance reads only the new
 * appearance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;

/**
 * A text view that applies a line height taken from its attributes or from its text appearance.
 */
public class LineHeightTextView extends CompatTextView {

    public LineHeightTextView(@NonNull Context context) {
        this(context, null);
    }

    public LineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public LineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The superclass call has to come first, so the overlay is applied inline while building
        // its argument. applyLineHeight then runs with the wrapped context that getContext
        // returns.
        super(ThemeOverlayUtils.wrapWithOverlay(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        applyLineHeight(attrs, defStyleAttr, defStyleRes);
    }

    public LineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlayUtils.wrapWithOverlay(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyLineHeight(attrs, defStyleAttr, 0);
    }

    public final void applyLineHeight(@Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        // A theme without this attribute yields true, so the feature is on unless the theme turns
        // it off.
        boolean useLineHeightFromTextAppearance =
                ThemeUtils2.getBooleanAttribute(
                        context.getTheme(),
                        R.attr.textAppearanceLineHeightEnabled,
                        /* defaultValue= */ true);
        if (!useLineHeightFromTextAppearance) {
            return;
        }
        Resources.Theme theme = context.getTheme();
        TypedArray attributes = theme.obtainStyledAttributes(attrs, Styleable.textViewAttrs, defStyleAttr, defStyleRes);
        TypedArray textAttributes;
        int[] types = {1, 2};
        int lineHeight = -1;
        // Use the first of the line height attributes that is set.
        for (int index = 0; index < 2 && lineHeight < 0; index++) {
            // readDimension returns -1 when an attribute is unset, so the loop stops at the first
            // index that gives a non-negative value. For example, if index 1 is unset and index 2
            // is 20px, lineHeight becomes 20.
            lineHeight = DimensionUtils.readDimension(context, attributes, types[index], -1);
        }

        // A TypedArray must not be read after recycle, so every value is pulled out before this
        // call.
        attributes.recycle();


        // When the view's own attributes set a line height, this method does nothing more.
        // setLineHeight is called only on the text appearance path.
        if (lineHeight == -1) {
            TypedArray appearanceAttributes =
                    theme.obtainStyledAttributes(attrs, Styleable.textViewAttrs, defStyleAttr, defStyleRes);
            // Index 0 holds the text appearance resource ID, and -1 means no appearance is set,
            // which skips the rest.
            int textAppearanceResId = appearanceAttributes.getResourceId(0, -1);
            appearanceAttributes.recycle();
            if (textAppearanceResId != -1) {
                textAttributes =
                        theme.obtainStyledAttributes(textAppearanceResId, Styleable.textAppearanceAttrs);

                int[] types2 = { 2, 4 };
                int setLineHeight = -1;
                for (int index = 0; index < 2 && setLineHeight < 0; index++) {
                    setLineHeight = DimensionUtils.readDimension(getContext(), textAttributes, types2[index], -1);
                }
                textAttributes.recycle();
                // Negative means neither appearance attribute was set, so the current line height
                // is left unchanged.
                if (setLineHeight >= 0) {
                    setLineHeight(setLineHeight);
                }
            }
        }
    }


    @Override
    public final void setTextAppearance(@NonNull Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The enable flag is read from the theme of the context passed in, not from the view's own
        // context.
        boolean useLineHeightFromTextAppearance =
                ThemeUtils2.getBooleanAttribute(
                        context.getTheme(),
                        R.attr.textAppearanceLineHeightEnabled,
                        /* defaultValue= */ true);
        if (!useLineHeightFromTextAppearance) {
            return;
        }
        Resources.Theme theme = context.getTheme();
        TypedArray textAppearance = theme.obtainStyledAttributes(resId, Styleable.textAppearanceAttrs);
        // Use the first of the line height attributes that is set.
        int typographyAttrs[] = {2, 4};
        int textAttributes = -1;
        for (int index = 0; index < 2 && textAttributes < 0; index++) {
            textAttributes = DimensionUtils.readDimension(getContext(), textAppearance, typographyAttrs[index], -1);
        }

        textAppearance.recycle();
        // The line height is set only when the new appearance defines one; otherwise the existing
        // value stays in place.
        if (textAttributes >= 0) {
            setLineHeight(textAttributes);
        }
    }
}
