/*
 * Resolves a "systemfont" URI to a platform Font. The URI's authority names a system typeface,
 * whose Font is found through FontUtils and, when variation settings are given, rebuilt with them.
 * Any other scheme, a missing authority, an unknown family or a failed build yields null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public class SystemFontLoader extends TypefaceLoader {
    @Override
    public final Font loadFont(FontInfo fontInfo) {
        Typeface typeface;
        Uri uri = fontInfo.uri;
        boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
        String variationSettings = fontInfo.variationSettings;
        String authority;
        if (isSystemFont) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority != null) {
            // Typeface.create falls back to the default typeface for an unknown family name, so a
            // result equal to the normal-style (0) default is treated as not found.
            typeface = Typeface.create(authority, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            if (typeface == null || typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null) {
                Font font = FontUtils.findFont(typeface);
                if (font != null) {
                    // Null or empty variation settings return the found font unchanged. Otherwise
                    // a copy with those settings is built, and an IOException during the build
                    // gives null.
                    if (TextUtils.isEmpty(variationSettings)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                    } catch (IOException ignored) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
