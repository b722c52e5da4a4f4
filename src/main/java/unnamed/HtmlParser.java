/*
 * Parses HTML into a Spanned. On API 24 and newer it passes flags to Html.fromHtml; on older
 * levels it uses the one-argument form and ignores flags.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlParser {

    private HtmlParser(){
    }

    public static Spanned fromHtml(int flags, String source) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24.fromHtml(flags, source);
        } else {
            return Html.fromHtml(source);
        }
    }

    public static class Api24{

        private Api24() {
        }

        public static Spanned fromHtml(int flags, String source) {
            return Html.fromHtml(source, flags);
        }
    }
}
