/*
 * Builds Paint objects for drawing right-aligned text. A typeface is loaded from the app's
 * "fonts/" asset folder, and the text size is scaled by the display's scaled density. Other paint
 * settings come straight from the arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class TextPaintFactory {

    public final Context context;

    public final Paint createPaint(int textSize, int color, String typefaceName, boolean isBold) {
        typefaceName.getClass();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        // loadTypeface returns null when the asset cannot be loaded, and that null is set on the
        // paint as is.
        Typeface typeFace = loadTypeface(typefaceName);
        paint.setTypeface(typeFace);

        paint.setFakeBoldText(isBold);

        // Right alignment puts the draw x position at the text's right edge.
        Paint.Align alignment = Paint.Align.RIGHT;
        paint.setTextAlign(alignment);

        float fontSize = textSize;
        Context ctx = context;
        WindowManager windowService = (WindowManager) ctx.getSystemService("window");
        float scaleDensity;
        // If the window service is unavailable, the size is used unscaled with a factor of 1.
        if (windowService != null) {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            scaleDensity = metrics.scaledDensity;
        } else {
            scaleDensity = 1.0F;
        }

        // Example: textSize 14 with scaledDensity 2.0 gives a 28 px text size.
        float scaledSize = fontSize * scaleDensity;
        paint.setTextSize(scaledSize);
        paint.setColor(color);
        return paint;
    }

    public final Typeface loadTypeface(String fontName) {
        fontName.getClass();
        try {
            AssetManager manager = context.getAssets();
            return Typeface.createFromAsset(manager, "fonts/" + fontName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public TextPaintFactory(Context context) {
        context.getClass();
        this.context = context;
    }
}
