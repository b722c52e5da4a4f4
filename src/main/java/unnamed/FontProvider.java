/*
 * The app's shared typefaces, read once from the font files under assets/fonts with the
 * application context and kept for the life of the process: the regular, light and medium faces
 * of the text font and the icon font whose glyphs the FontIcon views draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import app.di4.AppContextProvider;

public final class FontProvider
{
    private static Typeface regular;
    private static Typeface light;
    private static Typeface medium;
    private static Typeface icon;

    private FontProvider()
    {
    }

    private static Typeface load(String fileName)
    {
        Context context = AppContextProvider.getAppContext();
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
    }

    /** The default face of the app's text: the regular one. */
    public static Typeface getTypeface()
    {
        return getRegularTypeface();
    }

    public static synchronized Typeface getRegularTypeface()
    {
        if (regular == null)
            regular = load("iransans_fa.ttf");
        return regular;
    }

    public static synchronized Typeface getLightTypeface()
    {
        if (light == null)
            light = load("iransans_fa_light.ttf");
        return light;
    }

    public static synchronized Typeface getMediumTypeface()
    {
        if (medium == null)
            medium = load("iransans_fa_medium.ttf");
        return medium;
    }

    public static synchronized Typeface getIconTypeface()
    {
        if (icon == null)
            icon = load("font_app_badesaba.ttf");
        return icon;
    }
}
