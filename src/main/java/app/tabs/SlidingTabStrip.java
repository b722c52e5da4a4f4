/*
 * Draws the selection indicator for a row of tab views. A bar sits under the selected tab and,
 * while selectionOffset is between 0 and 1, slides toward the next tab with its color blended
 * toward that tab's color. A border runs along the bottom. Page listeners write selectedPosition
 * and selectionOffset and then invalidate, which leads to onDraw. Colors come from
 * customTabColorizer when it is set, and otherwise from a built-in colorizer that holds one theme
 * color.
 */
package app.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import app.theme.apply.ThemeResourceManager;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout.TabColorizer;

public final class SlidingTabStrip extends LinearLayout {

    public final int bottomBorderThickness;
    public final Paint bottomBorderPaint;

    public final int selectedIndicatorThickness;
    public final Paint selectedIndicatorPaint;

    public final SimpleTabColorizer defaultTabColorizer;
    public TabColorizer customTabColorizer;

    /**
     * onDraw passes this to getChildAt, so it must name an existing child whenever the strip has
     * children.
     */
    public int selectedPosition;
    /**
     * This is the fraction of the way from selectedPosition to the next tab, and 0 once the pager
     * settles.
     */
    public float selectionOffset;

    public SlidingTabStrip(Context context) {
        super(context, null);

        // Needed so that onDraw is called for the indicator
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;

        // An alpha of 38 out of 255, about 15 percent, is applied to the theme's foreground color.
        final int defaultBottomBorderColor = Color.argb(38, Color.red(themeForegroundColor),
                Color.green(themeForegroundColor), Color.blue(themeForegroundColor));

        defaultTabColorizer = new SimpleTabColorizer();
        // The default colorizer holds a single color, so every tab gets that color.
        defaultTabColorizer.indicatorColors = new int[]{ThemeResourceManager.getInstance().getThemeColor(2131100094)};

        // Zero times density gives 0 px, so the border rectangle has no height and draws nothing
        // visible.
        bottomBorderThickness = (int) (0.0F * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);

        // This is 3 dp in pixels, for example 9 px at density 3.
        selectedIndicatorThickness = (int) (density * 3.0F);
        // Its color is set on every onDraw, from the colorizer.
        selectedIndicatorPaint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final TabColorizer tabColorizer = (customTabColorizer != null)
                ? customTabColorizer
                : defaultTabColorizer;

        // With no tabs, only the bottom border is drawn.
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // The last tab has no next tab, so there the indicator stays put whatever the offset
            // is.
            boolean hasNextTab = selectionOffset > 0f && selectedPosition < (getChildCount() - 1);

            if (hasNextTab) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Blend linearly from the current tab's color to the next one's
                    float inverseOffset = 1.0f - selectionOffset;
                    // For example, at offset 0.25 a red channel of 200 blending toward 0 gives
                    // 150. Color.rgb makes the result fully opaque.
                    color = Color.rgb(
                            (int) (Color.red(color) * inverseOffset + Color.red(nextColor) * selectionOffset),
                            (int) (Color.green(color) * inverseOffset + Color.green(nextColor) * selectionOffset),
                            (int) (Color.blue(color) * inverseOffset + Color.blue(nextColor) * selectionOffset));
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // For example, a left edge of 0 and a next left edge of 100 give 30 at offset 0.3.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - selectedIndicatorThickness, right, height,
                    selectedIndicatorPaint);
        }

        // Bottom border along the entire width
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    /**
     * The strip's own colorizer: the indicator colors repeat cyclically, so with 3 colors tab 4
     * uses colors[1].
     */
    public static final class SimpleTabColorizer implements TabColorizer {
        public int[] indicatorColors;

        @Override
        public int getIndicatorColor(int position) {
            // An empty array makes the length 0, so the modulo throws ArithmeticException.
            return indicatorColors[position % indicatorColors.length];
        }
    }
}
