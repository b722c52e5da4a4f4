/*
 * Radio button that reads a button tint, a ripple color and a theme-color flag from styled
 * attributes, and can build and cache its own tint list from theme colors. The constructor applies
 * any explicit tint and ripple. onAttachedToWindow then applies the theme tint only when the flag
 * is set and no tint exists, so an explicit tint wins.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.prilavel.badesaba.R;

/**
 * A radio button that can tint its button with colors taken from the Material theme.
 */
public class MaterialRadioButton extends BaseRadioButton {

    /**
     * Rows are matched in order and line up by index with the colors built in
     * getMaterialThemeColorsTintList: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked.
     */
    public static final int[][] STATE_LIST =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /**
     * Built on first use and then reused, so later theme changes don't reach it.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context) {
        this(context, null);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the radio-button style overlay before reaching the
        // superclass, so getContext below returns the wrapped context and attributes resolve
        // against it.
        super(ThemeOverlayUtils.wrapWithOverlay(
                context, attrs, defStyleAttr, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                defStyleAttr);
        Context context2 = getContext();

        TypedArray array =
                StyledAttributes.obtainStyledAttributes(
                        context2,
                        attrs,
                        Styleable.MATERIAL_RADIO_BUTTON,
                        defStyleAttr,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton,
                        new int[0]);

        // Index 0 holds an explicit button tint; once it is set, onAttachedToWindow leaves it in
        // place.
        if (array.hasValue(0)) {
            setButtonTintList(ColorResolver.getColorStateList(context2, array, 0));
        }

        if (array.hasValue(1)) {
            setRippleColor(ColorResolver.getColorStateList(context2, array, 1));
        }

        // Index 2 defaults to false, so theme colors stay off unless the attribute asks for them.
        useMaterialThemeColors = array.getBoolean(2, false);

        // Recycled after the last read; the array must not be used afterwards.
        array.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] colorStateList = new int[4];
            int colorForeground = ColorUtils.getColor(getContext(), ThemeUtils2.getViewAttributeOrThrow(this, R.attr.colorControlActivated));
            int colorForegroundDisabled = ColorUtils.getColor(getContext(), ThemeUtils2.getViewAttributeOrThrow(this, R.attr.colorOnSurface));
            int colorForegroundInverse = ColorUtils.getColor(getContext(), ThemeUtils2.getViewAttributeOrThrow(this, R.attr.colorSurface));
            // Each entry layers a theme color over colorSurface. The enabled and checked state
            // uses colorControlActivated at 1, the enabled and unchecked state uses colorOnSurface
            // at 0.54, and both disabled states use colorOnSurface at 0.38.
            colorStateList[0] = ColorUtils.layer(1f, colorForegroundInverse, colorForeground);
            colorStateList[1] = ColorUtils.layer(0.54f, colorForegroundInverse, colorForegroundDisabled);
            colorStateList[2] = ColorUtils.layer(0.38f, colorForegroundInverse, colorForegroundDisabled);
            colorStateList[3] = ColorUtils.layer(0.38f, colorForegroundInverse, colorForegroundDisabled);
            materialTintList = new ColorStateList(STATE_LIST, colorStateList);
        }

        return materialTintList;
    }

    private void setRippleColor(ColorStateList rippleColor) {
        if ((rippleColor != null)) {
            Drawable background = getBackground();
            // Only one wrapper level is removed; a null color, or any background other than a
            // RippleDrawable, leaves the ripple unchanged.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            }
            if ((background instanceof RippleDrawable)) {
                ((RippleDrawable) background).setColor(rippleColor);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the tint entirely, including one that came from the
            // attribute.
            setButtonTintList(null);
        }
    }
}
