/*
 * A ThemedView that reads the theme's white color once, at construction, and builds its paint from
 * the inherited text size, color and typeface.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.graphics.Paint;

import com.prilavel.badesaba.R;

public final class ThemedPaintView extends ThemedView {

    public final int whiteColor;

    public ThemedPaintView(Context context) {
        super(context);

        whiteColor = ThemeResourceManager.getInstance().getThemeColor(R.color.white);
    }

    @Override
    public final Paint createPaint() {
        return paintHelper.buildPaint(textSize, paintColor, typeface, false);
    }
}
