package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import app.ui.widget.TextDrawable;

/**
 * The screens' shared helpers: a colour with a given opacity, sharing a text through the system's
 * chooser, a short message, a font-icon glyph as a drawable and the screen's size in pixels.
 */
public final class ActivityNavigator {

    /** The colour with its alpha set to the fraction (0 transparent, 1 opaque). */
    public static int withAlpha(float alpha, int color) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    public static int applyAlpha(float alpha, int color) {
        return withAlpha(alpha, color);
    }

    /** Offers the text to the apps that take shared text; the chooser opens in a task of its own. */
    public static void share(Context context, String text) {
        share(context, text, null);
    }

    /** As share(context, text), with the subject line (the app's name) where one is given. */
    public static void share(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareText(Context context, String text) {
        share(context, text);
    }

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The glyph of the icon font, centred, in the colour and at the size in sp. */
    public static TextDrawable createIconDrawable(Context context, String glyph, int color, int sizeSp) {
        TextDrawable drawable = new TextDrawable(context);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(FontProvider.getIconTypeface());
        drawable.setText(glyph);
        drawable.setTextColor(color);
        return drawable;
    }

    public static TextDrawable createIcon(Context context, String glyph, int color, int sizeSp) {
        return createIconDrawable(context, glyph, color, sizeSp);
    }

    public static TextDrawable createDrawable(Context context, String glyph, int color, int sizeSp) {
        return createIconDrawable(context, glyph, color, sizeSp);
    }

    public static TextDrawable textToDrawable(Context context, String glyph, int color, int sizeSp) {
        return createIconDrawable(context, glyph, color, sizeSp);
    }

    /** Width and height of the display in pixels. */
    public int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
